package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Nested protobuf message types holding double, integer, boolean and string values.
 */
public interface SensorMessages {
  static final class DoublePairMessage2 extends ExtendableMessage<DoublePairMessage2> {
    public double xValue = 0D;
    public double yValue = 0D;
    public DoublePairMessage2() {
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
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
      if (Double.doubleToLongBits(xValue) != Double.doubleToLongBits(0D)) {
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
        }
      }
    }
  }

  static final class SensorStatsMessage extends ExtendableMessage<SensorStatsMessage> {
    public double startValue = 0D;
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
            startValue = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 18: {
            if (this.startPoint == null) {
              this.startPoint = new IntDoubleMessage2();
            }
            input.readMessage(this.startPoint);
            break;
          }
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

  static final class DoubleArrayMessage extends ExtendableMessage<DoubleArrayMessage> {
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
        int dataSize = 8 * firstValues.length;
        output.writeRawVarint32(0x0a);
        output.writeRawVarint32(dataSize);
        for (int i = 0; i < this.firstValues.length; i++) {
          output.writeDoubleNoTag(this.firstValues[i]);
        }
      }
      if (this.secondValues != null && this.secondValues.length > 0) {
        int dataSize = 8 * secondValues.length;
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
            int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
            int i = firstValues == null ? 0 : firstValues.length;
            double[] newArray = new double[i + arrayLength];
            if (i != 0) {
              System.arraycopy(firstValues, 0, newArray, 0, i);
            }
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
            int length = input.readInt32();
            int limit = input.pushLimit(length);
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
      super.writeTo(output);
    }
    @Override
    protected final int computeSize() {
      int size = super.computeSize();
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
          case 42: {
            label = input.readString();
            break;
          }
        }
      }
    }
  }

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

  final class PackedDoubles2 extends ExtendableMessage<PackedDoubles2> {
    public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;  // 1
    public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;  // 2

    public PackedDoubles2() {
      unknownFields = null;
      cachedSize = -1;
    }

    @Override
    public final void writeTo(CodedOutput output)
        throws IOException {
      if (firstValues != null && firstValues.length > 0) {
        // Compute the total data size so the length can be written.
        int dataSize = firstValues.length * 8;
        // tag, then the data size in bytes
        output.writeRawVarint32(10);
        output.writeRawVarint32(dataSize);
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
      super.writeTo(output);
    }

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
            int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
            double[] values = this.firstValues;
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
            this.firstValues = newValues;
            break;
          }
          case 10: {
            int length = input.readInt32();
            int oldLimit = input.pushLimit(length);
            int arrayLength = length / 8;
            double[] values = this.firstValues;
            int i = values == null ? 0 : values.length;
            double[] newValues = new double[arrayLength + i];
            if (i != 0) {
              System.arraycopy(values, 0, newValues, 0, i);
            }
            while (i < newValues.length) {
              newValues[i++] = Double.longBitsToDouble(input.readRawLittleEndian64());
            }
            this.firstValues = newValues;
            input.popLimit(oldLimit);
            break;
          }
          case 17: {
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

  final class MixedFields extends ExtendableMessage<MixedFields> {
    public int count = 0;  // 1
    public double valueA = 0;  // 2
    public double valueB = 0;  // 3
    public double valueC = 0;  // 4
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
          case 81: {
            this.valueG = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
          case 88: {
            this.flagC = input.readBool();
            break;
          }
          case 97: {
            this.valueH = Double.longBitsToDouble(input.readRawLittleEndian64());
            break;
          }
        }
      }
    }
  }

	final class FlagModeFlag extends ExtendableMessage<FlagModeFlag>
	{
		public boolean flag;
		public int mode;
		public boolean enabled;

		public FlagModeFlag()
		{
			flag = false;
			mode = 0;
			enabled = false;

			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (flag) output.writeBool(1, flag);
			if (mode != 0) output.writeInt32(2, mode);
			if (enabled) output.writeBool(3, enabled);
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (flag) size += CodedOutput.computeTagSize(1) + 1;
			if (mode != 0) size += CodedOutput.computeInt32Size(2, mode);
			if (enabled) size += CodedOutput.computeTagSize(3) + 1;
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput o)
				throws IOException
		{
			for (;;)
			{
				int tag = o.readTag();

				switch (tag)
				{
				case 0:
					return this;
				case 8:
					flag = o.readBool();
					break;
				case 16:
					int mode2 = o.readRawVarint32();
					// values outside the known range are ignored
					switch (mode2)
					{
					case 0:
					case 1:
					case 2:
						mode = mode2;
						break;
					}
					break;
				case 24:
					enabled = o.readBool();
					break;
				default:
					if (!parseUnknownField(o, tag)) return this;
					break;
				}
			}
		}
	}

	final class PackedDoubleArrays extends ExtendableMessage<PackedDoubleArrays>
	{
		public double[] values;
		public double[] extraValues;

		public PackedDoubleArrays()
		{
			this.values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
			this.extraValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if ((values != null) && (values.length > 0))
			{
				output.writeRawVarint32(10);
				output.writeRawVarint32(8 * values.length);
				for (int i = 0; i < values.length; i++)
				{
					output.writeDoubleNoTag(values[i]);
				}
			}
			if ((extraValues != null) && (extraValues.length > 0))
			{
				output.writeRawVarint32(18);
				output.writeRawVarint32(8 * extraValues.length);
				for (int i = 0; i < extraValues.length; i++)
				{
					output.writeDoubleNoTag(extraValues[i]);
				}
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if ((values != null) && (values.length > 0))
			{
				int dataSize = 8 * values.length;
				size += dataSize + 1 + CodedOutput.computeRawVarint32Size(dataSize);
			}
			if ((extraValues != null) && (extraValues.length > 0))
			{
				int dataSize = 8 * extraValues.length;
				size += dataSize + 1 + CodedOutput.computeRawVarint32Size(dataSize);
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput o)
				throws IOException
		{
			for (;;)
			{
				int tag = o.readTag();
				switch (tag)
				{
				default:
					if (!parseUnknownField(o, tag))
						return this;
					continue;
				case 0:
					return this;
				case 10: {
					// packed encoding
					int length = o.readRawVarint32();
					int limit = o.pushLimit(length);
					int byteLength = length / 8;
					int j = this.values == null ? 0 : this.values.length;
					double[] arr = new double[j + byteLength];
					if (j != 0)
						System.arraycopy(this.values, 0, arr, 0, j);
					for (; j < arr.length; j++)
						arr[j] = Double.longBitsToDouble(o.readRawLittleEndian64());
					this.values = arr;
					o.popLimit(limit);
					break; }
				case 9: {
					// unpacked encoding, one tag per value
					int k = ProtoUtil.getRepeatedFieldArrayLength(o, 9);
					double[] arr;
					int m = this.values == null ? 0 : this.values.length;
					arr = new double[m + k];
					if (m != 0)
						System.arraycopy(this.values, 0, arr, 0, m);
					for (; m < arr.length - 1; m++)
					{
						arr[m] = Double.longBitsToDouble(o.readRawLittleEndian64());
						o.readTag();
					}
					arr[m] = Double.longBitsToDouble(o.readRawLittleEndian64());
					this.values = arr;
					break;
				}
				case 18: {
					int o1 = o.readRawVarint32();
					int limit = o.pushLimit(o1);
					int dataLength = o1 / 8;
					int n = this.extraValues == null ? 0 : this.extraValues.length;
					double[] arr = new double[n + dataLength];
					if (n != 0)
						System.arraycopy(this.extraValues, 0, arr, 0, n);
					for (; n < arr.length; n++)
						arr[n] = Double.longBitsToDouble(o.readRawLittleEndian64());
					this.extraValues = arr;
					o.popLimit(limit);
					break; }
				case 17: {
					int p = ProtoUtil.getRepeatedFieldArrayLength(o, 17);
					double[] arr;

					int n2 = this.extraValues == null ? 0 : this.extraValues.length;
					arr = new double[n2 + p];
					if (n2 != 0)
						System.arraycopy(this.extraValues, 0, arr, 0, n2);
					for (; n2 < arr.length - 1; n2++)
					{
						arr[n2] = Double.longBitsToDouble(o.readRawLittleEndian64());
						o.readTag();
					}
					arr[n2] = Double.longBitsToDouble(o.readRawLittleEndian64());
					this.extraValues = arr;
				}
				}
			}
		}
	}

	final class PackedDoubleArray extends ExtendableMessage<PackedDoubleArray>
	{
		public double[] values;

		public PackedDoubleArray()
		{
			this.values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if ((values != null) && (values.length > 0))
			{
				output.writeRawVarint32(10);
				output.writeRawVarint32(8 * values.length);
				for (int i = 0; i < values.length; i++)
				{
					output.writeDoubleNoTag(values[i]);
				}
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if ((values != null) && (values.length > 0))
			{
				int dataSize = 8 * values.length;
				size += dataSize + 1 + CodedOutput.computeRawVarint32Size(dataSize);
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput o)
				throws IOException
		{
			for (;;)
			{
				int tag = o.readTag();
				switch (tag)
				{
				default:
					if (!parseUnknownField(o, tag))
						return this;
					continue;
				case 0:
					return this;
				case 10: {
					// packed encoding
					int length = o.readRawVarint32();
					int limit = o.pushLimit(length);
					int byteLength = length / 8;

					int j = this.values == null ? 0 : this.values.length;
					double[] arr = new double[j + byteLength];
					if (j != 0)
						System.arraycopy(this.values, 0, arr, 0, j);
					for (; j < arr.length; j++)
						arr[j] = Double.longBitsToDouble(o.readRawLittleEndian64());
					this.values = arr;
					o.popLimit(limit);
					break;
				}
				case 9: {
					// unpacked encoding, one tag per value
					int k = ProtoUtil.getRepeatedFieldArrayLength(o, 9);

					int m = this.values == null ? 0 : this.values.length;
					double[] arr = new double[m + k];
					if (m != 0)
						System.arraycopy(this.values, 0, arr, 0, m);
					for (; m < arr.length - 1; m++)
					{
						arr[m] = Double.longBitsToDouble(o.readRawLittleEndian64());
						o.readTag();
					}
					arr[m] = Double.longBitsToDouble(o.readRawLittleEndian64());
					this.values = arr;
				}
				}
			}
		}
	}

	final class FlagFlagDoublePair extends ExtendableMessage<FlagFlagDoublePair>
	{
		public boolean flag;
		public boolean enabled;
		public double first;
        public double second;

		public FlagFlagDoublePair()
		{
			flag = false;
			enabled = false;
			first = 0.0;
            second = 0.0;

			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (flag) output.writeBool(1, flag);
			if (enabled) output.writeBool(2, enabled);
			if (Double.doubleToLongBits(first) != Double.doubleToLongBits(0.0)) output.writeDouble(3, first);
            if (Double.doubleToLongBits(second) != Double.doubleToLongBits(0.0)) output.writeDouble(4, second);
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (flag) size += CodedOutput.computeTagSize(1) + 1;
			if (enabled) size += CodedOutput.computeTagSize(2) + 1;
			if (Double.doubleToLongBits(first) != Double.doubleToLongBits(0.0)) size += CodedOutput.computeTagSize(3) + 8;
            if (Double.doubleToLongBits(second) != Double.doubleToLongBits(0.0)) size += CodedOutput.computeTagSize(4) + 8;
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput o) throws IOException
		{
			for (;;) {
				int tag = o.readTag();

				switch (tag)
				{
				case 0:
					return this;
				case 8:
					flag = o.readBool();
					break;
				case 16:
					enabled = o.readBool();
					break;
				case 25:
					first = Double.longBitsToDouble(o.readRawLittleEndian64());
					break;
                case 33:
                    second = Double.longBitsToDouble(o.readRawLittleEndian64());
                    break;
				default:
					if (!parseUnknownField(o, tag)) return this;
                    break;
				}
			}
		}
	}

	final class DoublePair extends ExtendableMessage<DoublePair>
	{
		public double first;
		public double second;

		public DoublePair()
		{
			this.first = 0.0;
			this.second = 0.0;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
			{
				output.writeDouble(1, this.first);
			}
			if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
			{
				output.writeDouble(2, this.second);
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
			{
				size += CodedOutput.computeTagSize(1) + 8;
			}
			if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
			{
				size += CodedOutput.computeTagSize(2) + 8;
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput o)
				throws IOException
		{
			for (;;)
			{
				int tag = o.readTag();
				switch (tag)
				{
				case 0:
					return this;
				case 9:
					this.first = Double.longBitsToDouble(o.readRawLittleEndian64());
					break;
				case 17:
					this.second = Double.longBitsToDouble(o.readRawLittleEndian64());
					break;
				default:
					if (!parseUnknownField(o, tag))
					{
						return this;
					}
				}
			}
		}
	}

	final class WeightKindRange extends ExtendableMessage<WeightKindRange>
	{
		public double weight;
		public int kind;
		public Endpoint start;
        public Endpoint end;

		public WeightKindRange()
		{
			this.weight = 0.0;
			this.kind = 0;
			this.start = null;
			this.end = null;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0))
			{
				output.writeDouble(1, this.weight);
			}
			if (this.kind != 0)
			{
				output.writeInt32(2, this.kind);
			}
			if (this.start != null)
			{
				output.writeMessage(3, this.start);
			}
			if (this.end != null)
			{
				output.writeMessage(4, this.end);
			}
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (Double.doubleToLongBits(this.weight) != Double.doubleToLongBits(0.0))
			{
				size += CodedOutput.computeTagSize(1) + 8;
			}
			if (this.kind != 0)
			{
				size += CodedOutput.computeInt32Size(2, this.kind);
			}
			if (this.start != null)
			{
				size += CodedOutput.computeMessageSize(3, this.start);
			}
			if (this.end != null)
			{
				size += CodedOutput.computeMessageSize(4, this.end);
			}
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput o)
				throws IOException
		{
			for (;;)
			{
				int tag = o.readTag();
				switch (tag)
				{
				case 0:
					return this;
				case 9:
					this.weight = Double.longBitsToDouble(o.readRawLittleEndian64());
					break;
				case 16:
					int kind2 = o.readRawVarint32();
					// values outside the known range are ignored
					switch (kind2)
					{
					case 0:
					case 1:
					case 2:
						this.kind = kind2;
						break;
					}
					break;
				case 26:
					if (this.start == null) this.start = new Endpoint();
					o.readMessage(this.start);
					break;
				case 34:
					if (this.end == null) this.end = new Endpoint();
					o.readMessage(this.end);
					break;
				default:
					if (!parseUnknownField(o, tag))
					{
						return this;
					}
				}
			}
		}
	}

	final class DoublePairSimple extends ExtendableMessage<DoublePairSimple>
	{
		public double first;
        public double second;

		public DoublePairSimple()
		{
			this.first = 0.0;
            this.second = 0.0;
			unknownFields = null;
			cachedSize = -1;
		}

		@Override
		public final void writeTo(CodedOutput output)
				throws IOException
		{
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
				output.writeDouble(1, this.first);
            if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
                output.writeDouble(2, this.second);
			super.writeTo(output);
		}

		@Override
		protected final int computeSize()
		{
			int size = super.computeSize();
			if (Double.doubleToLongBits(this.first) != Double.doubleToLongBits(0.0))
				size += CodedOutput.computeTagSize(1) + 8;
            if (Double.doubleToLongBits(this.second) != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
			return size;
		}

		@Override
		public final ProtoMessage mergeFrom(CodedInput o) throws IOException
		{
			for (;;)
			{
				int tag = o.readTag();
				switch (tag)
				{
				case 0:
					return this;
				case 9:
					this.first = Double.longBitsToDouble(o.readRawLittleEndian64());
					break;
                case 17:
                    this.second = Double.longBitsToDouble(o.readRawLittleEndian64());
                    break;
				default:
					if (!parseUnknownField(o, tag))
						return this;
				}
			}
		}
	}

    public static final class DoubleSeriesGroup extends
            ExtendableMessage<DoubleSeriesGroup> {

        public double[] packedX =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedY =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedZ =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double scalarA = 0.0;

        public double scalarB = 0.0;

        public double scalarC = 0.0;

        public double[] packedI =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedJ =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public DoubleSeriesGroup() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput out) throws IOException {
            int protoSize;

            if (packedX != null && packedX.length  > 0){
                protoSize = packedX.length * 8;
                out.writeRawVarint32(10); // tag of field 1, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedX.length; i++) {
                    out.writeDoubleNoTag(packedX[i]);
                }
            }

            if (packedY != null && packedY.length  > 0){
                protoSize = packedY.length * 8;
                out.writeRawVarint32(18); // tag of field 2, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedY.length; i++) {
                    out.writeDoubleNoTag(packedY[i]);
                }
            }

            if (packedZ != null && packedZ.length  > 0){
                protoSize = packedZ.length * 8;
                out.writeRawVarint32(26); // tag of field 3, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedZ.length; i++) {
                    out.writeDoubleNoTag(packedZ[i]);
                }
            }

            if (Double.doubleToLongBits(scalarA) !=
                    Double.doubleToLongBits(0.0)) {
                out.writeDouble(4, scalarA);
            }

            if (Double.doubleToLongBits(scalarB) !=
                    Double.doubleToLongBits(0.0)) {
                out.writeDouble(5, scalarB);
            }

            if (Double.doubleToLongBits(scalarC) !=
                    Double.doubleToLongBits(0.0)) {
                out.writeDouble(6, scalarC);
            }

            if (packedI != null && packedI.length  > 0){
                protoSize = packedI.length * 8;
                out.writeRawVarint32(58); // tag of field 7, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedI.length; i++) {
                    out.writeDoubleNoTag(packedI[i]);
                }
            }

            if (packedJ != null && packedJ.length  > 0){
                protoSize = packedJ.length * 8;
                out.writeRawVarint32(66); // tag of field 8, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedJ.length; i++) {
                    out.writeDoubleNoTag(packedJ[i]);
                }
            }

            super.writeTo(out);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();

            if (packedX != null && packedX.length  > 0){
                int dataSize = packedX.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            if (packedY != null && packedY.length  > 0){
                int dataSize = packedY.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            if (packedZ != null && packedZ.length  > 0){
                int dataSize = packedZ.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            if (Double.doubleToLongBits(scalarA) !=
                    Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(4);
                size += 8;
            }

            if (Double.doubleToLongBits(scalarB) !=
                    Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(5);
                size += 8;
            }

            if (Double.doubleToLongBits(scalarC) !=
                    Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(6);
                size += 8;
            }

            if (packedI != null && packedI.length  > 0){
                int dataSize = packedI.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            if (packedJ != null && packedJ.length  > 0){
                int dataSize = packedJ.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput _input)
                throws IOException {

            while (true) {
                int _tag = _input.readTag(); // tag
                switch (_tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(_input, _tag)) {
                            return this;
                        }
                        break;
                    }
                    case 9: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 9);
                        int i = packedX == null ? 0 : packedX.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedX, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedX = newArray;
                        break;
                    }
                    case 10: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedX == null ? 0 : packedX.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedX, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedX = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                    case 17: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 17);
                        int i = packedY == null ? 0 : packedY.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedY, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedY = newArray;
                        break;
                    }
                    case 18: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedY == null ? 0 : packedY.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedY, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedY = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                    case 25: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 25);
                        int i = packedZ == null ? 0 : packedZ.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedZ, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedZ = newArray;
                        break;
                    }
                    case 26: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedZ == null ? 0 : packedZ.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedZ, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedZ = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                    case 33: {

                        scalarA =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                    case 41: {

                        scalarB =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                    case 49: {

                        scalarC =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                    case 57: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 57);
                        int i = packedI == null ? 0 : packedI.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedI, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedI = newArray;
                        break;
                    }
                    case 58: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedI == null ? 0 : packedI.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedI, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedI = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                    case 65: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 65);
                        int i = packedJ == null ? 0 : packedJ.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedJ, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedJ = newArray;
                        break;
                    }
                    case 66: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedJ == null ? 0 : packedJ.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedJ, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedJ = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                }
            }
        }

    }

    public static final class DoubleArrayGroup extends
            ExtendableMessage<DoubleArrayGroup> {

        public double[] packedX =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedY =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedZ =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public DoubleArrayGroup() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput out) throws IOException {
            int protoSize;

            if (packedX != null && packedX.length  > 0){
                protoSize = packedX.length * 8;
                out.writeRawVarint32(10); // tag of field 1, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedX.length; i++) {
                    out.writeDoubleNoTag(packedX[i]);
                }
            }

            if (packedY != null && packedY.length  > 0){
                protoSize = packedY.length * 8;
                out.writeRawVarint32(18); // tag of field 2, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedY.length; i++) {
                    out.writeDoubleNoTag(packedY[i]);
                }
            }

            if (packedZ != null && packedZ.length  > 0){
                protoSize = packedZ.length * 8;
                out.writeRawVarint32(26); // tag of field 3, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedZ.length; i++) {
                    out.writeDoubleNoTag(packedZ[i]);
                }
            }

            super.writeTo(out);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();

            if (packedX != null && packedX.length  > 0){
                int dataSize = packedX.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            if (packedY != null && packedY.length  > 0){
                int dataSize = packedY.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            if (packedZ != null && packedZ.length  > 0){
                int dataSize = packedZ.length * 8;
                int protoSize =
                    1
                    + dataSize
                    + CodedOutput.computeRawVarint32Size(dataSize);
                size += protoSize;
            }

            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput _input)
                throws IOException {

            while (true) {
                int _tag = _input.readTag(); // tag
                switch (_tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(_input, _tag)) {
                            return this;
                        }
                        break;
                    }
                    case 9: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 9);
                        int i = packedX == null ? 0 : packedX.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedX, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedX = newArray;
                        break;
                    }
                    case 10: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedX == null ? 0 : packedX.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedX, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedX = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                    case 17: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 17);
                        int i = packedY == null ? 0 : packedY.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedY, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedY = newArray;
                        break;
                    }
                    case 18: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedY == null ? 0 : packedY.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedY, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedY = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                    case 25: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 25);
                        int i = packedZ == null ? 0 : packedZ.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedZ, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                            _input.readTag(); //skip
                        }
                        newArray[i] =  Double.longBitsToDouble(
                                _input.readRawLittleEndian64());
                        packedZ = newArray;
                        break;
                    }
                    case 26: {
                        int length = _input.readRawVarint32();
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedZ == null ? 0 : packedZ.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedZ, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedZ = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                }
            }
        }

    }

    public static final class IntDoubleMessage extends
            ExtendableMessage<IntDoubleMessage> {

        public int firstInt = 0;

        public int secondInt = 0;

        public double doubleValue = 0.0;

        public IntDoubleMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput out) throws IOException {
            if (firstInt != 0) {
                out.writeInt32(1, firstInt);
            }

            if (secondInt != 0) {
                out.writeInt32(2, secondInt);
            }

            if (Double.doubleToLongBits(doubleValue) !=
                    Double.doubleToLongBits(0.0)) {
                out.writeDouble(3, doubleValue);
            }

            super.writeTo(out);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (firstInt != 0) {
                size += CodedOutput.computeInt32Size(1, firstInt);
            }
            if (secondInt != 0) {
                size += CodedOutput.computeInt32Size(2, secondInt);
            }
            if (Double.doubleToLongBits(doubleValue) !=
            Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(3);
                size += 8;
            }

            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput _input)
                throws IOException {

            while (true) {
                int _tag = _input.readTag(); // tag
                switch (_tag) {
                    case 0:
                        return this;
                    default: {
                        if (!parseUnknownField(_input, _tag)) {
                            return this;
                        }
                        break;
                    }
                    case 8: {

                        firstInt = _input.readRawVarint32();
                        break;
                    }
                    case 16: {

                        secondInt = _input.readRawVarint32();
                        break;
                    }
                    case 25: {

                        doubleValue =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                }
            }
        }

    }

    final class TwoDoubles extends ExtendableMessage<TwoDoubles> {

        public double firstValue = 0;
        public double secondValue = 0;

        public TwoDoubles() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(1, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(2, secondValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(1) + 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(2) + 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    case 9:
                        firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class ThreeDoubles extends ExtendableMessage<ThreeDoubles> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;

        public ThreeDoubles() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(1, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(2, secondValue);
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(3, thirdValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(1) + 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(2) + 8;
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(3) + 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    case 9:
                        firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 25:
                        thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class FiveDoublesA extends ExtendableMessage<FiveDoublesA> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        public FiveDoublesA() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(1, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(2, secondValue);
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(3, thirdValue);
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(4, fourthValue);
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(5, fifthValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(1) + 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(2) + 8;
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(3) + 8;
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(4) + 8;
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(5) + 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    case 9:
                        firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 25:
                        thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 33:
                        fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 41:
                        fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class FiveDoublesB extends ExtendableMessage<FiveDoublesB> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        public FiveDoublesB() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(1, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(2, secondValue);
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(3, thirdValue);
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(4, fourthValue);
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(5, fifthValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(1) + 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(2) + 8;
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(3) + 8;
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(4) + 8;
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(5) + 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    case 9:
                        firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 25:
                        thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 33:
                        fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 41:
                        fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class FiveDoublesC extends ExtendableMessage<FiveDoublesC> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        public FiveDoublesC() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(1, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(2, secondValue);
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(3, thirdValue);
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(4, fourthValue);
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(5, fifthValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(1) + 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(2) + 8;
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(3) + 8;
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(4) + 8;
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(5) + 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    case 9:
                        firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 25:
                        thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 33:
                        fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 41:
                        fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class FiveDoublesD extends ExtendableMessage<FiveDoublesD> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        public FiveDoublesD() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(1, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(2, secondValue);
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(3, thirdValue);
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(4, fourthValue);
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                output.writeDouble(5, fifthValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(firstValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(1) + 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(2) + 8;
            }
            if (Double.doubleToLongBits(thirdValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(3) + 8;
            }
            if (Double.doubleToLongBits(fourthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(4) + 8;
            }
            if (Double.doubleToLongBits(fifthValue) != Double
                    .doubleToLongBits(0)) {
                size += CodedOutput.computeTagSize(5) + 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    case 9:
                        firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 25:
                        thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 33:
                        fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 41:
                        fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    final class PackedDoubles extends ExtendableMessage<PackedDoubles> {

        public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public PackedDoubles() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (firstValues != null && firstValues.length > 0) {
                final int dataSize = firstValues.length * 8;
                output.writeRawVarint32((1 << 3) | 2);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < firstValues.length; ++i) {
                    output.writeDoubleNoTag(firstValues[i]);
                }
            }
            if (secondValues != null && secondValues.length > 0) {
                final int dataSize = secondValues.length * 8;
                output.writeRawVarint32((2 << 3) | 2);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < secondValues.length; ++i) {
                    output.writeDoubleNoTag(secondValues[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (firstValues != null && firstValues.length > 0) {
                final int dataSize = firstValues.length * 8;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (secondValues != null && secondValues.length > 0) {
                final int dataSize = secondValues.length * 8;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    case 9: {
                        int repeatCount = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        int i = firstValues == null ? 0 : firstValues.length;
                        double[] repeatedValues = new double[i + repeatCount];
                        if (i != 0) {
                            java.lang.System.arraycopy(firstValues, 0, repeatedValues, 0, i);
                        }
                        while (i < repeatedValues.length - 1) {
                            repeatedValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            // skip the tag of the next element
                            input.readTag();
                            i++;
                        }
                        repeatedValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        firstValues = repeatedValues;
                        break;
                    }
                    case 10: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        final int arrayLength = length / 8;
                        int i = firstValues == null ? 0 : firstValues.length;
                        double[] repeatedValues = new double[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(firstValues, 0, repeatedValues, 0, i);
                        }
                        while (i < repeatedValues.length) {
                            repeatedValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            i++;
                        }
                        firstValues = repeatedValues;
                        input.popLimit(limit);
                        break;
                    }
                    case 17: {
                        int repeatCount = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                        int i = secondValues == null ? 0 : secondValues.length;
                        double[] repeatedValues = new double[i + repeatCount];
                        if (i != 0) {
                            java.lang.System.arraycopy(secondValues, 0, repeatedValues, 0, i);
                        }
                        while (i < repeatedValues.length - 1) {
                            repeatedValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            // skip the tag of the next element
                            input.readTag();
                            i++;
                        }
                        repeatedValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        secondValues = repeatedValues;
                        break;
                    }
                    case 18: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        final int arrayLength = length / 8;
                        int i = secondValues == null ? 0 : secondValues.length;
                        double[] repeatedValues = new double[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(secondValues, 0, repeatedValues, 0, i);
                        }
                        while (i < repeatedValues.length) {
                            repeatedValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            i++;
                        }
                        secondValues = repeatedValues;
                        input.popLimit(limit);
                        break;
                    }
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }


    final class SixDoubleMessage extends ExtendableMessage<SixDoubleMessage> {

        public double first = 0.0;
        public double second = 0.0;
        public double third = 0.0;
        public double fourth = 0.0;
        public double fifth = 0.0;
        public double sixth = 0.0;

        public SixDoubleMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            if (Double.doubleToLongBits(this.first)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(1, this.first);
            if (Double.doubleToLongBits(this.second)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(2, this.second);
            if (Double.doubleToLongBits(this.third)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(3, this.third);
            if (Double.doubleToLongBits(this.fourth)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(4, this.fourth);
            if (Double.doubleToLongBits(this.fifth)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(5, this.fifth);
            if (Double.doubleToLongBits(this.sixth)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(6, this.sixth);

            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(this.first)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(1) + 8;
            if (Double.doubleToLongBits(this.second)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
            if (Double.doubleToLongBits(this.third)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(3) + 8;
            if (Double.doubleToLongBits(this.fourth)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(4) + 8;
            if (Double.doubleToLongBits(this.fifth)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(5) + 8;
            if (Double.doubleToLongBits(this.sixth)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(6) + 8;
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
            while (true) {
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
                    case 9:
                        this.first = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        this.second = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 25:
                        this.third = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 33:
                        this.fourth = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 41:
                        this.fifth = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 49:
                        this.sixth = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                }
            }
        }
    }

    final class DoubleArraysMessage extends ExtendableMessage<DoubleArraysMessage> {

        public double[] values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double scalar = 0.0;
        public double[] otherValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public DoubleArraysMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                codedOutput.writeRawVarint32(10);
                codedOutput.writeRawVarint32(length);
                for (int i = 0; i < this.values.length; ++i)
                    codedOutput.writeDoubleNoTag(this.values[i]);
            }
            if (Double.doubleToLongBits(this.scalar)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(2, this.scalar);
            if (this.otherValues != null && this.otherValues.length > 0) {
                final int length = this.otherValues.length * 8;
                codedOutput.writeRawVarint32(26);
                codedOutput.writeRawVarint32(length);
                for (int i = 0; i < this.otherValues.length; ++i)
                    codedOutput.writeDoubleNoTag(this.otherValues[i]);
            }
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                size += length;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(length);
            }
            if (Double.doubleToLongBits(this.scalar)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
            if (this.otherValues != null && this.otherValues.length > 0) {
                final int length = this.otherValues.length * 8;
                size += length;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(length);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
            while (true) {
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
                    case 17:
                        this.scalar = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 9: {
                        final int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        int index = (this.values == null) ? 0 : this.values.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.values, 0, newArray, 0, index);
                        while (index < newArray.length - 1) {
                            newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                            ++index;
                        }
                        newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.values = newArray;
                        break;
                    }
                    // packed encoding
                    case 10: {
                        final int byteLength = input.readRawVarint32();
                        final int oldLimit = input.pushLimit(byteLength);
                        final int arrayLength = byteLength / 8;
                        int index = (this.values == null) ? 0 : this.values.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.values, 0, newArray, 0, index);
                        while (index < newArray.length)
                            newArray[index++] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.values = newArray;
                        input.popLimit(oldLimit);
                        break;
                    }
                    case 25: {
                        final int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 25);
                        int index = (this.otherValues == null) ? 0 : this.otherValues.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.otherValues, 0, newArray, 0, index);
                        while (index < newArray.length - 1) {
                            newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                            ++index;
                        }
                        newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.otherValues = newArray;
                        break;
                    }
                    // packed encoding
                    case 26: {
                        final int byteLength = input.readRawVarint32();
                        final int oldLimit = input.pushLimit(byteLength);
                        final int arrayLength = byteLength / 8;
                        int index = (this.otherValues == null) ? 0 : this.otherValues.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.otherValues, 0, newArray, 0, index);
                        while (index < newArray.length)
                            newArray[index++] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.otherValues = newArray;
                        input.popLimit(oldLimit);
                        break;
                    }
                }
            }
        }
    }

    final class TwoDoubleArraysMessage extends ExtendableMessage<TwoDoubleArraysMessage> {

        public double[] values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double[] otherValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public TwoDoubleArraysMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                codedOutput.writeRawVarint32(10);
                codedOutput.writeRawVarint32(length);
                for (int i = 0; i < this.values.length; ++i)
                    codedOutput.writeDoubleNoTag(this.values[i]);
            }
            if (this.otherValues != null && this.otherValues.length > 0) {
                final int length = this.otherValues.length * 8;
                codedOutput.writeRawVarint32(18);
                codedOutput.writeRawVarint32(length);
                for (int i = 0; i < this.otherValues.length; ++i)
                    codedOutput.writeDoubleNoTag(this.otherValues[i]);
            }
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                size += length;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(length);
            }
            if (this.otherValues != null && this.otherValues.length > 0) {
                final int length = this.otherValues.length * 8;
                size += length;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(length);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
            while (true) {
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
                    case 17: {
                        final int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                        int index = (this.otherValues == null) ? 0 : this.otherValues.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.otherValues, 0, newArray, 0, index);
                        while (index < newArray.length - 1) {
                            newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                            ++index;
                        }
                        newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.otherValues = newArray;
                        break;
                    }
                    case 9: {
                        final int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        int index = (this.values == null) ? 0 : this.values.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.values, 0, newArray, 0, index);
                        while (index < newArray.length - 1) {
                            newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                            ++index;
                        }
                        newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.values = newArray;
                        break;
                    }
                    // packed encoding
                    case 10: {
                        final int byteLength = input.readRawVarint32();
                        final int oldLimit = input.pushLimit(byteLength);
                        final int arrayLength = byteLength / 8;
                        int index = (this.values == null) ? 0 : this.values.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.values, 0, newArray, 0, index);
                        while (index < newArray.length)
                            newArray[index++] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.values = newArray;
                        input.popLimit(oldLimit);
                        break;
                    }
                    // packed encoding
                    case 18: {
                        final int byteLength = input.readRawVarint32();
                        final int oldLimit = input.pushLimit(byteLength);
                        final int arrayLength = byteLength / 8;
                        int index = (this.otherValues == null) ? 0 : this.otherValues.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.otherValues, 0, newArray, 0, index);
                        while (index < newArray.length)
                            newArray[index++] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.otherValues = newArray;
                        input.popLimit(oldLimit);
                        break;
                    }
                }
            }
        }
    }

    final class ArrayAndDoubleMessage extends ExtendableMessage<ArrayAndDoubleMessage> {

        public double[] values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double scalar = 0.0;

        public ArrayAndDoubleMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                codedOutput.writeRawVarint32(10);
                codedOutput.writeRawVarint32(length);
                for (int i = 0; i < this.values.length; ++i)
                    codedOutput.writeDoubleNoTag(this.values[i]);
            }
            if (Double.doubleToLongBits(this.scalar)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(2, this.scalar);
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                size += length;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(length);
            }
            if (Double.doubleToLongBits(this.scalar)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
            while (true) {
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
                    case 17:
                        this.scalar = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 9: {
                        final int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        int index = (this.values == null) ? 0 : this.values.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.values, 0, newArray, 0, index);
                        while (index < newArray.length - 1) {
                            newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                            ++index;
                        }
                        newArray[index] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.values = newArray;
                        break;
                    }
                    // packed encoding
                    case 10: {
                        final int byteLength = input.readRawVarint32();
                        final int oldLimit = input.pushLimit(byteLength);
                        final int arrayLength = byteLength / 8;
                        int index = (this.values == null) ? 0 : this.values.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.values, 0, newArray, 0, index);
                        while (index < newArray.length)
                            newArray[index++] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.values = newArray;
                        input.popLimit(oldLimit);
                        break;
                    }
                }
            }
        }
    }

    final class DoublePairMessage extends ExtendableMessage<DoublePairMessage> {

        public double first = 0.0;
        public double second = 0.0;

        public DoublePairMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            if (Double.doubleToLongBits(this.first)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(1, this.first);
            if (Double.doubleToLongBits(this.second)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(2, this.second);
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(this.first)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(1) + 8;
            if (Double.doubleToLongBits(this.second)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
            while (true) {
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
                    case 9:
                        this.first = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 17:
                        this.second = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                }
            }
        }
    }

    final class IntDoubleMessage2 extends ExtendableMessage<IntDoubleMessage2> {

        public int count = 0;
        public double value = 0.0;

        public IntDoubleMessage2() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            if (this.count != 0)
                codedOutput.writeInt32(1, this.count);
            if (Double.doubleToLongBits(this.value)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(2, this.value);
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.count != 0)
                size += CodedOutput.computeInt32Size(1, this.count);
            if (Double.doubleToLongBits(this.value)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
            while (true) {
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
                    case 8:
                        this.count = input.readRawVarint32();
                        break;
                    case 17:
                        this.value = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                }
            }
        }
    }
    /**
     * Message with a repeated double field (field 1) and an int field (field 2).
     */
    public final class PackedDoubles3 extends ExtendableMessage<PackedDoubles3> {
        public double[] values;
        public int count;

        public PackedDoubles3() {
            values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
            count = 0;
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (values != null && values.length > 0) {
                int _size_ = values.length * 8;
                // field 1 is written packed: tag, byte length, then the raw doubles
                output.writeRawVarint32(10);
                output.writeRawVarint32(_size_);
                for (int i = 0; i < values.length; i++) {
                    output.writeDoubleNoTag(values[i]);
                }
            }
            if (count != 0) {
                output.writeInt32(2,
                        count);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (values != null && values.length > 0) {
                int _size_ = values.length * 8;
                size += _size_ + 1 + CodedOutput.computeRawVarint32Size(_size_);
            }
            if (count != 0) {
                size += CodedOutput.computeInt32Size(2,
                        count);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(
                CodedInput input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // field 1, packed encoding
                    case 10: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 8;
                        int i = values == null ? 0 : values.length;
                        final double[] newValues = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(values, 0, newValues, 0, i);
                        }
                        for (; i < newValues.length; i++) {
                            newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        values = newValues;
                        input.popLimit(limit);
                        break;
                    }

                    // field 1, one tagged value per element
                    case 9: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        int i = values == null ? 0 : values.length;
                        final double[] newValues = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(values, 0, newValues, 0, i);
                        }
                        for (; i < newValues.length - 1; i++) {
                            newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        values = newValues;
                        break;
                    }

                    case 16:
                        count = input.readRawVarint32();
                        break;

                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }

            }
        }

    }

    /**
     * Message holding one optional sub-message per field, fields 1 to 44.
     */
    public final class Envelope extends ExtendableMessage<Envelope> {
        public ScalarMessage section1;
        public MixedArrayMessage section2;
        public DoubleFieldsMessage section3;
        public PackedDoublesMessage section4;
        public TripleDoubleMessage section5;
        public EnumFlagsMessage section6;
        public DoubleArrayMessage2 section7;
        public PackedDoubles3 section8;
        public ArrayAndDoubleMessage section9;
        public TwoDoubleArraysMessage section10;
        public DoubleArraysMessage section11;
        public TwoDoubles section12;
        public PackedDoubles section13;
        public ThreeDoubles section14;
        public FiveDoublesA section15;
        public IntDoubleMessage section16;
        public FlagFlagDoublePair section17;
        public FlagModeFlag section18;
        public PackedDoubleArray section19;
        public DoubleSeriesGroup section20;
        public WeightKindRange section21;
        public DoublePairSimple section22;
        public DoubleArrayGroup section23;
        public PackedDoubleArrays section24;
        public TwoDoubles2 section25;
        public SevenDoubles section26;
        public ThreeDoubles2 section27;
        public FourDoubles section28;
        public MixedFields section29;
        public PackedDoubles2 section30;
        public FlaggedStatsMessage section31;
        public LongStringMessage section32;
        public SensorFlagsMessage section33;
        public QuadDoubleMessage section34;
        public DoubleArrayMessage section35;
        public SensorStatsMessage section36;
        public DoublePairMessage section37;
        public FiveDoublesD section38;
        public SingleDouble section39;
        public FiveDoublesC section40;
        public FiveDoublesB section41;
        public DoublePair section42;
        public SixDoubleMessage section43;
        public DoublePairMessage2 section44;

        public Envelope() {
            section1 = null;
            section2 = null;
            section3 = null;
            section4 = null;
            section5 = null;
            section6 = null;
            section7 = null;
            section8 = null;
            section9 = null;
            section10 = null;
            section11 = null;
            section12 = null;
            section13 = null;
            section14 = null;
            section15 = null;
            section16 = null;
            section17 = null;
            section18 = null;
            section19 = null;
            section20 = null;
            section21 = null;
            section22 = null;
            section23 = null;
            section24 = null;
            section25 = null;
            section26 = null;
            section27 = null;
            section28 = null;
            section29 = null;
            section30 = null;
            section31 = null;
            section32 = null;
            section33 = null;
            section34 = null;
            section35 = null;
            section36 = null;
            section37 = null;
            section38 = null;
            section39 = null;
            section40 = null;
            section41 = null;
            section42 = null;
            section43 = null;
            section44 = null;
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (section1 != null) {
                output.writeMessage(0x1,
                        section1);
            }
            if (section2 != null) {
                output.writeMessage(2,
                        section2);
            }
            if (section3 != null) {
                output.writeMessage(3,
                        section3);
            }
            if (section4 != null) {
                output.writeMessage(4,
                        section4);
            }
            if (section5 != null) {
                output.writeMessage(5,
                        section5);
            }
            if (section6 != null) {
                output.writeMessage(6,
                        section6);
            }
            if (section7 != null) {
                output.writeMessage(7,
                        section7);
            }
            if (section8 != null) {
                output.writeMessage(8,
                        section8);
            }
            if (section9 != null) {
                output.writeMessage(9,
                        section9);
            }
            if (section10 != null) {
                output.writeMessage(10,
                        section10);
            }
            if (section11 != null) {
                output.writeMessage(11,
                        section11);
            }
            if (section12 != null) {
                output.writeMessage(12,
                        section12);
            }
            if (section13 != null) {
                output.writeMessage(13,
                        section13);
            }
            if (section14 != null) {
                output.writeMessage(14,
                        section14);
            }
            if (section15 != null) {
                output.writeMessage(15,
                        section15);
            }
            if (section16 != null) {
                output.writeMessage(16,
                        section16);
            }
            if (section17 != null) {
                output.writeMessage(17,
                        section17);
            }
            if (section18 != null) {
                output.writeMessage(18,
                        section18);
            }
            if (section19 != null) {
                output.writeMessage(19,
                        section19);
            }
            if (section20 != null) {
                output.writeMessage(20,
                        section20);
            }
            if (section21 != null) {
                output.writeMessage(21,
                        section21);
            }
            if (section22 != null) {
                output.writeMessage(22,
                        section22);
            }
            if (section23 != null) {
                output.writeMessage(23,
                        section23);
            }
            if (section24 != null) {
                output.writeMessage(24,
                        section24);
            }
            if (section25 != null) {
                output.writeMessage(25,
                        section25);
            }
            if (section26 != null) {
                output.writeMessage(26,
                        section26);
            }
            if (section27 != null) {
                output.writeMessage(27,
                        section27);
            }
            if (section28 != null) {
                output.writeMessage(28,
                        section28);
            }
            if (section29 != null) {
                output.writeMessage(29,
                        section29);
            }
            if (section30 != null) {
                output.writeMessage(30,
                        section30);
            }
            if (section31 != null) {
                output.writeMessage(31,
                        section31);
            }
            if (section32 != null) {
                output.writeMessage(32,
                        section32);
            }
            if (section33 != null) {
                output.writeMessage(33,
                        section33);
            }
            if (section34 != null) {
                output.writeMessage(34,
                        section34);
            }
            if (section35 != null) {
                output.writeMessage(35,
                        section35);
            }
            if (section36 != null) {
                output.writeMessage(36,
                        section36);
            }
            if (section37 != null) {
                output.writeMessage(37,
                        section37);
            }
            if (section38 != null) {
                output.writeMessage(38,
                        section38);
            }
            if (section39 != null) {
                output.writeMessage(39,
                        section39);
            }
            if (section40 != null) {
                output.writeMessage(40,
                        section40);
            }
            if (section41 != null) {
                output.writeMessage(41,
                        section41);
            }
            if (section42 != null) {
                output.writeMessage(42,
                        section42);
            }
            if (section43 != null) {
                output.writeMessage(43,
                        section43);
            }
            if (section44 != null) {
                output.writeMessage(44,
                        section44);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (section1 != null) {
                size += CodedOutput.computeMessageSize(1,
                        section1);
            }
            if (section2 != null) {
                size += CodedOutput.computeMessageSize(2,
                        section2);
            }
            if (section3 != null) {
                size += CodedOutput.computeMessageSize(3,
                        section3);
            }
            if (section4 != null) {
                size += CodedOutput.computeMessageSize(4,
                        section4);
            }
            if (section5 != null) {
                size += CodedOutput.computeMessageSize(5,
                        section5);
            }
            if (section6 != null) {
                size += CodedOutput.computeMessageSize(6,
                        section6);
            }
            if (section7 != null) {
                size += CodedOutput.computeMessageSize(7,
                        section7);
            }
            if (section8 != null) {
                size += CodedOutput.computeMessageSize(8,
                        section8);
            }
            if (section9 != null) {
                size += CodedOutput.computeMessageSize(9,
                        section9);
            }
            if (section10 != null) {
                size += CodedOutput.computeMessageSize(10,
                        section10);
            }
            if (section11 != null) {
                size += CodedOutput.computeMessageSize(11,
                        section11);
            }
            if (section12 != null) {
                size += CodedOutput.computeMessageSize(12,
                        section12);
            }
            if (section13 != null) {
                size += CodedOutput.computeMessageSize(13,
                        section13);
            }
            if (section14 != null) {
                size += CodedOutput.computeMessageSize(14,
                        section14);
            }
            if (section15 != null) {
                size += CodedOutput.computeMessageSize(15,
                        section15);
            }
            if (section16 != null) {
                size += CodedOutput.computeMessageSize(16,
                        section16);
            }
            if (section17 != null) {
                size += CodedOutput.computeMessageSize(17,
                        section17);
            }
            if (section18 != null) {
                size += CodedOutput.computeMessageSize(18,
                        section18);
            }
            if (section19 != null) {
                size += CodedOutput.computeMessageSize(19,
                        section19);
            }
            if (section20 != null) {
                size += CodedOutput.computeMessageSize(20,
                        section20);
            }
            if (section21 != null) {
                size += CodedOutput.computeMessageSize(21,
                        section21);
            }
            if (section22 != null) {
                size += CodedOutput.computeMessageSize(22,
                        section22);
            }
            if (section23 != null) {
                size += CodedOutput.computeMessageSize(23,
                        section23);
            }
            if (section24 != null) {
                size += CodedOutput.computeMessageSize(24,
                        section24);
            }
            if (section25 != null) {
                size += CodedOutput.computeMessageSize(25,
                        section25);
            }
            if (section26 != null) {
                size += CodedOutput.computeMessageSize(26,
                        section26);
            }
            if (section27 != null) {
                size += CodedOutput.computeMessageSize(27,
                        section27);
            }
            if (section28 != null) {
                size += CodedOutput.computeMessageSize(28,
                        section28);
            }
            if (section29 != null) {
                size += CodedOutput.computeMessageSize(29,
                        section29);
            }
            if (section30 != null) {
                size += CodedOutput.computeMessageSize(30,
                        section30);
            }
            if (section31 != null) {
                size += CodedOutput.computeMessageSize(31,
                        section31);
            }
            if (section32 != null) {
                size += CodedOutput.computeMessageSize(32,
                        section32);
            }
            if (section33 != null) {
                size += CodedOutput.computeMessageSize(33,
                        section33);
            }
            if (section34 != null) {
                size += CodedOutput.computeMessageSize(34,
                        section34);
            }
            if (section35 != null) {
                size += CodedOutput.computeMessageSize(35,
                        section35);
            }
            if (section36 != null) {
                size += CodedOutput.computeMessageSize(36,
                        section36);
            }
            if (section37 != null) {
                size += CodedOutput.computeMessageSize(37,
                        section37);
            }
            if (section38 != null) {
                size += CodedOutput.computeMessageSize(38,
                        section38);
            }
            if (section39 != null) {
                size += CodedOutput.computeMessageSize(39,
                        section39);
            }
            if (section40 != null) {
                size += CodedOutput.computeMessageSize(40,
                        section40);
            }
            if (section41 != null) {
                size += CodedOutput.computeMessageSize(41,
                        section41);
            }
            if (section42 != null) {
                size += CodedOutput.computeMessageSize(42,
                        section42);
            }
            if (section43 != null) {
                size += CodedOutput.computeMessageSize(43,
                        section43);
            }
            if (section44 != null) {
                size += CodedOutput.computeMessageSize(44,
                        section44);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(
                CodedInput input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    case 0xa:
                        if (section1 == null) {
                            section1 = new ScalarMessage();
                        }
                        input.readMessage(section1);
                        break;

                    case 18:
                        if (section2 == null) {
                            section2 = new MixedArrayMessage();
                        }
                        input.readMessage(section2);
                        break;

                    case 26:
                        if (section3 == null) {
                            section3 = new DoubleFieldsMessage();
                        }
                        input.readMessage(section3);
                        break;

                    case 34:
                        if (section4 == null) {
                            section4 = new PackedDoublesMessage();
                        }
                        input.readMessage(section4);
                        break;

                    case 42:
                        if (section5 == null) {
                            section5 = new TripleDoubleMessage();
                        }
                        input.readMessage(section5);
                        break;

                    case 50:
                        if (section6 == null) {
                            section6 = new EnumFlagsMessage();
                        }
                        input.readMessage(section6);
                        break;

                    case 58:
                        if (section7 == null) {
                            section7 = new DoubleArrayMessage2();
                        }
                        input.readMessage(section7);
                        break;

                    case 66:
                        if (section8 == null) {
                            section8 = new PackedDoubles3();
                        }
                        input.readMessage(section8);
                        break;

                    case 74:
                        if (section9 == null) {
                            section9 = new ArrayAndDoubleMessage();
                        }
                        input.readMessage(section9);
                        break;

                    case 82:
                        if (section10 == null) {
                            section10 = new TwoDoubleArraysMessage();
                        }
                        input.readMessage(section10);
                        break;

                    case 90:
                        if (section11 == null) {
                            section11 = new DoubleArraysMessage();
                        }
                        input.readMessage(section11);
                        break;

                    case 98:
                        if (section12 == null) {
                            section12 = new TwoDoubles();
                        }
                        input.readMessage(section12);
                        break;

                    case 106:
                        if (section13 == null) {
                            section13 = new PackedDoubles();
                        }
                        input.readMessage(section13);
                        break;

                    case 114:
                        if (section14 == null) {
                            section14 = new ThreeDoubles();
                        }
                        input.readMessage(section14);
                        break;

                    case 0x7a:
                        if (section15 == null) {
                            section15 = new FiveDoublesA();
                        }
                        input.readMessage(section15);
                        break;

                    case 130:
                        if (section16 == null) {
                            section16 = new IntDoubleMessage();
                        }
                        input.readMessage(section16);
                        break;

                    case 138:
                        if (section17 == null) {
                            section17 = new FlagFlagDoublePair();
                        }
                        input.readMessage(section17);
                        break;

                    case 146:
                        if (section18 == null) {
                            section18 = new FlagModeFlag();
                        }
                        input.readMessage(section18);
                        break;

                    case 154:
                        if (section19 == null) {
                            section19 = new PackedDoubleArray();
                        }
                        input.readMessage(section19);
                        break;

                    case 162:
                        if (section20 == null) {
                            section20 = new DoubleSeriesGroup();
                        }
                        input.readMessage(section20);
                        break;

                    case 170:
                        if (section21 == null) {
                            section21 = new WeightKindRange();
                        }
                        input.readMessage(section21);
                        break;

                    case 178:
                        if (section22 == null) {
                            section22 = new DoublePairSimple();
                        }
                        input.readMessage(section22);
                        break;

                    case 186:
                        if (section23 == null) {
                            section23 = new DoubleArrayGroup();
                        }
                        input.readMessage(section23);
                        break;

                    case 194:
                        if (section24 == null) {
                            section24 = new PackedDoubleArrays();
                        }
                        input.readMessage(section24);
                        break;

                    case 202:
                        if (section25 == null) {
                            section25 = new TwoDoubles2();
                        }
                        input.readMessage(section25);
                        break;

                    case 210:
                        if (section26 == null) {
                            section26 = new SevenDoubles();
                        }
                        input.readMessage(section26);
                        break;

                    case 218:
                        if (section27 == null) {
                            section27 = new ThreeDoubles2();
                        }
                        input.readMessage(section27);
                        break;

                    case 226:
                        if (section28 == null) {
                            section28 = new FourDoubles();
                        }
                        input.readMessage(section28);
                        break;

                    case 234:
                        if (section29 == null) {
                            section29 = new MixedFields();
                        }
                        input.readMessage(section29);
                        break;

                    case 242:
                        if (section30 == null) {
                            section30 = new PackedDoubles2();
                        }
                        input.readMessage(section30);
                        break;

                    case 250:
                        if (section31 == null) {
                            section31 = new FlaggedStatsMessage();
                        }
                        input.readMessage(section31);
                        break;

                    case 258:
                        if (section32 == null) {
                            section32 = new LongStringMessage();
                        }
                        input.readMessage(section32);
                        break;

                    case 266:
                        if (section33 == null) {
                            section33 = new SensorFlagsMessage();
                        }
                        input.readMessage(section33);
                        break;

                    case 274:
                        if (section34 == null) {
                            section34 = new QuadDoubleMessage();
                        }
                        input.readMessage(section34);
                        break;

                    case 282:
                        if (section35 == null) {
                            section35 = new DoubleArrayMessage();
                        }
                        input.readMessage(section35);
                        break;

                    case 290:
                        if (section36 == null) {
                            section36 = new SensorStatsMessage();
                        }
                        input.readMessage(section36);
                        break;

                    case 298:
                        if (section37 == null) {
                            section37 = new DoublePairMessage();
                        }
                        input.readMessage(section37);
                        break;

                    case 306:
                        if (section38 == null) {
                            section38 = new FiveDoublesD();
                        }
                        input.readMessage(section38);
                        break;

                    case 314:
                        if (section39 == null) {
                            section39 = new SingleDouble();
                        }
                        input.readMessage(section39);
                        break;

                    case 322:
                        if (section40 == null) {
                            section40 = new FiveDoublesC();
                        }
                        input.readMessage(section40);
                        break;

                    case 330:
                        if (section41 == null) {
                            section41 = new FiveDoublesB();
                        }
                        input.readMessage(section41);
                        break;

                    case 338:
                        if (section42 == null) {
                            section42 = new DoublePair();
                        }
                        input.readMessage(section42);
                        break;

                    case 346:
                        if (section43 == null) {
                            section43 = new SixDoubleMessage();
                        }
                        input.readMessage(section43);
                        break;

                    case 354:
                        if (section44 == null) {
                            section44 = new DoublePairMessage2();
                        }
                        input.readMessage(section44);
                        break;

                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }

    final class SensorFlagsMessage extends ExtendableMessage<SensorFlagsMessage> {
        public SensorFlagsMessage() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        public boolean primaryFlag = false;

        public boolean secondaryFlag = false;

        public double firstValue = 0.0;

        public double secondValue = 0.0;

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (primaryFlag) {
                output.writeBool(1, primaryFlag);
            }
            if (secondaryFlag) {
                output.writeBool(2, secondaryFlag);
            }
            if (Double.doubleToLongBits(firstValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(4, secondValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (primaryFlag) {
                size += CodedOutput.computeTagSize(1);
                size += 1;
            }
            if (secondaryFlag) {
                size += CodedOutput.computeTagSize(2);
                size += 1;
            }
            if (Double.doubleToLongBits(firstValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(3);
                size += 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(4);
                size += 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            int tag;
            while (true) {
                tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 25) {
                            if (tag != 33) {
                                if (!parseUnknownField(input, tag)) {
                                    break;
                                }
                            } else {
                                secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                            }
                        } else {
                            firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                    } else {
                        secondaryFlag = input.readBool();
                    }
                } else {
                    primaryFlag = input.readBool();
                }
            }
            return this;
        }
    }

    final class DoubleArrayMessage2 extends ExtendableMessage<DoubleArrayMessage2> {
        public DoubleArrayMessage2() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        public double scalarValue = 0.0;

        public double[] packedValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double thirdValue = 0.0;

        public double fourthValue = 0.0;

        public double[] packedValuesTwo = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedValuesThree = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedValuesFour = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            int index;
            if (Double.doubleToLongBits(scalarValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, scalarValue);
            }
            if ((packedValues != null) && (packedValues.length > 0)) {
                output.writeRawVarint32(18);
                output.writeRawVarint32(8 * packedValues.length);
                index = 0;
                for (; index < packedValues.length; index++) {
                    output.writeDoubleNoTag(packedValues[index]);
                }
            }
            if (Double.doubleToLongBits(thirdValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, thirdValue);
            }
            if (Double.doubleToLongBits(fourthValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(4, fourthValue);
            }
            if ((packedValuesTwo != null) && (packedValuesTwo.length > 0)) {
                output.writeRawVarint32(42);
                output.writeRawVarint32(8 * packedValuesTwo.length);
                index = 0;
                for (; index < packedValuesTwo.length; index++) {
                    output.writeDoubleNoTag(packedValuesTwo[index]);
                }
            }
            if ((packedValuesThree != null) && (packedValuesThree.length > 0)) {
                output.writeRawVarint32(50);
                output.writeRawVarint32(8 * packedValuesThree.length);
                index = 0;
                for (; index < packedValuesThree.length; index++) {
                    output.writeDoubleNoTag(packedValuesThree[index]);
                }
            }
            if ((packedValuesFour != null) && (packedValuesFour.length > 0)) {
                output.writeRawVarint32(58);
                output.writeRawVarint32(8 * packedValuesFour.length);
                index = 0;
                for (; index < packedValuesFour.length; index++) {
                    output.writeDoubleNoTag(packedValuesFour[index]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int s = super.computeSize();
            if (Double.doubleToLongBits(scalarValue) != Double.doubleToLongBits(0.0)) {
                s += CodedOutput.computeTagSize(1);
                s += 8;
            }
            if ((packedValues != null) && (packedValues.length > 0)) {
                int dataSize = 8 * packedValues.length;
                s += dataSize;
                s += 1;
                s += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (Double.doubleToLongBits(thirdValue) != Double.doubleToLongBits(0.0)) {
                s += CodedOutput.computeTagSize(3);
                s += 8;
            }
            if (Double.doubleToLongBits(fourthValue) != Double.doubleToLongBits(0.0)) {
                s += CodedOutput.computeTagSize(4);
                s += 8;
            }
            if ((packedValuesTwo != null) && (packedValuesTwo.length > 0)) {
                int dataSize = 8 * packedValuesTwo.length;
                s += dataSize;
                s += 1;
                s += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if ((packedValuesThree != null) && (packedValuesThree.length > 0)) {
                int dataSize = 8 * packedValuesThree.length;
                s += dataSize;
                s += 1;
                s += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if ((packedValuesFour != null) && (packedValuesFour.length > 0)) {
                int dataSize = 8 * packedValuesFour.length;
                s += dataSize;
                s += 1;
                s += CodedOutput.computeRawVarint32Size(dataSize);
            }
            return s;
        }

        // Repeated doubles arrive either one value per tag or packed behind a length prefix.
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            int dataSize;
            int limit;
            int i;
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag != 9) {
                    double[] existing;
                    if (tag != 17) {
                        if (tag != 18) {
                            if (tag != 25) {
                                if (tag != 33) {
                                    if (tag != 41) {
                                        if (tag != 42) {
                                            if (tag != 49) {
                                                if (tag != 50) {
                                                    if (tag != 57) {
                                                        if (tag != 58)
                                                        {
                                                            if (!parseUnknownField(input, tag)) {
                                                                break;
                                                            }
                                                        } else {
                                                            i = input.readRawVarint32();
                                                            limit = input.pushLimit(i);
                                                            int arrayLength = i / 8;
                                                            existing = packedValuesFour;
                                                            if (existing == null)
                                                            {
                                                                i = 0;
                                                            }
                                                            else
                                                            {
                                                                i = existing.length;
                                                            }
                                                            double[] newArray = new double[i + arrayLength];
                                                            if (i != 0)
                                                            {
                                                                System.arraycopy(packedValuesFour, 0, newArray, 0, i);
                                                            }
                                                            while (i < newArray.length)
                                                            {
                                                                newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                                i++;
                                                            }
                                                            packedValuesFour = newArray;
                                                            input.popLimit(limit);
                                                        }
                                                    } else {
                                                        limit = ProtoUtil.getRepeatedFieldArrayLength(input, 57);
                                                        existing = packedValuesFour;
                                                        if (existing == null)
                                                        {
                                                            i = 0;
                                                        }
                                                        else
                                                        {
                                                            i = existing.length;
                                                        }
                                                        double[] newArray = new double[i + limit];
                                                        if (i != 0) {
                                                            System.arraycopy(packedValuesFour, 0, newArray, 0, i);
                                                        }
                                                        while (i < newArray.length - 1)
                                                        {
                                                            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                            input.readTag();
                                                            i ++;
                                                        }
                                                        newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                        packedValuesFour = newArray;
                                                    }
                                                } else {
                                                    i = input.readRawVarint32();
                                                    limit = input.pushLimit(i);
                                                    int arrayLength = i / 8;
                                                    existing = packedValuesThree;
                                                    if (existing == null)
                                                    {
                                                        i = 0;
                                                    }
                                                    else
                                                    {
                                                        i = existing.length;
                                                    }
                                                    double[] newArray = new double[i + arrayLength];
                                                    if (i != 0)
                                                    {
                                                        System.arraycopy(packedValuesThree, 0, newArray, 0, i);
                                                    }
                                                    while (i < newArray.length)
                                                    {
                                                        newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                        i++;
                                                    }
                                                    packedValuesThree = newArray;
                                                    input.popLimit(limit);
                                                }
                                            } else {
                                                limit = ProtoUtil.getRepeatedFieldArrayLength(input, 49);
                                                existing = packedValuesThree;
                                                if (existing == null)
                                                {
                                                    i = 0;
                                                }
                                                else
                                                {
                                                    i = existing.length;
                                                }
                                                double[] newArray = new double[i + limit];
                                                if (i != 0)
                                                {
                                                    System.arraycopy(packedValuesThree, 0, newArray, 0, i);
                                                }
                                                while (i < newArray.length - 1)
                                                {
                                                    newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                    input.readTag();
                                                    i ++;
                                                }
                                                newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                packedValuesThree = newArray;
                                            }
                                        } else {
                                            i = input.readRawVarint32();
                                            limit = input.pushLimit(i);
                                            int arrayLength = i / 8;
                                            existing = packedValuesTwo;
                                            if (existing == null)
                                            {
                                                i = 0;
                                            }
                                            else
                                            {
                                                i = existing.length;
                                            }
                                            double[] newArray = new double[i + arrayLength];
                                            if (i != 0)
                                            {
                                                System.arraycopy(packedValuesTwo, 0, newArray, 0, i);
                                            }
                                            while (i < newArray.length)
                                            {
                                                newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                i++;
                                            }
                                            packedValuesTwo = newArray;
                                            input.popLimit(limit);
                                        }
                                    } else {
                                        limit = ProtoUtil.getRepeatedFieldArrayLength(input, 41);
                                        existing = packedValuesTwo;
                                        if (existing == null)
                                        {
                                            i = 0;
                                        }
                                        else
                                        {
                                            i = existing.length;
                                        }
                                        double[] newArray = new double[i + limit];
                                        if (i != 0) {
                                            System.arraycopy(packedValuesTwo, 0, newArray, 0, i);
                                        }
                                        while (i < newArray.length - 1)
                                        {
                                            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                            input.readTag();
                                            i ++;
                                        }
                                        newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                        packedValuesTwo = newArray;
                                    }
                                } else {
                                    fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                                    continue;
                                }
                            } else {
                                thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                                continue;
                            }
                        } else {
                            int firstLength = input.readRawVarint32();
                            int firstLimit = input.pushLimit(firstLength);
                            int firstSize = firstLength / 8;
                            existing = packedValues;
                            if (existing == null)
                            {
                                firstLength = 0;
                            }
                            else
                            {
                                firstLength = existing.length;
                            }
                            double[] newArray = new double[firstLength + firstSize];
                            if (firstLength != 0) {
                                System.arraycopy(packedValues, 0, newArray, 0, firstLength);
                            }
                            while (firstLength < newArray.length)
                            {
                                newArray[firstLength] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                firstLength++;
                            }
                            packedValues = newArray;
                            input.popLimit(firstLimit);
                        }
                    } else {
                        dataSize = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                        existing = packedValues;
                        if (existing == null)
                        {
                            i = 0;
                        }
                        else
                        {
                            i = existing.length;
                        }
                        double[] newArray = new double[i + dataSize];
                        if (i != 0) {
                            System.arraycopy(packedValues, 0, newArray, 0, i);
                        }
                        while (i < newArray.length - 1)
                        {
                            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                            i ++;
                        }
                        newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        packedValues = newArray;
                    }
                } else {
                    scalarValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
            }
            return this;
        }
    }

    final class EnumFlagsMessage extends ExtendableMessage<EnumFlagsMessage> {
        public EnumFlagsMessage() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        public double scalarValue = 0.0;

        public boolean flagTwo = false;

        public int modeOne = 0;

        public boolean flagThree = false;

        public boolean flagFour = false;

        public int modeTwo = 0;

        public boolean flagFive = false;

        public int modeThree = 0;

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(scalarValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, scalarValue);
            }
            if (flagTwo) {
                output.writeBool(2, flagTwo);
            }
            if (modeOne != 0) {
                output.writeInt32(3, modeOne);
            }
            if (flagThree) {
                output.writeBool(4, flagThree);
            }
            if (flagFour) {
                output.writeBool(5, flagFour);
            }
            if (modeTwo != 0) {
                output.writeInt32(6, modeTwo);
            }
            if (flagFive) {
                output.writeBool(7, flagFive);
            }
            if (modeThree != 0) {
                output.writeInt32(8, modeThree);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(scalarValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(1);
                size += 8;
            }
            if (flagTwo) {
                size += CodedOutput.computeTagSize(2);
                size += 1;
            }
            if (modeOne != 0) {
                size += CodedOutput.computeInt32Size(3, this.modeOne);
            }
            if (flagThree) {
                size += CodedOutput.computeTagSize(4);
                size += 1;
            }
            if (flagFour) {
                size += CodedOutput.computeTagSize(5);
                size += 1;
            }
            if (modeTwo != 0) {
                size += CodedOutput.computeInt32Size(6, this.modeTwo);
            }
            if (flagFive) {
                size += CodedOutput.computeTagSize(7);
                size += 1;
            }
            if (modeThree != 0) {
                size += CodedOutput.computeInt32Size(8, this.modeThree);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            int value;
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 9:
                        scalarValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    case 16:
                        flagTwo = input.readBool();
                        break;
                    case 24:
                        value = input.readRawVarint32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                modeOne = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 32:
                        flagThree = input.readBool();
                        break;
                    case 40:
                        flagFour = input.readBool();
                        break;
                    case 48:
                        value = input.readRawVarint32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                modeTwo = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    case 56:
                        flagFive = input.readBool();
                        break;
                    case 64:
                        value = input.readRawVarint32();
                        switch (value) {
                            case 0:
                            case 1:
                            case 2:
                                modeThree = value;
                                break;
                            default:
                                break;
                        }
                        break;
                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    final class TripleDoubleMessage extends ExtendableMessage<TripleDoubleMessage> {
        public TripleDoubleMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        public double valueOne = 0.0;

        public double valueTwo = 0.0;

        public double valueThree = 0.0;

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(valueOne) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, valueOne);
            }
            if (Double.doubleToLongBits(valueTwo) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(2, valueTwo);
            }
            if (Double.doubleToLongBits(valueThree) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, valueThree);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(valueOne) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(1);
                size += 8;
            }
            if (Double.doubleToLongBits(this.valueTwo) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(2);
                size += 8;
            }
            if (Double.doubleToLongBits(valueThree) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(3);
                size += 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            int tag;
            while (true) {
                tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                if (tag != 9) {
                    if (tag != 17) {
                        if (tag != 25) {
                            if (!parseUnknownField(input, tag)) {
                                break;
                            }
                        } else {
                            valueThree = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                    } else {
                        valueTwo = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                } else {
                    valueOne = Double.longBitsToDouble(input.readRawLittleEndian64());
                }
            }
            return this;
        }
    }

 final class PackedDoublesMessage extends ExtendableMessage<PackedDoublesMessage> {
        public PackedDoublesMessage() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        /**
         * <code>repeated double firstValues = 1;</code>
         */

        public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        /**
         * <code>repeated double secondValues = 2;</code>
         */
        public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        @Override
        public final void writeTo(final CodedOutput output)
                throws IOException {
            if (this.firstValues != null && this.firstValues.length > 0) {
                final int dataSize = 8 * this.firstValues.length;
                output.writeRawVarint32(10);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.firstValues.length; i++) {
                    output.writeDoubleNoTag(this.firstValues[i]);
                }
            }
            if (this.secondValues != null && this.secondValues.length > 0) {
                final int dataSize = 8 * this.secondValues.length;
                output.writeRawVarint32(18);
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
                final int dataSize = 8 * this.firstValues.length;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (this.secondValues != null && this.secondValues.length > 0) {
                final int dataSize = 8 * this.secondValues.length;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input)
                throws IOException {
            for (; ; ) {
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
                        final int array1arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        final double[] array1 = new double[(this.firstValues == null ? 0 : this.firstValues.length) + array1arrayLength];
                        if (this.firstValues != null && this.firstValues.length != 0) {
                            System.arraycopy(this.firstValues, 0, array1, 0, this.firstValues.length);
                        }
                        for (int i = (this.firstValues == null ? 0 : this.firstValues.length); i < array1.length - 1; ++i) {
                            array1[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        array1[array1.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.firstValues = array1;
                        break;
                    }
                    case 10: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        final int arrayLength = length / 8;
                        final double[] array = new double[arrayLength + (this.firstValues == null ? 0 : this.firstValues.length)];
                        if (this.firstValues != null && this.firstValues.length != 0) {
                            System.arraycopy(this.firstValues, 0, array, 0, this.firstValues.length);
                        }
                        for (int i = (this.firstValues == null ? 0 : this.firstValues.length); i < array.length; ++i) {
                            array[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        this.firstValues = array;
                        input.popLimit(limit);
                        break;
                    }
                    case 17: {
                        final int array2arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                        final double[] array2 = new double[(this.secondValues == null ? 0 : this.secondValues.length) + array2arrayLength];
                        if (this.secondValues != null && this.secondValues.length != 0) {
                            System.arraycopy(this.secondValues, 0, array2, 0, this.secondValues.length);
                        }
                        for (int j = (this.secondValues == null ? 0 : this.secondValues.length); j < array2.length - 1; ++j) {
                            array2[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        array2[array2.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.secondValues = array2;
                        break;
                    }
                    case 18: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        final int arrayLength = length / 8;
                        final double[] array2 = new double[arrayLength + (this.secondValues == null ? 0 : this.secondValues.length)];
                        if (this.secondValues != null && this.secondValues.length != 0) {
                            System.arraycopy(this.secondValues, 0, array2, 0, this.secondValues.length);
                        }
                        for (int j = (this.secondValues == null ? 0 : this.secondValues.length); j < array2.length; ++j) {
                            array2[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        this.secondValues = array2;
                        input.popLimit(limit);
                    }
                }
            }
        }
    }

 final class DoubleFieldsMessage extends ExtendableMessage<DoubleFieldsMessage> {
        public DoubleFieldsMessage() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        /**
         * <code>double firstValue = 1;</code>
         */

        public double firstValue = 0.0;
        /**
         * <code>double secondValue = 2;</code>
         */
        public double secondValue = 0.0;
        /**
         * <code>double thirdValue = 3;</code>
         */
        public double thirdValue = 0.0;
        /**
         * <code>bool flag = 4;</code>
         */
        public boolean flag = false;
        /**
         * <code>double fourthValue = 5;</code>
         */
        public double fourthValue = 0.0;
        /**
         * <code>double fifthValue = 6;</code>
         */
        public double fifthValue = 0.0;

        @Override
        public final void writeTo(final CodedOutput output)
                throws IOException {
            if (Double.doubleToLongBits(this.firstValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, this.firstValue);
            }
            if (Double.doubleToLongBits(this.secondValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(2, this.secondValue);
            }
            if (Double.doubleToLongBits(this.thirdValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, this.thirdValue);
            }
            if (this.flag) {
                output.writeBool(4, this.flag);
            }
            if (Double.doubleToLongBits(this.fourthValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(5, this.fourthValue);
            }
            if (Double.doubleToLongBits(this.fifthValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(6, this.fifthValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(this.firstValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(1);
                size += 8;
            }
            if (Double.doubleToLongBits(this.secondValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(2);
                size += 8;
            }
            if (Double.doubleToLongBits(this.thirdValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(3);
                size += 8;
            }
            if (this.flag) {
                size += CodedOutput.computeTagSize(4);
                size += 1;
            }
            if (Double.doubleToLongBits(this.fourthValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(5);
                size += 8;
            }
            if (Double.doubleToLongBits(this.fifthValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(6);
                size += 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input)
                throws IOException {
            for (; ; ) {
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
                        this.firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 17: {
                        this.secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 25: {
                        this.thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 32: {
                        this.flag = input.readBool();
                        break;
                    }
                    case 41: {
                        this.fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 49: {
                        this.fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                }
            }
        }
    }

 final class MixedArrayMessage extends ExtendableMessage<MixedArrayMessage> {
        public MixedArrayMessage() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        /**
         * <code>int32 count = 1;</code>
         */

        public int count = 0;
        /**
         * <code>repeated double first_series = 2;</code>
         */
        public double[] firstSeries = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        /**
         * <code>repeated double second_series = 3;</code>
         */
        public double[] secondSeries = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        /**
         * <code>double scalar = 4;</code>
         */
        public double scalar = 0.0;

        @Override
        public final void writeTo(final CodedOutput output)
                throws IOException {
            if (this.count != 0) {
                output.writeInt32(1, this.count);
            }
            if (this.firstSeries != null && this.firstSeries.length > 0) {
                final int dataSize = 8 * this.firstSeries.length;
                output.writeRawVarint32(18);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.firstSeries.length; i++) {
                    output.writeDoubleNoTag(this.firstSeries[i]);
                }
            }
            if (this.secondSeries != null && this.secondSeries.length > 0) {
                final int dataSize = 8 * this.secondSeries.length;
                output.writeRawVarint32(26);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.secondSeries.length; i++) {
                    output.writeDoubleNoTag(this.secondSeries[i]);
                }
            }
            if (Double.doubleToLongBits(this.scalar) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(4, this.scalar);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.count != 0) {
                size += CodedOutput.computeInt32Size(1, this.count);
            }
            if (this.firstSeries != null && this.firstSeries.length > 0) {
                final int dataSize = 8 * this.firstSeries.length;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (this.secondSeries != null && this.secondSeries.length > 0) {
                final int dataSize = 8 * this.secondSeries.length;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (Double.doubleToLongBits(this.scalar) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(4);
                size += 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input)
                throws IOException {
            for (; ; ) {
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
                    case 8: {
                        this.count = input.readRawVarint32();
                        break;
                    }
                    case 17: {
                        final int array1arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                        final double[] array1 = new double[(this.firstSeries == null ? 0 : this.firstSeries.length) + array1arrayLength];
                        if (this.firstSeries != null && this.firstSeries.length != 0) {
                            System.arraycopy(this.firstSeries, 0, array1, 0, this.firstSeries.length);
                        }
                        for (int i = (this.firstSeries == null ? 0 : this.firstSeries.length); i < array1.length - 1; ++i) {
                            array1[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        array1[array1.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.firstSeries = array1;
                        break;
                    }
                    case 18: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        final int arrayLength = length / 8;
                        final double[] array = new double[arrayLength + (this.firstSeries == null ? 0 : this.firstSeries.length)];
                        if (this.firstSeries != null && this.firstSeries.length != 0) {
                            System.arraycopy(this.firstSeries, 0, array, 0, this.firstSeries.length);
                        }
                        for (int i = (this.firstSeries == null ? 0 : this.firstSeries.length); i < array.length; ++i) {
                            array[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        this.firstSeries = array;
                        input.popLimit(limit);
                        break;
                    }
                    case 25: {
                        final int array2arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 25);
                        final double[] array2 = new double[(this.secondSeries == null ? 0 : this.secondSeries.length) + array2arrayLength];
                        if (this.secondSeries != null && this.secondSeries.length != 0) {
                            System.arraycopy(this.secondSeries, 0, array2, 0, this.secondSeries.length);
                        }
                        for (int j = (this.secondSeries == null ? 0 : this.secondSeries.length); j < array2.length - 1; ++j) {
                            array2[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        array2[array2.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.secondSeries = array2;
                        break;
                    }
                    case 26: {
                        final int length = input.readRawVarint32();
                        final int limit = input.pushLimit(length);
                        final int arrayLength = length / 8;
                        final double[] array2 = new double[arrayLength + (this.secondSeries == null ? 0 : this.secondSeries.length)];
                        if (this.secondSeries != null && this.secondSeries.length != 0) {
                            System.arraycopy(this.secondSeries, 0, array2, 0, this.secondSeries.length);
                        }
                        for (int j = (this.secondSeries == null ? 0 : this.secondSeries.length); j < array2.length; ++j) {
                            array2[j] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        this.secondSeries = array2;
                        input.popLimit(limit);
                        break;
                    }
                    case 33: {
                        this.scalar = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                }
            }
        }
    }

 final class ScalarMessage extends ExtendableMessage<ScalarMessage> {
        public ScalarMessage() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        /**
         * <code>double firstValue = 1;</code>
         */

        public double firstValue = 0.0;
        /**
         * <code>double secondValue = 2;</code>
         */
        public double secondValue = 0.0;
        /**
         * <code>int32 count = 3;</code>
         */
        public int count = 0;
        /**
         * <code>double thirdValue = 4;</code>
         */
        public double thirdValue = 0.0;
        /**
         * <code>double fourthValue = 5;</code>
         */
        public double fourthValue = 0.0;
        /**
         * <code>bool flag = 6;</code>
         */
        public boolean flag = false;
        /**
         * <code>double fifthValue = 7;</code>
         */
        public double fifthValue = 0.0;

        @Override
        public final void writeTo(final CodedOutput output)
                throws IOException {
            if (Double.doubleToLongBits(this.firstValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, this.firstValue);
            }
            if (Double.doubleToLongBits(this.secondValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(2, this.secondValue);
            }
            if (this.count != 0) {
                output.writeInt32(3, this.count);
            }
            if (Double.doubleToLongBits(this.thirdValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(4, this.thirdValue);
            }
            if (Double.doubleToLongBits(this.fourthValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(5, this.fourthValue);
            }
            if (this.flag) {
                output.writeBool(6, this.flag);
            }
            if (Double.doubleToLongBits(this.fifthValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(7, this.fifthValue);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Double.doubleToLongBits(this.firstValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(1);
                size += 8;
            }
            if (Double.doubleToLongBits(this.secondValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(2);
                size += 8;
            }
            if (this.count != 0) {
                size += CodedOutput.computeInt32Size(3, this.count);
            }
            if (Double.doubleToLongBits(this.thirdValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(4);
                size += 8;
            }
            if (Double.doubleToLongBits(this.fourthValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(5);
                size += 8;
            }
            if (this.flag) {
                size += CodedOutput.computeTagSize(6);
                size += 1;
            }
            if (Double.doubleToLongBits(this.fifthValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(7);
                size += 8;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input)
                throws IOException {
            for (; ; ) {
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
                        this.firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 17: {
                        this.secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 24: {
                        this.count = input.readRawVarint32();
                        break;
                    }
                    case 33: {
                        this.thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 41: {
                        this.fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    case 48: {
                        this.flag = input.readBool();
                        break;
                    }
                    case 57: {
                        this.fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                }
            }
        }
    }
}
