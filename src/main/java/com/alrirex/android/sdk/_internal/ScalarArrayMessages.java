/*
 * Defines four protobuf message classes that hold doubles, ints and booleans and convert them to
 * and from the wire format through CodedOutput and CodedInput. In each class, computeSize and
 * writeTo must skip and emit exactly the same fields so that the size matches the bytes written,
 * and both end by deferring to the base class. mergeFrom loops on readTag and dispatches on the
 * full tag, which is the field number shifted left three bits plus the wire type. A repeated
 * double field is therefore accepted both packed (wire type 2) and as separate fixed64 values
 * (wire type 1), and its values are appended to what the message already holds. Scalar fields left
 * at zero or false are not written, and any tag that no case names is handed to parseUnknownField.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Messages of scalars, double fields, packed doubles and mixed arrays.
 */
public interface ScalarArrayMessages {
 /**
  * Holds two repeated double fields, written packed under field numbers 1 and 2 and readable in
  * both packed and unpacked form; the envelope's field 4 is read into this type.
  */
 final class PackedDoublesMessage extends ExtendableMessage<PackedDoublesMessage> {
        /**
         * Resets unknownFields to null and cachedSize to -1, the value ProtoMessage uses before
         * getSerializedSize has run; the arrays start as the shared empty array rather than null.
         */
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

        /**
         * Writes firstValues and then secondValues as packed blocks: one tag byte, a varint byte
         * count, then eight bytes per double. Null or empty arrays are skipped, and the base class
         * writes its part last.
         */
        @Override
        public final void writeTo(final CodedOutput output)
                throws IOException {
            if (this.firstValues != null && this.firstValues.length > 0) {
                // Eight bytes per double, so 3 values give a dataSize of 24.
                final int dataSize = 8 * this.firstValues.length;
                // 10 is field 1 with wire type 2 (1 << 3 | 2), the packed form that mergeFrom's
                // case 10 reads back.
                output.writeRawVarint32(10);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.firstValues.length; i++) {
                    // writeDoubleNoTag writes only the eight value bytes; the single tag for the
                    // whole block was written above.
                    output.writeDoubleNoTag(this.firstValues[i]);
                }
            }
            if (this.secondValues != null && this.secondValues.length > 0) {
                final int dataSize = 8 * this.secondValues.length;
                // 18 is field 2 with wire type 2 (2 << 3 | 2), read back by case 18.
                output.writeRawVarint32(18);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.secondValues.length; i++) {
                    output.writeDoubleNoTag(this.secondValues[i]);
                }
            }
            // Runs after the known fields so that the base class's output follows them, matching
            // computeSize, which starts from super.computeSize().
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo branch for branch, or the computed size will not match the bytes
         * written; getSerializedSize stores this total in cachedSize.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.firstValues != null && this.firstValues.length > 0) {
                final int dataSize = 8 * this.firstValues.length;
                size += dataSize;
                // One byte for the tag: 10 and 18 are below 128, so each fits in a single varint
                // byte.
                size += 1;
                // Adds the length prefix. For example, 3 doubles give 24 + 1 + 1 = 26 bytes, while
                // 20 doubles give a dataSize of 160, which needs a two-byte varint, so 163.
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

        /**
         * Reads tags until tag 0, or until parseUnknownField returns false, and returns this in
         * both cases. Decoded doubles are appended to the arrays already held, so merging twice
         * concatenates the values rather than replacing them.
         */
        @Override
        public final ProtoMessage mergeFrom(final CodedInput input)
                throws IOException {
            for (; ; ) {
                final int tag = input.readTag();
                switch (tag) {
                    // Tag 0 ends the message, as in OpaqueMessage.mergeFrom.
                    case 0:
                        return this;
                    // Java matches case labels regardless of their order, so this default still
                    // handles only the tags not listed below.
                    default: {
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // 9 is field 1 with wire type 1: one fixed64 double per tag, the form in which
                    // unpacked repeated fields arrive.
                    case 9: {
                        // Counts this field and the directly following tag-9 fields, then rewinds
                        // to just after the first tag, so the array can be sized once.
                        final int array1arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        // Example: with 2 values held and 3 tag-9 fields in a row, the new array
                        // has 5 slots and indices 2 to 4 receive the new values.
                        final double[] array1 = new double[(this.firstValues == null ? 0 : this.firstValues.length) + array1arrayLength];
                        if (this.firstValues != null && this.firstValues.length != 0) {
                            System.arraycopy(this.firstValues, 0, array1, 0, this.firstValues.length);
                        }
                        // After each value except the last, the next tag is read and discarded;
                        // getRepeatedFieldArrayLength has already shown it to be another 9. The
                        // loop stops one slot short of the end.
                        for (int i = (this.firstValues == null ? 0 : this.firstValues.length); i < array1.length - 1; ++i) {
                            // longBitsToDouble turns the 64 raw bits back into the double that
                            // writeDoubleNoTag stored.
                            array1[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        // The last value is read without consuming a further tag, leaving the tag
                        // of the following field to the outer readTag.
                        array1[array1.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.firstValues = array1;
                        break;
                    }
                    // Packed form of field 1: a varint byte length followed by raw doubles.
                    case 10: {
                        final int length = input.readRawVarint32();
                        // pushLimit bounds the reads to the declared length, and the value it
                        // returns is handed back to popLimit once the block has been read.
                        final int limit = input.pushLimit(length);
                        // Each double takes 8 bytes, so a length of 24 adds 3 values; the existing
                        // values are copied to the front first.
                        final int arrayLength = length / 8;
                        final double[] array = new double[arrayLength + (this.firstValues == null ? 0 : this.firstValues.length)];
                        if (this.firstValues != null && this.firstValues.length != 0) {
                            System.arraycopy(this.firstValues, 0, array, 0, this.firstValues.length);
                        }
                        for (int i = (this.firstValues == null ? 0 : this.firstValues.length); i < array.length; ++i) {
                            array[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        this.firstValues = array;
                        // Restores the enclosing limit so that the following tags are read from
                        // the rest of this message.
                        input.popLimit(limit);
                        break;
                    }
                    // 17 is field 2 in unpacked form (2 << 3 | 1), handled the same way as tag 9
                    // but on secondValues.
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
                    // Packed form of field 2. Because it is the last case it needs no break: after
                    // the switch the loop reads the next tag either way.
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

 /**
  * Holds five double fields and one boolean under field numbers 1 to 6; the envelope's field 3 is
  * read into this type.
  */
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

        /**
         * Writes each field in field-number order, but only when it differs from its default
         * value.
         */
        @Override
        public final void writeTo(final CodedOutput output)
                throws IOException {
            // Comparing raw bits rather than values means -0.0 and NaN count as set and are
            // written; only +0.0 is skipped.
            if (Double.doubleToLongBits(this.firstValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, this.firstValue);
            }
            if (Double.doubleToLongBits(this.secondValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(2, this.secondValue);
            }
            if (Double.doubleToLongBits(this.thirdValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, this.thirdValue);
            }
            // The boolean is written only when it is true, so false reads back through the field
            // initializer.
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

        /**
         * Each set double costs its tag size plus 8 bytes, and a true flag costs its tag size plus
         * 1. Under the protobuf varint rule, tags for fields 1 to 15 take one byte, so firstValue
         * 1.5 and flag true alone give 1 + 8 + 1 + 1 = 11 bytes before the base class's part.
         */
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

        /**
         * Each known tag overwrites its field, so when a field appears twice the later value wins;
         * a known field that arrives with a different wire type falls through to
         * parseUnknownField.
         */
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
                    // 9, 17, 25, 41 and 49 are fields 1, 2, 3, 5 and 6 with wire type 1, each a
                    // fixed64 read as little-endian bits.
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
                    // 32 is field 4 with wire type 0, a varint read as a boolean.
                    case 32: {
                        this.flag = input.readBool();
                        break;
                    }
                    case 41: {
                        this.fourthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    }
                    // This is the last case, so no break is needed; the loop continues with the
                    // next tag.
                    case 49: {
                        this.fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                }
            }
        }
    }

 /**
  * Holds a count, two repeated double series and one double under field numbers 1 to 4; the
  * envelope's field 2 is read into this type.
  */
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

        /**
         * Writes count, then the two series as packed blocks, then scalar, skipping defaults and
         * empty arrays. The block tags are 18 and 26, fields 2 and 3 with wire type 2.
         */
        @Override
        public final void writeTo(final CodedOutput output)
                throws IOException {
            // A zero count is not written, so it reads back as 0 from the field initializer.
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
            // Mirrors writeInt32(1, count) in writeTo, under the same nonzero check.
            if (this.count != 0) {
                size += CodedOutput.computeInt32Size(1, this.count);
            }
            if (this.firstSeries != null && this.firstSeries.length > 0) {
                final int dataSize = 8 * this.firstSeries.length;
                size += dataSize;
                // One tag byte for 18 or 26, plus the length varint: two series of 4 doubles each
                // add 32 + 1 + 1 twice, 68 bytes in all.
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

        /**
         * Accepts each series in both wire forms and appends it to what is held, while count and
         * scalar are overwritten by the last occurrence.
         */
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
                    // 8 is field 1 with wire type 0, and the varint is stored as an int.
                    case 8: {
                        this.count = input.readRawVarint32();
                        break;
                    }
                    // 17 is field 2 in unpacked form (wire type 1); like the packed case 18, it
                    // appends to firstSeries.
                    case 17: {
                        final int array1arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                        final double[] array1 = new double[(this.firstSeries == null ? 0 : this.firstSeries.length) + array1arrayLength];
                        if (this.firstSeries != null && this.firstSeries.length != 0) {
                            System.arraycopy(this.firstSeries, 0, array1, 0, this.firstSeries.length);
                        }
                        for (int i = (this.firstSeries == null ? 0 : this.firstSeries.length); i < array1.length - 1; ++i) {
                            array1[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            // Consumes the repeated tag 17 that separates consecutive values, as
                            // counted by getRepeatedFieldArrayLength.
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
                    // 25 and 26 are field 3 in its unpacked and packed forms, both appending to
                    // secondSeries.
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
                        // Returns to the enclosing limit after the packed block of field 3.
                        input.popLimit(limit);
                        break;
                    }
                    // 33 is field 4 with wire type 1. As the last case it needs no break.
                    case 33: {
                        this.scalar = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                }
            }
        }
    }

 /**
  * Holds five doubles, an int and a boolean under field numbers 1 to 7; the envelope's field 1 is
  * read into this type.
  */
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

        /**
         * Writes the set fields in field-number order, comparing doubles by raw bits so that only
         * +0.0 is skipped.
         */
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

        /**
         * Mirrors writeTo. For example, with only count 5 and fifthValue 2.0 set, the size is
         * computeInt32Size(3, 5) plus 1 + 8 bytes, plus the base class's part.
         */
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

        /**
         * Dispatches on the full tag, so a field sent with a wire type other than the one listed
         * goes to parseUnknownField instead of being decoded; repeated fields overwrite, and the
         * last value wins.
         */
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
                    // 24 and 48 are fields 3 and 6 with wire type 0; 9, 17, 33, 41 and 57 are
                    // fields 1, 2, 4, 5 and 7 with wire type 1.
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
                    // This is the last case; the loop goes on to the next tag.
                    case 57: {
                        this.fifthValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                    }
                }
            }
        }
    }
}
