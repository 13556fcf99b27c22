/*
 * Defines the Sample message, which carries a type code, a count and a byte payload encoded as
 * fields 1 to 3. writeTo and computeSize skip the same default values. mergeFrom reads tags until
 * it gets tag 0 or until parseUnknownField returns false.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Definitions of sensor data protocol buffer structures.
 */
public interface SampleProto {

  /**
   * Single sensor sample.
   */
  final class Sample extends ExtendableMessage<Sample> {

    /**
     * Type code to identify the kind of sample included in the content.
     */
    public int type = 0;

    public int count = 0;

    /**
     * Payload specific to {@link #type}
     */
    public byte[] payload = ProtoUtil.EMPTY_BYTES;

    /**
     * A single shared zero-length array, returned by emptyArray.
     */
    private static final Sample[] EMPTY_ARRAY = {};

    public static Sample[] emptyArray() {
      return EMPTY_ARRAY;
    }

    public Sample() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
      if (type != 0) {
        output.writeInt32(1, type);
      }
      if (count != 0) {
        output.writeUInt32(2, count);
      }
      if (!Arrays.equals(payload, ProtoUtil.EMPTY_BYTES)) {
        output.writeBytes(3, payload);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSize() {
      int size = super.computeSize();
      if (type != 0) {
        size += CodedOutput.computeInt32Size(1, type);
      }
      if (count != 0) {
        size += CodedOutput.computeUInt32Size(2, count);
      }
      if (!Arrays.equals(payload, ProtoUtil.EMPTY_BYTES)) {
        size += CodedOutput.computeBytesSize(3, payload);
      }
      return size;
    }

    @Override
    public ProtoMessage mergeFrom(CodedInput input) throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          // Case order does not matter in a switch, so default still handles only the tags not
          // listed below.
          default:
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          // Tag 8 is field 1 as a varint; type accepts only 0 to 5, so reading 7 leaves the
          // previous type unchanged.
          case 8: {
            int value = input.readInt32();
            switch (value) {
              case 0:
              case 1:
              case 2:
              case 3:
              case 4:
              case 5:
                type = value;
                break;
            }
            break;
          }
          // Tag 16 is field 2 as a varint.
          case 16: {
            count = input.readInt32();
            break;
          }
          // Tag 26 is field 3 (3 << 3 | 2) as length-delimited bytes; a later occurrence replaces
          // the payload.
          case 26: {
            payload = input.readBytes();
            break;
          }
        }
      }
    }
  }
}
