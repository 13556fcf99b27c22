/*
 * Defines protobuf-style message classes, nested in one interface, that write their public fields
 * to a CodedOutput and rebuild them from a CodedInput. In each class, computeSize and writeTo go
 * through the same fields in the same order with the same tests for a non-default value, so the
 * reported size matches the bytes written. Fields still at their default (positive zero, false,
 * empty string or null) are left off the wire. mergeFrom reads tags until it gets 0 or
 * parseUnknownField returns false. It overwrites scalars and merges into the nested messages and
 * arrays the instance already holds. SensorStatsMessage embeds two IntDoubleMessage2 messages;
 * every class defers to ExtendableMessage for the output and size of anything beyond its own
 * fields.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk._internal.DoubleArrayMessages.IntDoubleMessage2;

import java.io.IOException;

/**
 * Nested protobuf message types holding double, integer, boolean and string values.
 */
public interface SensorMessages {
  /**
   * Two doubles on fields 1 and 2, each sent as a fixed 8-byte value.
   */
  static final class DoublePairMessage2 extends ExtendableMessage<DoublePairMessage2> {
    public double xValue = 0D;
    public double yValue = 0D;
    public DoublePairMessage2() {
      // Starts with no retained unknown fields and a cachedSize of -1, a value no real encoded
      // size can take.
      this.unknownFields = null;
      this.cachedSize = -1;
    }
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
      // Comparing raw bit patterns instead of using != means only positive zero counts as the
      // default: -0.0 has different bits and is written, and so is NaN.
      if (Double.doubleToLongBits(xValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(1, xValue);
      }
      if (Double.doubleToLongBits(yValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(2, yValue);
      }
      // The base class's output comes after the declared fields, and computeSize counts it through
      // super.computeSize().
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(xValue) != Double.doubleToLongBits(0D)) {
        // Each present double costs its tag, which is one byte for field numbers below 16, plus 8
        // bytes, so a pair with both values set is 18 bytes before the base-class share.
        size += CodedOutput.computeTagSize(1)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(yValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(2)
            + Double.SIZE / Byte.SIZE;
      }
      return size;
    }
    @Override
    public final ProtoMessage mergeFrom(com.alrirex.android.sdk._internal.CodedInput input)
        throws IOException {
      for (;;) {
        // readTag yields 0 when the input is used up, and the case below then returns the message
        // as read so far.
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            // Tags this class does not declare go to the base class; a false return stops parsing
            // and keeps whatever fields were already set.
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Tag 9 is (1 << 3) | 1, field 1 with the fixed 64-bit wire type; the eight
          // little-endian bytes are turned back into a double bit for bit.
          case 9: {
            xValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // 17 is (2 << 3) | 1, field 2 as a fixed 64-bit value; if the field appears twice, the
          // later value overwrites the earlier one.
          case 17: {
            yValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

  /**
   * Twelve fields: nine doubles, one int32 count and two nested IntDoubleMessage2 messages on
   * fields 2 and 3.
   */
  static final class SensorStatsMessage extends ExtendableMessage<SensorStatsMessage> {
    public double startValue = 0D;
    /**
     * Null means the point is absent, so writeTo and computeSize skip it.
     */
    public IntDoubleMessage2 startPoint = null;
    public IntDoubleMessage2 endPoint = null;
    public double minValue = 0D;
    public double maxValue = 0D;
    public double meanValue = 0D;
    public int count = 0;
    public double sumValue = 0D;
    public double sumSquares = 0D;
    public double lowerBound = 0D;
    public double upperBound = 0D;
    public double variance = 0D;
    /**
     * Same starting state as the other classes: no unknown fields and cachedSize -1 until a size
     * is computed.
     */
    public SensorStatsMessage() {
      this.unknownFields = null;
      this.cachedSize = -1;
    }
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
      if (Double.doubleToLongBits(startValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(1, startValue);
      }
      if (this.startPoint != null) {
        // writeMessage sends the point length-delimited, with a tag, a length prefix and then the
        // nested message's bytes.
        output.writeMessage(2, startPoint);
      }
      if (this.endPoint != null) {
        output.writeMessage(3, endPoint);
      }
      if (Double.doubleToLongBits(minValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(4, minValue);
      }
      if (Double.doubleToLongBits(maxValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(5, maxValue);
      }
      if (Double.doubleToLongBits(meanValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(6, meanValue);
      }
      if (count != 0) {
        // count is a varint, so its cost depends on its value, unlike the fixed 8-byte doubles
        // around it.
        output.writeInt32(7, count);
      }
      if (Double.doubleToLongBits(sumValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(8, sumValue);
      }
      if (Double.doubleToLongBits(sumSquares) != Double.doubleToLongBits(0D)) {
        output.writeDouble(9, sumSquares);
      }
      if (Double.doubleToLongBits(lowerBound) != Double.doubleToLongBits(0D)) {
        output.writeDouble(10, lowerBound);
      }
      if (Double.doubleToLongBits(upperBound) != Double.doubleToLongBits(0D)) {
        output.writeDouble(11, upperBound);
      }
      if (Double.doubleToLongBits(variance) != Double.doubleToLongBits(0D)) {
        output.writeDouble(12, variance);
      }
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(startValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(1)
            + Double.SIZE / Byte.SIZE;
      }
      if (this.startPoint != null) {
        // computeMessageSize counts the tag, the length prefix and the nested message's own size,
        // matching writeMessage above.
        size += CodedOutput.computeMessageSize(2, startPoint);
      }
      if (this.endPoint != null) {
        size += CodedOutput.computeMessageSize(3, endPoint);
      }
      if (Double.doubleToLongBits(minValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(4)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(maxValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(5)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(meanValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(6)
            + Double.SIZE / Byte.SIZE;
      }
      if (count != 0) {
        // Uses the varint size of count, so it must stay in step with the writeInt32 call in
        // writeTo.
        size += CodedOutput.computeInt32Size(7, count);
      }
      if (Double.doubleToLongBits(sumValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(8)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(sumSquares) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(9)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(lowerBound) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(10)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(upperBound) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(11)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(variance) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(12)
            + Double.SIZE / Byte.SIZE;
      }
      return size;
    }
    @Override
    public final ProtoMessage mergeFrom(com.alrirex.android.sdk._internal.CodedInput input)
        throws IOException {
      // Same tag-driven loop as the other classes; the case labels are the full wire tags, not the
      // bare field numbers.
      for (;;) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 9 is field 1 (startValue) with the fixed 64-bit wire type.
          case 9: {
            startValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // 18 is (2 << 3) | 2, a length-delimited nested message. An existing startPoint is kept,
          // so a repeated field 2 merges into it instead of replacing it.
          case 18: {
            if (this.startPoint == null) {
              this.startPoint = new IntDoubleMessage2();
            }
            // The length-delimited body is parsed into the startPoint instance rather than into a
            // fresh copy.
            input.readMessage(this.startPoint);
            break;
          }
          // 26 is (3 << 3) | 2, endPoint, handled the same way as startPoint.
          case 26: {
            if (this.endPoint == null) {
              this.endPoint = new IntDoubleMessage2();
            }
            input.readMessage(this.endPoint);
            break;
          }
          case 33: {
            minValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 41: {
            maxValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 49: {
            meanValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // 56 is (7 << 3) | 0, the count as a varint.
          case 56: {
            count = input.readInt32();
            break;
          }
          case 65: {
            sumValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 73: {
            sumSquares = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // 81 is (10 << 3) | 1. Fields 10 to 12 still have one-byte tags because their numbers
          // stay below 16.
          case 81: {
            lowerBound = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 89: {
            upperBound = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 97: {
            variance = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

  /**
   * Two repeated double fields, 1 and 2. writeTo only ever emits them packed, but mergeFrom
   * accepts both the packed and the unpacked form.
   */
  static final class DoubleArrayMessage extends ExtendableMessage<DoubleArrayMessage> {
    /**
     * Starts as the shared empty array from ProtoUtil. mergeFrom never writes into the existing
     * array; it assigns a new, larger array instead.
     */
    public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
    public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
    public DoubleArrayMessage() {
      this.unknownFields = null;
      this.cachedSize = -1;
    }
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
      // Both arrays are written packed: tag, byte length, then the raw values.
      if (this.firstValues != null && this.firstValues.length > 0) {
        // Each double takes 8 bytes, so three values give a 24-byte body.
        int dataSize = 8 * firstValues.length;
        // 0x0a is (1 << 3) | 2, field 1 as a length-delimited block, written as a raw varint
        // rather than through a field writer.
        output.writeRawVarint32(0x0a);
        output.writeRawVarint32(dataSize);
        for (int i = 0; i < this.firstValues.length; i++) {
          output.writeDoubleNoTag(this.firstValues[i]);
        }
      }
      if (this.secondValues != null && this.secondValues.length > 0) {
        int dataSize = 8 * secondValues.length;
        // 0x12 is (2 << 3) | 2, the packed tag for field 2.
        output.writeRawVarint32(0x12);
        output.writeRawVarint32(dataSize);
        for (int i = 0; i < this.secondValues.length; i++) {
          output.writeDoubleNoTag(this.secondValues[i]);
        }
      }
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (this.firstValues != null && this.firstValues.length > 0) {
        int dataSize = 8 * this.firstValues.length;
        size += dataSize;
        // The one added byte is the raw tag, 0x0a or 0x12, followed by the varint of the byte
        // length. For three values this gives 24 + 1 + 1 = 26 bytes.
        size += 1;
        size += CodedOutput.computeRawVarint32Size(dataSize);
      }
      if (this.secondValues != null && this.secondValues.length > 0) {
        int dataSize = 8 * this.secondValues.length;
        size += dataSize;
        size += 1;
        size += CodedOutput.computeRawVarint32Size(dataSize);
      }
      return size;
    }
    @Override
    public final ProtoMessage mergeFrom(com.alrirex.android.sdk._internal.CodedInput input)
        throws IOException {
      for (;;) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // Unpacked values: one tag per element.
          case 9: {
            // ProtoUtil supplies how many tag-9 elements this pass reads. The array grows by that
            // amount, and values from earlier passes stay in front.
            int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
            int i = firstValues == null ? 0 : firstValues.length;
            double[] newArray = new double[i + arrayLength];
            if (i != 0) {
              System.arraycopy(firstValues, 0, newArray, 0, i);
            }
            // Each element except the last is followed by a read of the next tag, which this loop
            // treats as another tag 9. The last value is read without taking a tag, so the outer
            // readTag sees whatever follows.
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();
            }
            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            firstValues = newArray;
            break;
          }
          // Packed values: a byte length followed by the raw values.
          case 10: {
            // 10 is (1 << 3) | 2, the packed form. The byte length is read as a varint, and
            // pushLimit confines reads to that block until popLimit restores the outer limit.
            int length = input.readInt32();
            int limit = input.pushLimit(length);
            // The element count is the byte length divided by 8. For example, a 16-byte block
            // appends two doubles after any values already held.
            int i = length / 8;
            int j = this.firstValues == null ? 0 : firstValues.length;
            double[] newArray = new double[j + i];
            if (j != 0) {
              System.arraycopy(this.firstValues, 0, newArray, 0, j);
            }
            for (; j < newArray.length; j++) {
              newArray[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            this.firstValues = newArray;
            input.popLimit(limit);
            break;
          }
          // 17 is (2 << 3) | 1, unpacked entries of field 2, read with the same steps as tag 9.
          case 17: {
            int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
            int i = secondValues == null ? 0 : secondValues.length;
            double[] newArray = new double[i + arrayLength];
            if (i != 0) {
              System.arraycopy(secondValues, 0, newArray, 0, i);
            }
            for (; i < newArray.length - 1; ++i) {
              newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
              input.readTag();
            }
            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
            secondValues = newArray;
            break;
          }
          // 18 is (2 << 3) | 2, packed field 2, read with the same steps as tag 10.
          case 18: {
            int length = input.readInt32();
            int limit = input.pushLimit(length);
            int i = length / 8;
            int j = this.secondValues == null ? 0 : secondValues.length;
            double[] newArray = new double[j + i];
            if (j != 0) {
              System.arraycopy(this.secondValues, 0, newArray, 0, j);
            }
            for (; j < newArray.length; j++) {
              newArray[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            this.secondValues = newArray;
            input.popLimit(limit);
            break;
          }
        }
      }
    }
  }

  /**
   * Four doubles on fields 1 to 4. Each is a fixed 8-byte value, written only when its bits differ
   * from positive zero.
   */
  static final class QuadDoubleMessage extends ExtendableMessage<QuadDoubleMessage> {
    public double xValue = 0D;
    public double yValue = 0D;
    public double zValue = 0D;
    public double wValue = 0D;
    public QuadDoubleMessage() {
      this.unknownFields = null;
      this.cachedSize = -1;
    }
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
      if (Double.doubleToLongBits(xValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(1, xValue);
      }
      if (Double.doubleToLongBits(yValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(2, yValue);
      }
      if (Double.doubleToLongBits(zValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(3, zValue);
      }
      if (Double.doubleToLongBits(wValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(4, wValue);
      }
      // Base-class output is appended last, as in the other classes.
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      // A message with all four values set costs 4 × (1 + 8) = 36 bytes before the base-class
      // share.
      if (Double.doubleToLongBits(xValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(1)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(yValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(2)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(zValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(3)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(wValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(4)
            + Double.SIZE / Byte.SIZE;
      }
      return size;
    }
    @Override
    public final ProtoMessage mergeFrom(com.alrirex.android.sdk._internal.CodedInput input)
        throws IOException {
      for (;;) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            xValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 17: {
            yValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // 25 is (3 << 3) | 1 and 33 is (4 << 3) | 1, fields 3 and 4 as fixed 64-bit values.
          case 25: {
            zValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 33: {
            wValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

  /**
   * Three int64 fields and one int32 field, all sent as varints, plus a length-delimited string on
   * field 5.
   */
  static final class LongStringMessage extends ExtendableMessage<LongStringMessage> {
    public long startTime = 0L;
    public long endTime = 0L;
    public int sequence = 0;
    public long elapsed = 0L;
    public String label = "";
    public LongStringMessage() {
      this.unknownFields = null;
      this.cachedSize = -1;
    }
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
      if (startTime != 0L) {
        // writeInt64 sends the value as a varint, so the byte count depends on the value;
        // computeInt64Size below must be given the same value.
        output.writeInt64(1, startTime);
      }
      if (endTime != 0L) {
        output.writeInt64(2, endTime);
      }
      if (sequence != 0) {
        output.writeInt32(3, sequence);
      }
      if (elapsed != 0L) {
        output.writeInt64(4, elapsed);
      }
      // An empty label counts as the default and is left out, like the zero numbers.
      if (!this.label.equals("")) {
        output.writeString(5, label);
      }
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (startTime != 0L) {
        size += CodedOutput.computeInt64Size(1, startTime);
      }
      if (endTime != 0L) {
        size += CodedOutput.computeInt64Size(2, endTime);
      }
      if (sequence != 0) {
        size += CodedOutput.computeInt32Size(3, sequence);
      }
      if (elapsed != 0L) {
        size += CodedOutput.computeInt64Size(4, elapsed);
      }
      if (!this.label.equals("")) {
        // computeStringSize covers the tag, the length prefix and the string's encoded bytes,
        // matching writeString.
        size += CodedOutput.computeStringSize(5, label);
      }
      return size;
    }
    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
      for (;;) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          // 8 is (1 << 3) | 0, field 1 as a varint. In the same way, 16, 24 and 32 are fields 2 to
          // 4.
          case 8: {
            startTime = input.readInt64();
            break;
          }
          case 16: {
            endTime = input.readInt64();
            break;
          }
          case 24: {
            sequence = input.readInt32();
            break;
          }
          case 32: {
            elapsed = input.readInt64();
            break;
          }
          // 42 is (5 << 3) | 2: the label arrives length-delimited and replaces any earlier value.
          case 42: {
            label = input.readString();
            break;
          }
        }
      }
    }
  }

  /**
   * Twelve fields: seven doubles, four booleans and one int32, each written only when it differs
   * from its default.
   */
  static final class FlaggedStatsMessage extends ExtendableMessage<FlaggedStatsMessage> {
    public double meanValue = 0D;
    public boolean flagOne = false;
    public double stdDev = 0D;
    public double offset = 0D;
    public boolean flagTwo = false;
    public boolean flagThree = false;
    public boolean flagFour = false;
    public int countValue = 0;
    public double minValue = 0D;
    public double maxValue = 0D;
    public double rangeValue = 0D;
    public double scaleValue = 0D;
    public FlaggedStatsMessage() {
      this.unknownFields = null;
      this.cachedSize = -1;
    }
    @Override
    public final void writeTo(CodedOutput output) throws IOException {
      if (Double.doubleToLongBits(meanValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(1, meanValue);
      }
      // Booleans are written only when true, so a false flag and an absent flag read back the
      // same.
      if (this.flagOne != false) {
        output.writeBool(2, flagOne);
      }
      if (Double.doubleToLongBits(stdDev) != Double.doubleToLongBits(0D)) {
        output.writeDouble(3, stdDev);
      }
      if (Double.doubleToLongBits(offset) != Double.doubleToLongBits(0D)) {
        output.writeDouble(4, offset);
      }
      if (this.flagTwo != false) {
        output.writeBool(5, flagTwo);
      }
      if (this.flagThree != false) {
        output.writeBool(6, flagThree);
      }
      if (this.flagFour != false) {
        output.writeBool(7, flagFour);
      }
      if (countValue != 0) {
        output.writeInt32(8, countValue);
      }
      if (Double.doubleToLongBits(minValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(9, minValue);
      }
      if (Double.doubleToLongBits(maxValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(10, maxValue);
      }
      if (Double.doubleToLongBits(rangeValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(11, rangeValue);
      }
      if (Double.doubleToLongBits(scaleValue) != Double.doubleToLongBits(0D)) {
        output.writeDouble(12, scaleValue);
      }
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(meanValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(1)
            + Double.SIZE / Byte.SIZE;
      }
      if (this.flagOne != false) {
        // A true boolean costs its tag plus one byte for the varint.
        size += CodedOutput.computeTagSize(2) + 1;
      }
      if (Double.doubleToLongBits(stdDev) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(3)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(offset) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(4)
            + Double.SIZE / Byte.SIZE;
      }
      if (this.flagTwo != false) {
        size += CodedOutput.computeTagSize(5) + 1;
      }
      if (this.flagThree != false) {
        size += CodedOutput.computeTagSize(6) + 1;
      }
      if (this.flagFour != false) {
        size += CodedOutput.computeTagSize(7) + 1;
      }
      // countValue is a varint, so its size is computed from the value instead of a fixed width.
      if (countValue != 0) {
        size += CodedOutput.computeInt32Size(8, countValue);
      }
      if (Double.doubleToLongBits(minValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(9)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(maxValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(10)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(rangeValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(11)
            + Double.SIZE / Byte.SIZE;
      }
      if (Double.doubleToLongBits(scaleValue) != Double.doubleToLongBits(0D)) {
        size += CodedOutput.computeTagSize(12)
            + Double.SIZE / Byte.SIZE;
      }
      return size;
    }
    @Override
    public final ProtoMessage mergeFrom(com.alrirex.android.sdk._internal.CodedInput input)
        throws IOException {
      for (;;) {
        final int tag = input.readTag();
        switch (tag) {
          case 0:
            return this;
          default: {
            if (!parseUnknownField(input, tag)) {
              return this;
            }
            break;
          }
          case 9: {
            meanValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // 16 is (2 << 3) | 0. The boolean arrives as a varint, and readBool turns it into true
          // or false.
          case 16: {
            flagOne = input.readBool();
            break;
          }
          case 25: {
            stdDev = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 33: {
            offset = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          // 40, 48 and 56 are fields 5, 6 and 7 as varint booleans; 64, below, is field 8, the
          // int32 count.
          case 40: {
            flagTwo = input.readBool();
            break;
          }
          case 48: {
            flagThree = input.readBool();
            break;
          }
          case 56: {
            flagFour = input.readBool();
            break;
          }
          case 64: {
            countValue = input.readInt32();
            break;
          }
          // 73 is (9 << 3) | 1. The remaining doubles follow at 81, 89 and 97 for fields 10 to 12.
          case 73: {
            minValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 81: {
            maxValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 89: {
            rangeValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 97: {
            scaleValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }
}
