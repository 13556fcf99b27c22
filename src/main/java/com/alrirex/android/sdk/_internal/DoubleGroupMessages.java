/*
 * Three message types encode and decode their fields in the protocol-buffer wire format.
 * DoubleSeriesGroup holds five repeated double fields and three single doubles, DoubleArrayGroup
 * holds three repeated double fields, and IntDoubleMessage holds two ints and a double. In each
 * type, writeTo emits the declared fields in field-number order and then hands off to the
 * ExtendableMessage base. computeSize must add up exactly the bytes writeTo emits. mergeFrom reads
 * tags until a tag of 0 or until parseUnknownField declines one. Repeated doubles are always
 * written packed, but they are read in packed or unpacked form and appended to what the message
 * already holds.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Groups of double series and double arrays, and an int with a double.
 */
public interface DoubleGroupMessages {
    /**
     * Fields 1–3 and 7–8 are repeated doubles, and fields 4–6 are single doubles. A null array is
     * treated as empty when writing and sizing, and as holding nothing when merging.
     */
    public static final class DoubleSeriesGroup extends
            ExtendableMessage<DoubleSeriesGroup> {

        /**
         * Starts as ProtoUtil.EMPTY_DOUBLE_ARRAY. mergeFrom replaces the reference with a new,
         * longer array rather than filling the existing one.
         */
        public double[] packedX =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedY =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedZ =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        /**
         * A value whose bits equal those of 0.0 counts as absent, so writeTo and computeSize skip
         * it.
         */
        public double scalarA = 0.0;

        public double scalarB = 0.0;

        public double scalarC = 0.0;

        /**
         * Field 7, and packedJ is field 8. Their numbers sit after the three scalars, so they are
         * written last among the declared fields.
         */
        public double[] packedI =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedJ =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        /**
         * Every field starts at zero or empty, so a fresh message writes none of its own fields.
         */
        public DoubleSeriesGroup() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput out) throws IOException {
            // Holds the packed payload length in bytes, eight per double, and is reused for each
            // array. It excludes the tag byte and the length varint.
            int protoSize;

            // An empty array is skipped entirely, so a zero-length field and a null one encode the
            // same way. For example, three doubles give tag byte 10, then length varint 24, then
            // 24 bytes of values.
            if (packedX != null && packedX.length  > 0){
                protoSize = packedX.length * 8;
                out.writeRawVarint32(10); // tag of field 1, length-delimited
                out.writeRawVarint32(protoSize); //length
                for (int i = 0; i < packedX.length; i++) {
                    // Each value goes out as eight little-endian bytes with no per-element tag.
                    // This is what lets the length be fixed at length × 8 before any value is
                    // written.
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

            // Compares raw bits rather than using ==. As a result, -0.0 (different sign bit) is
            // written while +0.0 is omitted; with ==, both would equal 0.0 and be dropped.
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

            // Whatever the ExtendableMessage base writes follows field 8.
            super.writeTo(out);
        }

        /**
         * Must stay in step with writeTo branch for branch. If a condition or count here differs
         * from the matching one there, the reported size no longer matches the bytes actually
         * written. The total starts from the base's size so that inherited content is counted too.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();

            if (packedX != null && packedX.length  > 0){
                int dataSize = packedX.length * 8;
                // One tag byte suffices because tags 10, 18, 26, 58 and 66 are all below 128 and
                // fit a single varint byte. For example, 3 doubles give dataSize 24, which takes a
                // one-byte length varint, for 1 + 24 + 1 = 26 bytes.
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

            // The tag size plus the fixed eight-byte value. A 64-bit field needs no length prefix.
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

            // Field 7 has tag 58, which is still under 128, so the constant 1 for the tag byte
            // holds here and for field 8.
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

        /**
         * Dispatches on the whole tag value: field number × 8 plus wire type. Wire type 1 is a
         * 64-bit value and 2 is length-delimited, so each repeated field has two cases. Single
         * doubles are overwritten by the last occurrence, while repeated ones grow by appending.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput _input)
                throws IOException {

            while (true) {
                int _tag = _input.readTag(); // tag
                switch (_tag) {
                    case 0:
                        return this;
                    default: {
                        // Any tag not matched below goes to the base, and a false return ends the
                        // merge.
                        if (!parseUnknownField(_input, _tag)) {
                            return this;
                        }
                        break;
                    }
                    // Tag 9 is field 1 with the 64-bit wire type: an unpacked run of doubles. The
                    // loop below reads exactly arrayLength values from this run.
                    case 9: {
                        int arrayLength =
                                ProtoUtil.getRepeatedFieldArrayLength(_input, 9);
                        // Existing elements are kept and the new run is appended after them, with
                        // a null array counting as empty. For example, with 2 elements held and a
                        // run of 3, newArray has length 5 and reading starts at index 2.
                        int i = packedX == null ? 0 : packedX.length;
                        double[] newArray = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(packedX, 0, newArray, 0, i);
                        }
                        // Stops one short of the end. After each value but the last, it consumes
                        // the tag of the following element in the run. The last value is read
                        // after the loop, so the tag that follows the run is left for the outer
                        // readTag.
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
                    // Tag 10 is field 1, length-delimited: the packed form that writeTo produces.
                    // The length is in bytes, so length / 8 doubles are read; a length of 40 gives
                    // 5 doubles.
                    case 10: {
                        int length = _input.readRawVarint32();
                        // Bounds reading to the payload. The value returned here is handed back to
                        // popLimit after the run, so later fields resume under the outer bound.
                        int unpackingLimit =
                                _input.pushLimit(length);
                        int arraylength = length / 8;
                        int i = packedX == null ? 0 : packedX.length;
                        double[] newArray = new double[arraylength + i];
                        if (i != 0) {
                            System.arraycopy(packedX, 0, newArray, 0, i);
                        }
                        // Starts at the count already held, so new values follow the existing
                        // ones.
                        for (; i < newArray.length; i++) {
                            newArray[i] =  Double.longBitsToDouble(
                                    _input.readRawLittleEndian64());
                        }
                        packedX = newArray;
                        _input.popLimit(unpackingLimit);
                        break;
                    }
                    // Field 2 (packedY) in unpacked form. It is merged exactly as tag 9 is for
                    // packedX.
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
                    // Field 2 in packed form, handled as tag 10.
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
                    // Field 3 (packedZ) in unpacked form.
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
                    // Field 3 in packed form.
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
                    // Tag 33 is field 4 with the 64-bit wire type. The eight little-endian bytes
                    // are reinterpreted as a double and replace any earlier value.
                    case 33: {

                        scalarA =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                    // Tag 41 is field 5 (scalarB), and it is also overwritten by the last
                    // occurrence.
                    case 41: {

                        scalarB =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                    // Tag 49 is field 6 (scalarC).
                    case 49: {

                        scalarC =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                    // Tag 57 is field 7 (packedI) in unpacked form, appended like the other runs.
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
                    // Field 7 in packed form. The payload length again fixes the count at length /
                    // 8.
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
                    // Tag 65 is field 8 (packedJ) in unpacked form.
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
                    // Field 8 in packed form.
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

    /**
     * Uses the same field numbers, tags and encoding as the first three repeated fields of
     * DoubleSeriesGroup. Bytes that hold only fields 1–3 therefore parse into the same arrays in
     * either type.
     */
    public static final class DoubleArrayGroup extends
            ExtendableMessage<DoubleArrayGroup> {

        public double[] packedX =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedY =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedZ =  ProtoUtil.EMPTY_DOUBLE_ARRAY;

        /**
         * All three arrays start empty, so a fresh message writes none of its own fields.
         */
        public DoubleArrayGroup() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes fields 1–3 in order, each packed and only when non-empty, then the base's
         * content.
         */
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

        /**
         * Each non-empty array costs 1 tag byte, plus the varint size of its byte count, plus 8
         * bytes per element. It must match writeTo exactly.
         */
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

        /**
         * Same tag dispatch as DoubleSeriesGroup.mergeFrom, limited to fields 1–3. Other tags go
         * to parseUnknownField.
         */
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
                    // Unpacked run for field 1. It reads arrayLength values, consuming the
                    // repeated tag between each pair.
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
                    // Packed run for field 1. The byte length divided by 8 gives the element
                    // count.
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
                    // Unpacked run for field 2.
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
                    // Packed run for field 2. pushLimit and popLimit bracket the payload as in
                    // field 1.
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
                    // Unpacked run for field 3.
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
                    // Packed run for field 3.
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

    /**
     * Fields 1 and 2 are varint ints and field 3 is a double. All three are left out of the output
     * while zero.
     */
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
            // A zero int is skipped, so an explicit 0 and an unset field are indistinguishable
            // after a round trip.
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
            // computeInt32Size covers the tag and the varint together. Its result depends on the
            // value's magnitude, so no fixed byte count is added here, unlike for the double.
            if (firstInt != 0) {
                size += CodedOutput.computeInt32Size(1, firstInt);
            }
            if (secondInt != 0) {
                size += CodedOutput.computeInt32Size(2, secondInt);
            }
            // Bit comparison, so -0.0 is counted and written while +0.0 is not.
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
                    // Tag 8 is field 1 with the varint wire type, and the varint is read directly
                    // into the int.
                    case 8: {

                        firstInt = _input.readRawVarint32();
                        break;
                    }
                    // Tag 16 is field 2, also a varint.
                    case 16: {

                        secondInt = _input.readRawVarint32();
                        break;
                    }
                    // Tag 25 is field 3 with the 64-bit wire type.
                    case 25: {

                        doubleValue =  Double.longBitsToDouble(
                            _input.readRawLittleEndian64());
                        break;
                    }
                }
            }
        }

    }
}
