/*
 * Encodes and decodes small messages of doubles in the protocol buffer wire format, with each type
 * extending ExtendableMessage. Every type follows the same cycle. writeTo emits each field that is
 * set in field-number order and then lets the superclass append its own data. computeSize repeats
 * writeTo's conditions to total the same bytes, and mergeFrom reads tags until it meets tag 0 or
 * an unknown tag that the superclass declines. The scalar types send fixed 8-byte doubles and skip
 * any field whose bits equal those of +0.0. PackedDoubles writes each non-empty array as one
 * length-delimited field, reads both packed and one-per-tag input, and appends what it reads to
 * the arrays it already holds.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Messages of two, three and five doubles, and of packed double arrays.
 */
public interface DoubleVectorMessages {
    /**
     * Two optional doubles at field numbers 1 and 2. A value whose bits are those of +0.0 counts
     * as unset and is never put on the wire.
     */
    final class TwoDoubles extends ExtendableMessage<TwoDoubles> {

        /**
         * The default of 0 is the same value that writeTo omits, so an untouched instance writes
         * none of its own fields.
         */
        public double firstValue = 0;
        public double secondValue = 0;

        /**
         * Starts with no inherited unknown-field data and a cachedSize of -1. Because both doubles
         * stay at 0, a new instance writes only what the superclass holds.
         */
        public TwoDoubles() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes field 1 before field 2, then calls super.writeTo, so superclass data always
         * follows the known fields.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // Bits are compared instead of values because -0.0 == 0 is true in Java, so a value
            // comparison would drop -0.0. Its sign bit makes doubleToLongBits differ from that of
            // +0.0, so -0.0 is written and survives a round trip.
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

        /**
         * Starts from the superclass size and, for each field writeTo would emit, adds its tag
         * size plus 8 bytes for the fixed-width double. For example, firstValue 2.5 with
         * secondValue 0 adds computeTagSize(1) + 8 and nothing for field 2. The conditions must
         * stay in step with writeTo.
         */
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

        /**
         * Overwrites only the fields whose tags appear in the input. Fields absent from the input
         * keep their current values, and if a field appears twice, its last occurrence wins.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    // Tag 0 ends the loop and returns this same instance.
                    case 0:
                        return this;
                    // 9 is (1 << 3) | 1, which is field 1 with the 64-bit wire type. The next 8
                    // bytes are read little-endian and reinterpreted as the double's bits.
                    case 9:
                        firstValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    // 17 is (2 << 3) | 1, which is field 2 as a 64-bit value.
                    case 17:
                        secondValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                        break;
                    // Any other tag goes to parseUnknownField, including field 1 or 2 sent with
                    // another wire type, such as 10 for field 1 length-delimited. A false result
                    // stops parsing and returns what has been read so far; a true result goes on
                    // to the next tag.
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Same encoding as TwoDoubles, with a third double at field number 3.
     */
    final class ThreeDoubles extends ExtendableMessage<ThreeDoubles> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;

        /**
         * With all three doubles at their zero defaults, a new instance contributes no bytes of
         * its own.
         */
        public ThreeDoubles() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Emits fields 1, 2 and 3 in ascending order, each only when its bits differ from +0.0,
         * and then the superclass data.
         */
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

        /**
         * When all three fields are non-zero, the result is the superclass size plus three tag
         * sizes plus 24 bytes of doubles. When all are zero, it is the superclass size alone.
         */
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

        /**
         * Reads tags until 0 or a declined unknown tag, overwriting each field it meets and
         * leaving the others untouched.
         */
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
                    // 25 is (3 << 3) | 1, which is field 3 with the 64-bit wire type.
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

    /**
     * Five doubles at field numbers 1 to 5. FiveDoublesB, FiveDoublesC and FiveDoublesD share
     * these fields, numbers and methods, so bytes written by one of them parse into any of the
     * others.
     */
    final class FiveDoublesA extends ExtendableMessage<FiveDoublesA> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        /**
         * A fresh instance has all five values at 0 and so writes only superclass data.
         */
        public FiveDoublesA() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes the five fields in number order, skipping each one whose bits match +0.0, and
         * finishes with super.writeTo.
         */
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
            // Fields 4 and 5 follow the same bit test, so -0.0 still counts as set here.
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

        /**
         * Only fields that pass writeTo's test are counted. For example, if only fifthValue is
         * non-zero, the result is the superclass size plus computeTagSize(5) + 8.
         */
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

        /**
         * Tags 9, 17, 25, 33 and 41 map to fields 1 to 5, and each read consumes exactly 8 bytes
         * after its tag.
         */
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
                    // 33 is (4 << 3) | 1 and 41 is (5 << 3) | 1: fields 4 and 5 as 64-bit values.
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

    /**
     * Five doubles encoded exactly as in FiveDoublesA.
     */
    final class FiveDoublesB extends ExtendableMessage<FiveDoublesB> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        /**
         * Leaves all five doubles at 0, the value that writeTo treats as unset.
         */
        public FiveDoublesB() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * The tag numbers here must match the cases in mergeFrom for a written message to read
         * back into the same fields.
         */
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

        /**
         * Each written field costs its tag plus 8 bytes, whatever its value. For example, 1.0 and
         * 1e300 both add computeTagSize(n) + 8.
         */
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

        /**
         * If the input holds field 3 twice, thirdValue ends up with the second value because each
         * case simply assigns.
         */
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
                    // A field number above 5 with wire type 1 also lands here, for example 6 as
                    // tag 49.
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }

    /**
     * Five doubles encoded exactly as in FiveDoublesA.
     */
    final class FiveDoublesC extends ExtendableMessage<FiveDoublesC> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        /**
         * A new instance has every value at 0 and so adds no bytes of its own.
         */
        public FiveDoublesC() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * The order of the writes sets the byte order on the wire. mergeFrom accepts the fields in
         * any order because it dispatches on each tag.
         */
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

        /**
         * If every field is zero, the sum is just the superclass size, matching a writeTo that
         * calls only super.writeTo.
         */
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

        /**
         * Stops at tag 0 or when parseUnknownField returns false, and returns this instance in
         * both cases.
         */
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

    /**
     * Five doubles encoded exactly as in FiveDoublesA.
     */
    final class FiveDoublesD extends ExtendableMessage<FiveDoublesD> {

        public double firstValue = 0;
        public double secondValue = 0;
        public double thirdValue = 0;
        public double fourthValue = 0;
        public double fifthValue = 0;

        /**
         * All five doubles start at 0, so nothing of this class is written until a field is set.
         */
        public FiveDoublesD() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * NaN values pass the bit test and are written, because their bits differ from those of
         * +0.0.
         */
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

        /**
         * Must use the same five tests as writeTo. If a field were counted but not written, or
         * written but not counted, the computed size would not match the bytes produced.
         */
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

        /**
         * Each recognised case reads a fixed 8-byte payload. Any other tag is handed to
         * parseUnknownField, which decides whether parsing continues.
         */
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

    /**
     * Two repeated double fields, numbers 1 and 2. They are always written packed but are read in
     * either packed or one-per-tag form.
     */
    final class PackedDoubles extends ExtendableMessage<PackedDoubles> {

        /**
         * Starts as the shared empty array. writeTo, computeSize and mergeFrom also treat null as
         * empty.
         */
        public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public PackedDoubles() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * For each non-empty array, writes one length-delimited tag, a varint byte count and then
         * the raw doubles. A null or empty array writes nothing.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (firstValues != null && firstValues.length > 0) {
                // Each double takes 8 bytes, so an array of 3 values gives a length prefix of 24.
                final int dataSize = firstValues.length * 8;
                // (1 << 3) | 2 is 10, field 1 with the length-delimited wire type, which mergeFrom
                // matches as case 10.
                output.writeRawVarint32((1 << 3) | 2);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < firstValues.length; ++i) {
                    output.writeDoubleNoTag(firstValues[i]);
                }
            }
            if (secondValues != null && secondValues.length > 0) {
                final int dataSize = secondValues.length * 8;
                // (2 << 3) | 2 is 18, which mergeFrom matches as case 18.
                output.writeRawVarint32((2 << 3) | 2);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < secondValues.length; ++i) {
                    output.writeDoubleNoTag(secondValues[i]);
                }
            }
            super.writeTo(output);
        }

        /**
         * Adds the payload, one tag byte and the size of the length varint for each non-empty
         * array. Tags 10 and 18 are below 128, so each takes a single varint byte. For 3 values
         * this gives 24 + 1 + 1 = 26, because 24 also fits in one varint byte.
         */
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

        /**
         * Both encodings append to the current array instead of replacing it, so repeated
         * occurrences of a field build up in input order.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int lastTag = input.readTag();
                switch (lastTag) {
                    case 0:
                        return this;
                    // Tag 9 is field 1 sent one value per tag, using the 64-bit wire type. The
                    // first tag has already been consumed by readTag above.
                    case 9: {
                        // The count from ProtoUtil sizes the grown array, and this case reads
                        // exactly that many values.
                        int repeatCount = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        // A null array counts as having length 0, so nothing is copied.
                        int i = firstValues == null ? 0 : firstValues.length;
                        double[] repeatedValues = new double[i + repeatCount];
                        if (i != 0) {
                            java.lang.System.arraycopy(firstValues, 0, repeatedValues, 0, i);
                        }
                        // Reads all values but the last, consuming the tag in front of each
                        // following value. The last value is read after the loop so the tag after
                        // the run stays unread for the outer switch. For example, with an old
                        // length of 2 and repeatCount 3, the new length is 5: the loop fills slots
                        // 2 and 3 with two tag reads, and the final read fills slot 4.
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
                    // Tag 10 is field 1 packed: a varint byte count followed by that many bytes of
                    // doubles with no tags between them.
                    case 10: {
                        final int length = input.readRawVarint32();
                        // Bounds reads to this field's bytes. popLimit below restores the previous
                        // limit, so the fields that follow are read under the outer bound again.
                        final int limit = input.pushLimit(length);
                        // Integer division by 8, so a length of 40 adds 5 values.
                        final int arrayLength = length / 8;
                        int i = firstValues == null ? 0 : firstValues.length;
                        double[] repeatedValues = new double[i + arrayLength];
                        if (i != 0) {
                            java.lang.System.arraycopy(firstValues, 0, repeatedValues, 0, i);
                        }
                        // No tags separate packed values, so every new slot is filled inside this
                        // loop.
                        while (i < repeatedValues.length) {
                            repeatedValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            i++;
                        }
                        firstValues = repeatedValues;
                        input.popLimit(limit);
                        break;
                    }
                    // Field 2 sent one value per tag, handled the same way as case 9 but on
                    // secondValues.
                    case 17: {
                        int repeatCount = ProtoUtil.getRepeatedFieldArrayLength(input, 17);
                        int i = secondValues == null ? 0 : secondValues.length;
                        double[] repeatedValues = new double[i + repeatCount];
                        if (i != 0) {
                            java.lang.System.arraycopy(secondValues, 0, repeatedValues, 0, i);
                        }
                        // The last value is again read outside the loop, so the tag after the run
                        // is left for readTag at the top of the outer loop.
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
                    // Field 2 packed: appends length / 8 doubles to secondValues under a pushed
                    // limit, as in case 10.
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
                        // The grown array is stored first, and popLimit then restores the outer
                        // bound before the next tag is read.
                        secondValues = repeatedValues;
                        input.popLimit(limit);
                        break;
                    }
                    // Every other tag goes to parseUnknownField, including fields 1 and 2 with a
                    // wire type other than 1 or 2.
                    default:
                        if (!parseUnknownField(input, lastTag)) {
                            return this;
                        }
                }
            }
        }
    }
}
