package com.alrirex.android.sdk._internal;

import java.io.IOException;

public interface Messages {

    final class SensorReading extends ExtendableMessage<SensorReading> {

        private static volatile SensorReading[] emptyCache;

        public static SensorReading[] emptyArray() {
            // Lazily initializes the empty cache.
            if (emptyCache == null) {
                synchronized (Locks.LOCK) {
                    if (emptyCache == null) {
                        emptyCache = new SensorReading[0];
                    }
                }
            }
            return emptyCache;
        }

        public long timestamp;
        public double[] axisDoubles;
        public float scalarFloat;
        public float[] axisFloats;
        public float[] extraFloats;
        public boolean flag;
        public double[] sampleDoubles;
        public float scalarFloatB;
        public float[] sampleFloats;
        public float[] sampleFloatsB;
        public long counter;
        public double[] sampleDoublesB;

        public SensorReading() {
            timestamp = 0;
            axisDoubles = ProtoUtil.EMPTY_DOUBLE_ARRAY;
            scalarFloat = 0.0f;
            axisFloats = ProtoUtil.EMPTY_FLOAT_ARRAY;
            extraFloats = ProtoUtil.EMPTY_FLOAT_ARRAY;
            flag = false;
            sampleDoubles = ProtoUtil.EMPTY_DOUBLE_ARRAY;
            scalarFloatB = 0.0f;
            sampleFloats = ProtoUtil.EMPTY_FLOAT_ARRAY;
            sampleFloatsB = ProtoUtil.EMPTY_FLOAT_ARRAY;
            counter = 0;
            sampleDoublesB = ProtoUtil.EMPTY_DOUBLE_ARRAY;
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (timestamp != 0) {
                output.writeInt64(1, timestamp);
            }
            if (axisDoubles != null && axisDoubles.length > 0) {
                int dataSize = axisDoubles.length * 8;
                output.writeRawVarint32(18);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < axisDoubles.length; i++) {
                    output.writeDoubleNoTag(axisDoubles[i]);
                }
            }
            if (Float.floatToIntBits(scalarFloat)
                    != Float.floatToIntBits(0.0f)) {
                output.writeFloat(3, scalarFloat);
            }
            if (axisFloats != null && axisFloats.length > 0) {
                int dataSize = axisFloats.length * 4;
                output.writeRawVarint32(34);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < axisFloats.length; i++) {
                    output.writeFloatNoTag(axisFloats[i]);
                }
            }
            if (extraFloats != null && extraFloats.length > 0) {
                int dataSize = extraFloats.length * 4;
                output.writeRawVarint32(42);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < extraFloats.length; i++) {
                    output.writeFloatNoTag(extraFloats[i]);
                }
            }
            if (flag) {
                output.writeBool(6, flag);
            }
            if (sampleDoubles != null && sampleDoubles.length > 0) {
                int dataSize = sampleDoubles.length * 8;
                output.writeRawVarint32(58);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < sampleDoubles.length; i++) {
                    output.writeDoubleNoTag(sampleDoubles[i]);
                }
            }
            if (Float.floatToIntBits(scalarFloatB)
                    != Float.floatToIntBits(0.0f)) {
                output.writeFloat(8, scalarFloatB);
            }
            if (sampleFloats != null && sampleFloats.length > 0) {
                int dataSize = sampleFloats.length * 4;
                output.writeRawVarint32(74);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < sampleFloats.length; i++) {
                    output.writeFloatNoTag(sampleFloats[i]);
                }
            }
            if (sampleFloatsB != null && sampleFloatsB.length > 0) {
                int dataSize = sampleFloatsB.length * 4;
                output.writeRawVarint32(82);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < sampleFloatsB.length; i++) {
                    output.writeFloatNoTag(sampleFloatsB[i]);
                }
            }
            if (counter != 0) {
                output.writeInt64(11, counter);
            }
            if (sampleDoublesB != null && sampleDoublesB.length > 0) {
                int dataSize = sampleDoublesB.length * 8;
                output.writeRawVarint32(98);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < sampleDoublesB.length; i++) {
                    output.writeDoubleNoTag(sampleDoublesB[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (timestamp != 0) {
                size += CodedOutput.computeInt64Size(1, timestamp);
            }
            if (axisDoubles != null && axisDoubles.length > 0) {
                int dataSize = axisDoubles.length * 8;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (Float.floatToIntBits(scalarFloat)
                    != Float.floatToIntBits(0.0f)) {
                size += CodedOutput.computeTagSize(3)
                        + 4;
            }
            if (axisFloats != null && axisFloats.length > 0) {
                int dataSize = axisFloats.length * 4;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (extraFloats != null && extraFloats.length > 0) {
                int dataSize = extraFloats.length * 4;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (flag) {
                size += CodedOutput.computeTagSize(6) + 1;
            }
            if (sampleDoubles != null && sampleDoubles.length > 0) {
                int dataSize = sampleDoubles.length * 8;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (Float.floatToIntBits(scalarFloatB)
                    != Float.floatToIntBits(0.0f)) {
                size += CodedOutput.computeTagSize(8)
                        + 4;
            }
            if (sampleFloats != null && sampleFloats.length > 0) {
                int dataSize = sampleFloats.length * 4;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (sampleFloatsB != null && sampleFloatsB.length > 0) {
                int dataSize = sampleFloatsB.length * 4;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (counter != 0) {
                size += CodedOutput.computeInt64Size(11, counter);
            }
            if (sampleDoublesB != null && sampleDoublesB.length > 0) {
                int dataSize = sampleDoublesB.length * 8;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws
                IOException {
            while (true) {
                int tag = input.readTag();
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
                        timestamp = input.readInt64();
                        break;
                    }
                    case 17: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = axisDoubles == null ? 0 : axisDoubles.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(axisDoubles, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                            input.readTag();
                        }
                        newArray[i] = Double.longBitsToDouble(input
                                .readRawLittleEndian64());
                        axisDoubles = newArray;
                        break;
                    }
                    case 18: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 8;
                        int i = axisDoubles == null ? 0 : axisDoubles.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(axisDoubles, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                        }
                        axisDoubles = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 29: {
                        scalarFloat = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        break;
                    }
                    case 34: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 4;
                        int i = axisFloats == null ? 0 : axisFloats.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(axisFloats, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                        }
                        axisFloats = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 37: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = axisFloats == null ? 0 : axisFloats.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(axisFloats, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                            input.readTag();
                        }
                        newArray[i] = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        axisFloats = newArray;
                        break;
                    }
                    case 42: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 4;
                        int i = extraFloats == null ? 0 : extraFloats.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(extraFloats, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                        }
                        extraFloats = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 45: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = extraFloats == null ? 0 : extraFloats.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(extraFloats, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                            input.readTag();
                        }
                        newArray[i] = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        extraFloats = newArray;
                        break;
                    }
                    case 48: {
                        flag = input.readBool();
                        break;
                    }
                    case 57: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = sampleDoubles == null ? 0
                                : sampleDoubles.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleDoubles, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                            input.readTag();
                        }
                        newArray[i] = Double.longBitsToDouble(input
                                .readRawLittleEndian64());
                        sampleDoubles = newArray;
                        break;
                    }
                    case 58: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 8;
                        int i = sampleDoubles == null ? 0
                                : sampleDoubles.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleDoubles, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                        }
                        sampleDoubles = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 69: {
                        scalarFloatB = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        break;
                    }
                    case 74: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 4;
                        int i = sampleFloats == null ? 0 : sampleFloats.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleFloats, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                        }
                        sampleFloats = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 77: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = sampleFloats == null ? 0 : sampleFloats.length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleFloats, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                            input.readTag();
                        }
                        newArray[i] = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        sampleFloats = newArray;
                        break;
                    }
                    case 82: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 4;
                        int i = sampleFloatsB == null ? 0 : sampleFloatsB
                                .length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleFloatsB, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                        }
                        sampleFloatsB = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 85: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = sampleFloatsB == null ? 0 : sampleFloatsB
                                .length;
                        float[] newArray = new float[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleFloatsB, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Float.intBitsToFloat(input
                                    .readRawLittleEndian32());
                            input.readTag();
                        }
                        newArray[i] = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        sampleFloatsB = newArray;
                        break;
                    }
                    case 88: {
                        counter = input.readInt64();
                        break;
                    }
                    case 97: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = sampleDoublesB == null ? 0
                                : sampleDoublesB.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleDoublesB, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                            input.readTag();
                        }
                        newArray[i] = Double.longBitsToDouble(input
                                .readRawLittleEndian64());
                        sampleDoublesB = newArray;
                        break;
                    }
                    case 98: {
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        int arrayLength = length / 8;
                        int i = sampleDoublesB == null ? 0
                                : sampleDoublesB.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(sampleDoublesB, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                        }
                        sampleDoublesB = newArray;
                        input.popLimit(limit);
                        break;
                    }
                }
            }
        }

    }

    /**
     * One access point seen in a Wi-Fi scan.
     */
    final class AccessPoint extends ExtendableMessage<AccessPoint> {

        public String bssid;
        public int level;
        public int frequency;

        public AccessPoint() {
            bssid = "";
            level = 0;
            frequency = 0;
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (!bssid.equals("")) {
                output.writeString(1, bssid);
            }
            if (level != 0) {
                output.writeInt32(2, level);
            }
            if (frequency != 0) {
                output.writeInt32(3, frequency);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (!bssid.equals("")) {
                size += CodedOutput.computeStringSize(1, bssid);
            }
            if (level != 0) {
                size += CodedOutput.computeInt32Size(2, level);
            }
            if (frequency != 0) {
                size += CodedOutput.computeInt32Size(3, frequency);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        bssid = input.readString();
                        break;
                    case 16:
                        level = input.readInt32();
                        break;
                    case 24:
                        frequency = input.readInt32();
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
     * The result of one Wi-Fi scan: its time and the access points per band.
     */
    final class Envelope extends ExtendableMessage<Envelope> {

        public long timestamp;
        public AccessPoint[] wifi2GHz;
        public AccessPoint[] wifi5GHz;

        public Envelope() {
            timestamp = 0;
            wifi2GHz = new AccessPoint[0];
            wifi5GHz = new AccessPoint[0];
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (timestamp != 0) {
                output.writeInt64(1, timestamp);
            }
            for (AccessPoint ap : wifi2GHz) {
                output.writeMessage(2, ap);
            }
            for (AccessPoint ap : wifi5GHz) {
                output.writeMessage(3, ap);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (timestamp != 0) {
                size += CodedOutput.computeInt64Size(1, timestamp);
            }
            for (AccessPoint ap : wifi2GHz) {
                size += CodedOutput.computeMessageSize(2, ap);
            }
            for (AccessPoint ap : wifi5GHz) {
                size += CodedOutput.computeMessageSize(3, ap);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 8:
                        timestamp = input.readInt64();
                        break;
                    case 18:
                        wifi2GHz = readAccessPoints(input, tag, wifi2GHz);
                        break;
                    case 26:
                        wifi5GHz = readAccessPoints(input, tag, wifi5GHz);
                        break;
                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }

        private static AccessPoint[] readAccessPoints(CodedInput input, int tag, AccessPoint[] old)
                throws IOException {
            int count = ProtoUtil.getRepeatedFieldArrayLength(input, tag);
            AccessPoint[] merged = new AccessPoint[old.length + count];
            System.arraycopy(old, 0, merged, 0, old.length);
            for (int i = old.length; i < merged.length; i++) {
                merged[i] = new AccessPoint();
                input.readMessage(merged[i]);
                if (i < merged.length - 1) {
                    input.readTag();
                }
            }
            return merged;
        }
    }
}
