/*
 * Defines six protobuf message classes made of doubles, double arrays and one int, each with
 * writeTo, computeSize and mergeFrom working over the same field numbers. Scalars at zero
 * (positive zero for doubles) are skipped when writing and sizing. Arrays are always written
 * packed under a length-delimited tag, while mergeFrom accepts both packed and one-tag-per-value
 * input and appends to any values already held. computeSize must count exactly what writeTo emits,
 * because CodedOutput.writeMessage uses it as the length prefix. Tags a switch does not list go to
 * parseUnknownField, and a tag of 0 ends parsing.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Messages of double arrays, six doubles, a double pair, and an int with a double.
 */
public interface DoubleArrayMessages {
    /**
     * Six optional doubles under fields 1 to 6, each sent as a 64-bit wire value of eight bytes.
     */
    final class SixDoubleMessage extends ExtendableMessage<SixDoubleMessage> {

        /**
         * Fields default to positive zero, the value that writeTo and computeSize treat as absent.
         */
        public double first = 0.0;
        public double second = 0.0;
        public double third = 0.0;
        public double fourth = 0.0;
        public double fifth = 0.0;
        public double sixth = 0.0;

        public SixDoubleMessage() {
            // A cachedSize of -1 marks the size as not yet computed, which
            // CodedOutput.writeMessage checks before using it.
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            // Comparing raw bits rather than values means -0.0 and NaN are written and only
            // positive zero is left out; -0.0 has its sign bit set, so its bits differ from those
            // of 0.0.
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

            // Runs after the known fields, so anything the superclass writes follows field 6.
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            // Starts from the superclass size so the total matches writeTo, which also calls the
            // superclass.
            int size = super.computeSize();
            // Each present double costs its tag plus a fixed eight bytes; with all six set, the
            // known fields take 6 × 9 = 54 bytes, since each tag fits in one byte.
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
            // Reads tags until a 0 tag; a field that appears twice keeps its last value.
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        // When parseUnknownField returns false, parsing stops at that tag and this
                        // message is returned.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 9 is field 1 with wire type 1; each later case moves up one field
                    // number, which adds 8 to the tag.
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

    /**
     * A repeated double in field 1, an optional double in field 2 and a repeated double in field
     * 3.
     */
    final class DoubleArraysMessage extends ExtendableMessage<DoubleArraysMessage> {

        /**
         * Starting with ProtoUtil.EMPTY_DOUBLE_ARRAY instead of null lets the writers skip the
         * field by its length; the checks in writeTo and computeSize also accept null.
         */
        public double[] values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double scalar = 0.0;
        public double[] otherValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public DoubleArraysMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            // A null or empty array writes nothing; computeSize applies the same test so the two
            // stay in step.
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                // 10 is the tag of field 1 with wire type 2, so the values go packed: one length
                // prefix in bytes, then eight raw bytes per value, with no tag per value.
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
                // 26 is field 3 as a length-delimited tag; three values give the byte 26, the
                // length byte 24, then 24 data bytes.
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
            // Mirrors the packed writes: the data bytes, one byte for the tag 10 or 26 written
            // directly, and the length varint; three values cost 24 + 1 + 1 = 26 bytes.
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                size += length;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(length);
            }
            // The scalar costs one tag byte plus eight, added only when writeTo would write it.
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
            // mergeFrom appends instead of replacing: arrays read here are placed after the values
            // already present.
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
                        // Unpacked form: the count that ProtoUtil.getRepeatedFieldArrayLength
                        // returns for the run of field-1 values sizes a new array placed after the
                        // existing values.
                        final int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        // A null array counts as empty, so index starts at 0 and nothing is
                        // copied.
                        int index = (this.values == null) ? 0 : this.values.length;
                        final double[] newArray = new double[index + arrayLength];
                        if (index != 0)
                            System.arraycopy(this.values, 0, newArray, 0, index);
                        // Each value but the last is followed by readTag, which consumes the
                        // repeated tag before the next value. The last value is read with no
                        // readTag after it, so the outer loop's readTag sees the tag that follows
                        // the run. With 2 values held and a run of 3, the array grows to 5;
                        // indexes 2 and 3 are read in the loop and index 4 after it.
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
                        // Packed form: a byte length, then raw doubles one after another; 24 bytes
                        // give 3 values.
                        final int byteLength = input.readRawVarint32();
                        // The limit stops reads at the end of this field; popLimit after the loop
                        // restores the enclosing limit.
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
                        // The same unpacked handling for field 3, filling otherValues.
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
                        // Packed field 3, read the same way as packed field 1 but into
                        // otherValues.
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

    /**
     * Two repeated double fields, 1 and 2, always written packed and read in either form.
     */
    final class TwoDoubleArraysMessage extends ExtendableMessage<TwoDoubleArraysMessage> {

        /**
         * mergeFrom assigns a new array each time and never changes one in place, so a caller
         * holding the old array keeps its contents.
         */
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
                // 18 is field 2 with wire type 2.
                codedOutput.writeRawVarint32(18);
                codedOutput.writeRawVarint32(length);
                for (int i = 0; i < this.otherValues.length; ++i)
                    codedOutput.writeDoubleNoTag(this.otherValues[i]);
            }
            // The superclass write follows both arrays, and computeSize starts from the superclass
            // size to match.
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                size += length;
                // The tags 10 and 18 each fit in one byte, which is why 1 is added.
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
            // Unpacked and packed runs of the same field may be mixed in one input; each run
            // appends to what earlier runs read.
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
                    // Tag 17 is field 2 sent one value per tag and grows otherValues; tag 9 below
                    // grows values.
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
                    // Unpacked field-1 values, appended to values one tag at a time.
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
                        // Packed field 2: the byte length divided by eight sets how many doubles
                        // are appended to otherValues.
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

    /**
     * A repeated double in field 1 and an optional double in field 2, the same layout as the first
     * two fields of DoubleArraysMessage.
     */
    final class ArrayAndDoubleMessage extends ExtendableMessage<ArrayAndDoubleMessage> {

        public double[] values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double scalar = 0.0;

        public ArrayAndDoubleMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            // Written packed under tag 10, like the other array messages.
            if (this.values != null && this.values.length > 0) {
                final int length = this.values.length * 8;
                codedOutput.writeRawVarint32(10);
                codedOutput.writeRawVarint32(length);
                for (int i = 0; i < this.values.length; ++i)
                    codedOutput.writeDoubleNoTag(this.values[i]);
            }
            // The scalar is written with tag 17 only when its bits differ from positive zero.
            if (Double.doubleToLongBits(this.scalar)
                    != Double.doubleToLongBits(0.0))
                codedOutput.writeDouble(2, this.scalar);
            super.writeTo(codedOutput);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            // Packed size is 8 bytes per value, one tag byte and the length varint; 20 values give
            // 160 + 1 + 2 = 163 bytes, because 160 needs a two-byte varint.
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
                    // Tag 17 sets the scalar; a later occurrence replaces an earlier one.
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
                        // Packed field-1 values, appended to values.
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

    /**
     * Two optional doubles in fields 1 and 2; when both are positive zero, this class adds no
     * bytes of its own.
     */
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
            // With both values set, the known fields take 18 bytes: two one-byte tags and two
            // eight-byte values.
            if (Double.doubleToLongBits(this.second)
                    != Double.doubleToLongBits(0.0))
                size += CodedOutput.computeTagSize(2) + 8;
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(final CodedInput input) throws IOException {
            // Only tags 9 and 17 set fields here; other nonzero tags go to parseUnknownField.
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
                    // Tags 9 and 17 are fields 1 and 2 as 64-bit values, read little-endian back
                    // into doubles.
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

    /**
     * An int32 in field 1 and an optional double in field 2.
     */
    final class IntDoubleMessage2 extends ExtendableMessage<IntDoubleMessage2> {

        public int count = 0;
        public double value = 0.0;

        public IntDoubleMessage2() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(final CodedOutput codedOutput) throws IOException {
            // A count of zero is skipped; writeInt32 writes a negative count as a ten-byte
            // sign-extended varint.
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
            // computeInt32Size adds the tag byte and the varint size, for example 2 bytes for a
            // count of 5 or 11 bytes for -1.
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
                // A tag of 0 ends parsing, and parsing also stops when parseUnknownField returns
                // false for a tag not listed.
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
                    // Tag 8 is field 1 with wire type 0, a varint read back as a 32-bit int.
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
}
