package com.alrirex.android.sdk._internal;

import java.io.IOException;

public interface Records {

    /**
     * Hand-written protobuf message for a location fix. writeTo and computeSize must skip and
     * count exactly the same fields, or the encoded length will not match the bytes written.
     */
    final class LocationFix extends ExtendableMessage<LocationFix> {

        public Headers.FixHeader header;
        public float scale;
        public float offset;
        public Header pose;
        public GeoPayload geo;
        public long timestamp;
        public double[] values;
        public float accuracy;
        public float speed;
        public Header extra;
        public float heading;

        public LocationFix() {
            header = null;
            scale = 0.0f;
            offset = 0.0f;
            pose = null;
            geo = null;
            timestamp = 0;
            values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
            accuracy = 0.0f;
            speed = 0.0f;
            extra = null;
            heading = 0.0f;
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (header != null) {
                output.writeMessage(1, header);
            }
            // Bit comparison, so -0.0f and NaN are still written and only +0.0f is left out. A
            // reader sees an omitted float as 0.0f.
            if (Float.floatToIntBits(scale) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(2, scale);
            }
            if (Float.floatToIntBits(offset) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(3, offset);
            }
            if (pose != null) {
                output.writeMessage(4, pose);
            }
            if (geo != null) {
                output.writeMessage(5, geo);
            }
            if (timestamp != 0) {
                output.writeInt64(6, timestamp);
            }
            // Field 7 is written packed. Tag 58 is (7 << 3) | 2, followed by the byte length and
            // then raw 8-byte doubles. An empty array writes nothing.
            if (values != null && values.length > 0) {
                int dataSize = values.length * 8;
                // This raw tag must stay in step with the constant 1 added to the size in
                // computeSize.
                output.writeRawVarint32(58);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < values.length; i++) {
                    output.writeDoubleNoTag(values[i]);
                }
            }
            if (Float.floatToIntBits(accuracy) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(8, accuracy);
            }
            if (Float.floatToIntBits(speed) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(9, speed);
            }
            if (extra != null) {
                output.writeMessage(10, extra);
            }
            if (Float.floatToIntBits(heading) != Float.floatToIntBits(0.0f)) {
                output.writeFloat(11, heading);
            }
            // Extension and unknown fields go after the known fields.
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (header != null) {
                size += CodedOutput.computeMessageSize(1, header);
            }
            if (Float.floatToIntBits(scale) != Float.floatToIntBits(0.0f)) {
                size += CodedOutput.computeTagSize(2)
                        + 4;
            }
            if (Float.floatToIntBits(offset) != Float.floatToIntBits(0.0f)) {
                size += CodedOutput.computeTagSize(3)
                        + 4;
            }
            if (pose != null) {
                size += CodedOutput.computeMessageSize(4, pose);
            }
            if (geo != null) {
                size += CodedOutput.computeMessageSize(5, geo);
            }
            if (timestamp != 0) {
                size += CodedOutput.computeInt64Size(6, timestamp);
            }
            // Example with 3 values: 24 data bytes, plus 1 tag byte, plus 1 length byte, gives 26.
            if (values != null && values.length > 0) {
                int dataSize = values.length * 8;
                size += dataSize;
                size += 1;
                size += CodedOutput.computeRawVarint32Size(dataSize);
            }
            if (Float.floatToIntBits(accuracy) != Float.floatToIntBits(0.0f)) {
                size += CodedOutput.computeTagSize(8)
                        + 4;
            }
            if (Float.floatToIntBits(speed) != Float.floatToIntBits(0.0f)) {
                size += CodedOutput.computeTagSize(9)
                        + 4;
            }
            if (extra != null) {
                size += CodedOutput.computeMessageSize(10, extra);
            }
            if (Float.floatToIntBits(heading) != Float.floatToIntBits(0.0f)) {
                size += CodedOutput.computeTagSize(11)
                        + 4;
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            // Tags are (field << 3) | wire type. For example, 21 is field 2 as fixed32 and 48 is
            // field 6 as varint.
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0:
                        return this;
                    default: {
                        // Unrecognised tags are handed to parseUnknownField. Parsing stops when it
                        // returns false.
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        // A repeated sub-message merges into the instance already there rather
                        // than replacing it.
                        if (header == null) {
                            header = new Headers.FixHeader();
                        }
                        input.readMessage(header);
                        break;
                    }
                    case 21: {
                        scale = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        break;
                    }
                    case 29: {
                        offset = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        break;
                    }
                    case 34: {
                        if (pose == null) {
                            pose = new Header();
                        }
                        input.readMessage(pose);
                        break;
                    }
                    case 42: {
                        if (geo == null) {
                            geo = new GeoPayload();
                        }
                        input.readMessage(geo);
                        break;
                    }
                    case 48: {
                        timestamp = input.readInt64();
                        break;
                    }
                    // This is the unpacked form of field 7: one fixed64 per tag. New values are
                    // appended to any existing ones.
                    case 57: {
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(
                                input, tag);
                        int i = values == null ? 0 : values.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(values, 0, newArray, 0, i);
                        }
                        // The tag before each later element is consumed here. The last element's
                        // following tag is left for the outer readTag.
                        for (; i < newArray.length - 1; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                            input.readTag();
                        }
                        newArray[i] = Double.longBitsToDouble(input
                                .readRawLittleEndian64());
                        values = newArray;
                        break;
                    }
                    // This is the packed form of field 7. It is also appended, so packed and
                    // unpacked runs can mix in one message.
                    case 58: {
                        int length = input.readRawVarint32();
                        // The limit keeps the reads inside the packed block. It is restored
                        // afterwards so the outer loop sees the rest of the message.
                        int limit = input.pushLimit(length);
                        // Each double is 8 bytes. A length that is not a multiple of 8 leaves the
                        // remainder unread within the limit.
                        int arrayLength = length / 8;
                        int i = values == null ? 0 : values.length;
                        double[] newArray = new double[i + arrayLength];
                        if (i != 0) {
                            System.arraycopy(values, 0, newArray, 0, i);
                        }
                        for (; i < newArray.length; i++) {
                            newArray[i] = Double.longBitsToDouble(input
                                    .readRawLittleEndian64());
                        }
                        values = newArray;
                        input.popLimit(limit);
                        break;
                    }
                    case 69: {
                        accuracy = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        break;
                    }
                    case 77: {
                        speed = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        break;
                    }
                    case 82: {
                        if (extra == null) {
                            extra = new Header();
                        }
                        input.readMessage(extra);
                        break;
                    }
                    case 93: {
                        heading = Float.intBitsToFloat(input
                                .readRawLittleEndian32());
                        break;
                    }
                }
            }
        }
    }

}
