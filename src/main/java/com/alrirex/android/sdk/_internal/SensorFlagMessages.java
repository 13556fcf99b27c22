/*
 * Four message classes that read and write themselves in the protocol buffers wire format through
 * CodedOutput and CodedInput. Each one pairs writeTo with computeSize, and the two must agree byte
 * for byte because computeSize predicts how long writeTo's output will be. A field at its default
 * (false, 0, a double whose bits equal those of 0.0, or an empty or null array) is left out on
 * write. mergeFrom reads tags until it gets 0, lets later scalar values overwrite earlier ones,
 * appends incoming values to the arrays, and hands tags it does not recognise to parseUnknownField
 * in the base class.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Messages of sensor flags, enum flags, double arrays and three doubles.
 */
public interface SensorFlagMessages {
    /**
     * Holds two booleans as fields 1 and 2 and two doubles as fields 3 and 4. On the wire the
     * booleans are varints (tags 8 and 16) and the doubles are fixed 64-bit values (tags 25 and
     * 33).
     */
    final class SensorFlagsMessage extends ExtendableMessage<SensorFlagsMessage> {
        /**
         * Starts with no unknown fields and with cachedSize at -1. All declared fields start at
         * their defaults, so a new instance writes no declared field.
         */
        public SensorFlagsMessage() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        public boolean primaryFlag = false;

        public boolean secondaryFlag = false;

        public double firstValue = 0.0;

        public double secondValue = 0.0;

        /**
         * Writes the fields in ascending field-number order and skips any field still at its
         * default. A message whose fields are all defaults therefore gives only the base-class
         * output.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (primaryFlag) {
                output.writeBool(1, primaryFlag);
            }
            if (secondaryFlag) {
                output.writeBool(2, secondaryFlag);
            }
            // The check compares raw bits, not double values. So -0.0 (sign bit set) and NaN
            // differ from 0.0 and are written, while +0.0 is skipped.
            if (Double.doubleToLongBits(firstValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, firstValue);
            }
            if (Double.doubleToLongBits(secondValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(4, secondValue);
            }
            // The base-class part is written after the declared fields, and computeSize counts it
            // first. Only the total length has to match.
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo's conditions exactly. For example, primaryFlag true and firstValue 1.5
         * add 1 tag byte + 1 bool byte + 1 tag byte + 8 double bytes = 11 bytes to the base size.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (primaryFlag) {
                size += CodedOutput.computeTagSize(1);
                // A bool is one varint byte, since true encodes as 1.
                size += 1;
            }
            if (secondaryFlag) {
                size += CodedOutput.computeTagSize(2);
                size += 1;
            }
            if (Double.doubleToLongBits(firstValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(3);
                // A double is always a fixed 8 bytes, whatever its value.
                size += 8;
            }
            if (Double.doubleToLongBits(secondValue) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(4);
                size += 8;
            }
            return size;
        }

        /**
         * Reads a tag, reads the value its wire type calls for, and repeats. A field that appears
         * twice keeps the last value read.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            int tag;
            while (true) {
                tag = input.readTag();
                // A tag of 0 ends the loop and returns the message with what has been merged so
                // far.
                if (tag == 0) {
                    break;
                }
                if (tag != 8) {
                    if (tag != 16) {
                        if (tag != 25) {
                            if (tag != 33) {
                                // Any other tag is passed to the base class. If that call returns
                                // false, parsing stops early and the partly merged message is
                                // returned.
                                if (!parseUnknownField(input, tag)) {
                                    break;
                                }
                            } else {
                                // The eight bytes are read little-endian and turned back into a
                                // double from their bit pattern. This is the reverse of what
                                // writeDouble stores.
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

    /**
     * Holds three single doubles (fields 1, 3 and 4) and four double arrays (fields 2, 5, 6 and
     * 7). writeTo always sends the arrays in packed form. mergeFrom accepts each array either
     * packed or as one tagged value per element.
     */
    final class DoubleArrayMessage2 extends ExtendableMessage<DoubleArrayMessage2> {
        public DoubleArrayMessage2() {
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        public double scalarValue = 0.0;

        /**
         * Every array starts as the shared empty array. Both writeTo and computeSize treat a null
         * array the same as an empty one and write nothing for it.
         */
        public double[] packedValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double thirdValue = 0.0;

        public double fourthValue = 0.0;

        public double[] packedValuesTwo = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedValuesThree = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public double[] packedValuesFour = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        /**
         * Scalars and arrays are written in field-number order. Each array is written as one raw
         * tag, a byte length, and then the bare doubles.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            int index;
            if (Double.doubleToLongBits(scalarValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, scalarValue);
            }
            if ((packedValues != null) && (packedValues.length > 0)) {
                // 18 is field 2 with the length-delimited wire type. The length that follows is
                // the byte count, 8 per double, so three values give a length of 24.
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
                // 42, 50 and 58 are the length-delimited tags for fields 5, 6 and 7. Each is
                // followed by a byte count of 8 per element, as with field 2.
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

        /**
         * Must add exactly what writeTo emits. For a packed array of three doubles that is 24 data
         * bytes, 1 byte for the raw tag, and 1 byte for the varint length 24, so 26 bytes.
         */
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
                // The fixed 1 matches the single-byte raw tags 18, 42, 50 and 58 written in
                // writeTo.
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
            // Each array has two tags: the fixed 64-bit tag (17, 41, 49, 57) for one value per
            // tag, and the length-delimited tag (18, 42, 50, 58) for packed values. Tags 9, 25 and
            // 33 are the single doubles of fields 1, 3 and 4.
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
                                                            // Packed form for field 7. The varint gives the byte
                                                            // count, pushLimit keeps the reads inside that many
                                                            // bytes, and the element count is the byte count
                                                            // divided by 8.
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
                                                            // The new array holds the old elements followed by
                                                            // the new ones. For example, 2 stored values plus a
                                                            // 24-byte run give 5 slots, and slots 2 to 4 are
                                                            // read from the input.
                                                            double[] newArray = new double[i + arrayLength];
                                                            if (i != 0)
                                                            {
                                                                // The copy is skipped when nothing is stored, so a
                                                                // null array is never passed to arraycopy.
                                                                System.arraycopy(packedValuesFour, 0, newArray, 0, i);
                                                            }
                                                            while (i < newArray.length)
                                                            {
                                                                newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                                i++;
                                                            }
                                                            packedValuesFour = newArray;
                                                            // Restores the limit that was in force before this
                                                            // packed run, so the outer loop can read the tags
                                                            // that follow.
                                                            input.popLimit(limit);
                                                        }
                                                    } else {
                                                        // One-value-per-tag form for field 7. The returned
                                                        // count is how many values this run supplies, and
                                                        // the array grows by that many, as in the packed
                                                        // case.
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
                                                        // Every value except the last is followed by a
                                                        // readTag call that consumes the repeated tag before
                                                        // the next value. The last value is read on its own
                                                        // at the end, so the tag after the run is left for
                                                        // the main loop.
                                                        while (i < newArray.length - 1)
                                                        {
                                                            newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                            input.readTag();
                                                            i ++;
                                                        }
                                                        // This read fills the final slot; when the count is
                                                        // 1 it is the only read.
                                                        newArray[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                                                        packedValuesFour = newArray;
                                                    }
                                                } else {
                                                    // Packed form for field 6, handled the same way as
                                                    // field 7 but appending to packedValuesThree.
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
                                                // One-value-per-tag form for field 6, with the same
                                                // read-then-consume-tag loop as field 7.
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
                                            // Packed form for field 5, appending to
                                            // packedValuesTwo.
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
                                        // One-value-per-tag form for field 5.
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
                                    // continue only returns to the top of the loop, which is where
                                    // the if chain would lead anyway.
                                    continue;
                                }
                            } else {
                                thirdValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                                continue;
                            }
                        } else {
                            // Packed form for field 2. firstLength starts as the byte count and is
                            // then reused as the write index, beginning at the current array
                            // length.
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
                            // For example, 1 stored value and a 16-byte run give a 3-element array
                            // with the new values at indices 1 and 2.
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
                        // One-value-per-tag form for field 2, with the same loop shape as the
                        // other unpacked branches.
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
                    // A repeated field 1 overwrites the earlier value instead of adding to it.
                    scalarValue = Double.longBitsToDouble(input.readRawLittleEndian64());
                    continue;
                }
            }
            return this;
        }
    }

    /**
     * Holds one double (field 1), four booleans (fields 2, 4, 5 and 7) and three int modes (fields
     * 3, 6 and 8). mergeFrom accepts only the values 0 to 2 for the modes.
     */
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

        /**
         * Writes the set fields in field-number order, from 1 to 8, then the base-class part.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Double.doubleToLongBits(scalarValue) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(1, scalarValue);
            }
            if (flagTwo) {
                output.writeBool(2, flagTwo);
            }
            if (modeOne != 0) {
                // The mode goes out as a varint int32. Since 0 is its default it is never written,
                // and a reader sees a missing field 3 as 0.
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

        /**
         * Bools and the double use a fixed payload size after their tag, while the modes use
         * computeInt32Size, which covers tag and value together. For example, modeOne 2 adds 1 + 1
         * = 2 bytes.
         */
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

        /**
         * Dispatches on the full tag (field number times 8 plus wire type). So 9 is field 1 as a
         * fixed 64-bit value, and 16 to 64 are the varint fields 2 to 8.
         */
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
                        // The varint is always consumed. Only 0, 1 or 2 are stored; any other
                        // value, such as 5, is dropped and modeOne keeps its previous value.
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
                        // Same rule as modeOne: values outside 0 to 2 are read and then ignored.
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
                        // Same range rule for modeThree.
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
                        // An unknown tag goes to the base class. A false result ends the merge at
                        // once and returns the message as it stands, just as a 0 tag would.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
            return this;
        }
    }

    /**
     * Holds three doubles as fields 1 to 3 with tags 9, 17 and 25. Each is written only when its
     * bits differ from those of 0.0.
     */
    final class TripleDoubleMessage extends ExtendableMessage<TripleDoubleMessage> {
        public TripleDoubleMessage() {
            unknownFields = null;
            cachedSize = -1;
        }

        public double valueOne = 0.0;

        public double valueTwo = 0.0;

        public double valueThree = 0.0;

        /**
         * Writes valueOne, valueTwo and valueThree in order, then the base-class part.
         */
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

        /**
         * Each double that is present costs 1 tag byte plus 8 value bytes. With all three set that
         * is 27 bytes on top of the base size.
         */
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

        /**
         * Reads fixed 64-bit doubles for tags 9, 17 and 25. A repeated tag overwrites the earlier
         * value, tag 0 ends the loop, and other tags go to parseUnknownField.
         */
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
}
