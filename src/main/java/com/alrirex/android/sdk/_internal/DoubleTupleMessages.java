/*
 * Seven message types encode and decode small groups of doubles in the protocol-buffer wire
 * format. They cover two packed double arrays; fixed sets of one, two, three, four or seven
 * doubles; and a twelve-field mix of an int, doubles and booleans. Each type's writeTo emits
 * fields that are not at their defaults, in field-number order, then the ExtendableMessage base's
 * content. computeSize must total exactly those bytes, and mergeFrom reads tags until a tag of 0
 * or one that parseUnknownField declines. Repeated doubles are written packed but merged from
 * either packed or unpacked input.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Messages of a few double fields: one, two, three, four and seven doubles, packed double arrays, mixed fields.
 */
public interface DoubleTupleMessages {
  /**
   * Fields 1 and 2 are repeated doubles. A null or empty array contributes nothing to the output.
   */
  final class PackedDoubles2 extends ExtendableMessage<PackedDoubles2> {
    /**
     * Starts as ProtoUtil.EMPTY_DOUBLE_ARRAY. Merging swaps in a new array instead of writing into
     * this one.
     */
    public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;  // 1
    public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;  // 2

    /**
     * Both arrays start empty, so a fresh message writes none of its own fields.
     */
    public PackedDoubles2() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      // Skipped when empty, so an empty array and a null one produce the same bytes.
      if (firstValues != null && firstValues.length > 0) {
        // Compute the total data size so the length can be written.
        int dataSize = firstValues.length * 8;
        // tag, then the data size in bytes
        output.writeRawVarint32(10);
        output.writeRawVarint32(dataSize);
        // Values go out with no per-element tag, eight bytes each, which matches the prefix of 8 ×
        // length. For example, 4 doubles are prefixed with 32.
        for (int i = 0; i < firstValues.length; ++i) {
          output.writeDoubleNoTag(firstValues[i]);
        }
      }
      if (secondValues != null && secondValues.length > 0) {
        // Compute the total data size so the length can be written.
        int dataSize = secondValues.length * 8;
        // tag, then the data size in bytes
        output.writeRawVarint32(18);
        output.writeRawVarint32(dataSize);
        for (int i = 0; i < secondValues.length; ++i) {
          output.writeDoubleNoTag(secondValues[i]);
        }
      }
      // The base's content follows the declared fields.
      super.writeTo(output);
    }

    /**
     * Mirrors writeTo branch for branch. For example, two doubles in firstValues add 16 data
     * bytes, 1 tag byte and 1 length byte, 18 in all. The single tag byte holds because tags 10
     * and 18 are below 128.
     */
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (firstValues != null && firstValues.length > 0) {
        // Compute the total data size so the length can be written.
        int dataSize = firstValues.length * 8;
        size += dataSize;
        // tag and varint length prefix in bytes
        size += 1;
        size += CodedOutput.computeRawVarint32Size(dataSize);
      }
      if (secondValues != null && secondValues.length > 0) {
        // Compute the total data size so the length can be written.
        int dataSize = secondValues.length * 8;
        size += dataSize;
        // tag and varint length prefix in bytes
        size += 1;
        size += CodedOutput.computeRawVarint32Size(dataSize);
      }
      return size;
    }

    /**
     * Dispatches on field number × 8 plus wire type. Tags 9 and 17 are unpacked runs; 10 and 18
     * are packed runs. Each run is appended to the values already held, and a null array counts as
     * empty.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            // An unmatched tag goes to the base, and a false return ends the merge.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            // The loop below reads exactly arrayLength values from this run of tag-9 entries.
            int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
            double[] values = this.firstValues;
            int i = values == null ? 0 : values.length;
            double[] newValues = new double[arrayLength + i];
            if (i != 0) {
              System.arraycopy(values, 0, newValues, 0, i);
            }
            // One short of the end, so the tag after the last value is left for the outer readTag
            // rather than consumed here.
            for (; i < newValues.length - 1; i++) {
              newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();  // Skips the tag of the next repeated element.
            }
            newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            this.firstValues = newValues;
            break;
          }
          case 10: {
            // Byte length of the packed payload, so length / 8 elements follow. For example, 24
            // bytes give 3 doubles.
            int length = input.readInt32();
            // Keeps reads inside the payload. The returned old limit is restored after the run so
            // that later fields parse under the outer bound.
            int oldLimit = input.pushLimit(length);
            int arrayLength = length / 8;
            double[] values = this.firstValues;
            int i = values == null ? 0 : values.length;
            double[] newValues = new double[arrayLength + i];
            if (i != 0) {
              System.arraycopy(values, 0, newValues, 0, i);
            }
            // i starts at the count already held, so new values land after the existing ones.
            while (i < newValues.length) {
              newValues[i++] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            this.firstValues = newValues;
            input.popLimit(oldLimit);
            break;
          }
          case 17: {
            // Unpacked run for field 2, merged as tag 9 is for field 1.
            int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
            double[] values = this.secondValues;
            int i = values == null ? 0 : values.length;
            double[] newValues = new double[arrayLength + i];
            if (i != 0) {
              System.arraycopy(values, 0, newValues, 0, i);
            }
            for (; i < newValues.length - 1; i++) {
              newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();  // Skips the tag of the next repeated element.
            }
            newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            this.secondValues = newValues;
            break;
          }
          case 18: {
            // Packed run for field 2, bounded by its own limit.
            int length = input.readInt32();
            int oldLimit = input.pushLimit(length);
            int arrayLength = length / 8;
            double[] values = this.secondValues;
            int i = values == null ? 0 : values.length;
            double[] newValues = new double[arrayLength + i];
            if (i != 0) {
              System.arraycopy(values, 0, newValues, 0, i);
            }
            while (i < newValues.length) {
              newValues[i++] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            this.secondValues = newValues;
            input.popLimit(oldLimit);
            break;
          }
        }
      }
    }
  }

  /**
   * Four doubles as fields 1–4. Each is written only when its bits differ from those of 0.0, so a
   * stored -0.0 is written while 0.0 is not.
   */
  final class FourDoubles extends ExtendableMessage<FourDoubles> {
    public double valueA = 0;  // 1
    public double valueB = 0;  // 2
    public double valueC = 0;  // 3
    public double valueD = 0;  // 4

    public FourDoubles() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      // == would treat -0.0 as equal to 0 and drop it. Comparing bits keeps the sign.
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        output.writeDouble(1, valueA);
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        output.writeDouble(2, valueB);
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        output.writeDouble(3, valueC);
      }
      if (Double.doubleToLongBits(valueD) != Double.doubleToLongBits(0)) {
        output.writeDouble(4, valueD);
      }
      super.writeTo(output);
    }

    /**
     * Each present field costs its tag size plus eight bytes. With all four set, that is 4 × (1 +
     * 8) = 36 bytes, since fields 1–4 take one-byte tags.
     */
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(1);
        size += 8;
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(2);
        size += 8;
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(3);
        size += 8;
      }
      if (Double.doubleToLongBits(valueD) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(4);
        size += 8;
      }
      return size;
    }

    /**
     * Tags 9, 17, 25 and 33 are fields 1–4 with the 64-bit wire type, and a repeated field number
     * overwrites the earlier value. Any other tag, including these field numbers under another
     * wire type, goes to parseUnknownField.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            this.valueA = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 17: {
            this.valueB = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 25: {
            this.valueC = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 33: {
            this.valueD = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }


  /**
   * Same layout and handling as FourDoubles without field 4. Bytes written by a FourDoubles parse
   * here, with field 4 passed to parseUnknownField.
   */
  final class ThreeDoubles2 extends ExtendableMessage<ThreeDoubles2> {
    public double valueA = 0;  // 1
    public double valueB = 0;  // 2
    public double valueC = 0;  // 3

    public ThreeDoubles2() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        output.writeDouble(1, valueA);
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        output.writeDouble(2, valueB);
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        output.writeDouble(3, valueC);
      }
      super.writeTo(output);
    }

    /**
     * Each field that is not zero adds its tag size and eight bytes, up to 27 with all three set.
     */
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(1);
        size += 8;
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(2);
        size += 8;
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(3);
        size += 8;
      }
      return size;
    }

    /**
     * Tags 9, 17 and 25 map to fields 1–3, and the last occurrence of each wins.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            this.valueA = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 17: {
            this.valueB = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 25: {
            this.valueC = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

  /**
   * Fields 1 and 2 as doubles, encoded as in FourDoubles.
   */
  final class TwoDoubles2 extends ExtendableMessage<TwoDoubles2> {
    public double valueA = 0;  // 1
    public double valueB = 0;  // 2

    public TwoDoubles2() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        output.writeDouble(1, valueA);
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        output.writeDouble(2, valueB);
      }
      super.writeTo(output);
    }

    /**
     * Up to 18 bytes of its own: two one-byte tags, each followed by eight value bytes.
     */
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(1);
        size += 8;
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(2);
        size += 8;
      }
      return size;
    }

    /**
     * Tags 9 and 17 overwrite valueA and valueB, and anything else goes to the base.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            this.valueA = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 17: {
            this.valueB = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

  /**
   * Fields 1–7, each a double read under tag field × 8 + 1, from 9 up to 57.
   */
  final class SevenDoubles extends ExtendableMessage<SevenDoubles> {
    public double valueA = 0;  // 1
    public double valueB = 0;  // 2
    public double valueC = 0;  // 3
    public double valueD = 0;  // 4
    public double valueE = 0;  // 5
    public double valueF = 0;  // 6
    public double valueG = 0;  // 7

    public SevenDoubles() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        output.writeDouble(1, valueA);
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        output.writeDouble(2, valueB);
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        output.writeDouble(3, valueC);
      }
      if (Double.doubleToLongBits(valueD) != Double.doubleToLongBits(0)) {
        output.writeDouble(4, valueD);
      }
      if (Double.doubleToLongBits(valueE) != Double.doubleToLongBits(0)) {
        output.writeDouble(5, valueE);
      }
      if (Double.doubleToLongBits(valueF) != Double.doubleToLongBits(0)) {
        output.writeDouble(6, valueF);
      }
      if (Double.doubleToLongBits(valueG) != Double.doubleToLongBits(0)) {
        output.writeDouble(7, valueG);
      }
      super.writeTo(output);
    }

    /**
     * Adds tag size plus eight per present field. With all seven set, that is 7 × 9 = 63 bytes,
     * since fields up to 7 take one-byte tags.
     */
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(1);
        size += 8;
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(2);
        size += 8;
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(3);
        size += 8;
      }
      if (Double.doubleToLongBits(valueD) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(4);
        size += 8;
      }
      if (Double.doubleToLongBits(valueE) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(5);
        size += 8;
      }
      if (Double.doubleToLongBits(valueF) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(6);
        size += 8;
      }
      if (Double.doubleToLongBits(valueG) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(7);
        size += 8;
      }
      return size;
    }

    /**
     * Scalar fields only, so each case overwrites one value and no limits are pushed.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            this.valueA = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 17: {
            this.valueB = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 25: {
            this.valueC = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 33: {
            this.valueD = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 41: {
            this.valueE = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 49: {
            this.valueF = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 57: {
            this.valueG = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

  /**
   * One double as field 1. An unset or +0.0 value writes nothing of its own; any other value
   * writes 9 bytes.
   */
  final class SingleDouble extends ExtendableMessage<SingleDouble> {
    public double value = 0;  // 1

    public SingleDouble() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      if (Double.doubleToLongBits(value) != Double.doubleToLongBits(0)) {
        output.writeDouble(1, value);
      }
      super.writeTo(output);
    }

    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(value) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(1);
        size += 8;
      }
      return size;
    }

    /**
     * Tag 9 is field 1 with the 64-bit wire type.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            this.value = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

  /**
   * Field numbers interleave an int, doubles and booleans, so the wire type in each tag differs by
   * kind. It is 0 (varint) for count and the flags, and 1 (64-bit) for the doubles.
   */
  final class MixedFields extends ExtendableMessage<MixedFields> {
    /**
     * Varint-encoded and omitted when 0.
     */
    public int count = 0;  // 1
    public double valueA = 0;  // 2
    public double valueB = 0;  // 3
    public double valueC = 0;  // 4
    /**
     * Written only when true, as a one-byte varint after the tag.
     */
    public boolean flagA = false;  // 5
    public double valueD = 0;  // 6
    public double valueE = 0;  // 7
    public double valueF = 0;  // 8
    public boolean flagB = false;  // 9
    public double valueG = 0;  // 10
    public boolean flagC = false;  // 11
    public double valueH = 0;  // 12

    public MixedFields() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      // A zero count is skipped, so it reads back as the default 0.
      if (count != 0) {
        output.writeInt32(1, count);
      }
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        output.writeDouble(2, valueA);
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        output.writeDouble(3, valueB);
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        output.writeDouble(4, valueC);
      }
      // A false flag is never written; on parse it keeps its false default unless a true arrives.
      if (flagA) {
        output.writeBool(5, flagA);
      }
      if (Double.doubleToLongBits(valueD) != Double.doubleToLongBits(0)) {
        output.writeDouble(6, valueD);
      }
      if (Double.doubleToLongBits(valueE) != Double.doubleToLongBits(0)) {
        output.writeDouble(7, valueE);
      }
      if (Double.doubleToLongBits(valueF) != Double.doubleToLongBits(0)) {
        output.writeDouble(8, valueF);
      }
      if (flagB) {
        output.writeBool(9, flagB);
      }
      if (Double.doubleToLongBits(valueG) != Double.doubleToLongBits(0)) {
        output.writeDouble(10, valueG);
      }
      if (flagC) {
        output.writeBool(11, flagC);
      }
      if (Double.doubleToLongBits(valueH) != Double.doubleToLongBits(0)) {
        output.writeDouble(12, valueH);
      }
      super.writeTo(output);
    }

    /**
     * Doubles count tag plus eight bytes, booleans tag plus one, and count its combined
     * tag-and-varint size. For example, count 5, valueA set and flagA true give 2 + 9 + 2 = 13
     * bytes under one-byte tags.
     */
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (count != 0) {
        size += CodedOutput.computeInt32Size(1, count);
      }
      if (Double.doubleToLongBits(valueA) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(2);
        size += 8;
      }
      if (Double.doubleToLongBits(valueB) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(3);
        size += 8;
      }
      if (Double.doubleToLongBits(valueC) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(4);
        size += 8;
      }
      // A boolean's value is a single varint byte.
      if (flagA) {
        size += CodedOutput.computeTagSize(5);
        size += 1;
      }
      if (Double.doubleToLongBits(valueD) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(6);
        size += 8;
      }
      if (Double.doubleToLongBits(valueE) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(7);
        size += 8;
      }
      if (Double.doubleToLongBits(valueF) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(8);
        size += 8;
      }
      if (flagB) {
        size += CodedOutput.computeTagSize(9);
        size += 1;
      }
      if (Double.doubleToLongBits(valueG) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(10);
        size += 8;
      }
      if (flagC) {
        size += CodedOutput.computeTagSize(11);
        size += 1;
      }
      if (Double.doubleToLongBits(valueH) != Double.doubleToLongBits(0)) {
        size += CodedOutput.computeTagSize(12);
        size += 8;
      }
      return size;
    }

    /**
     * Tag 8 is count; 40, 72 and 88 are the flags, all varints. The odd tags, from 17 up to 97,
     * are the doubles under the 64-bit wire type. Each case overwrites its field.
     */
    @Override
    public final ProtoMessage mergeFrom(CodedInput input)
        throws IOException {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: {
            return this;
          }
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 8: {
            // Reads the varint for field 1 as an int.
            this.count = input.readInt32();
            break;
          }
          case 17: {
            this.valueA = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 25: {
            this.valueB = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 33: {
            this.valueC = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // Tag 40 is field 5 as a varint, turned into a boolean.
          case 40: {
            this.flagA = input.readBool();
            break;
          }
          case 49: {
            this.valueD = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 57: {
            this.valueE = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 65: {
            this.valueF = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 72: {
            this.flagB = input.readBool();
            break;
          }
          // Tag 81 is field 10 with the 64-bit wire type.
          case 81: {
            this.valueG = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 88: {
            this.flagC = input.readBool();
            break;
          }
          // Tag 97 is field 12, the last declared field.
          case 97: {
            this.valueH = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }
}
