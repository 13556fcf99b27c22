/*
 * Defines the protobuf-style messages for sensor data: a SensorFrame plus the nested FloatReading,
 * DoubleArrays, VectorData and SensorSample messages. Each message writes only its non-default
 * fields in ascending field-number order, and computeSize predicts that byte count. mergeFrom
 * reads tags until it sees 0 and dispatches on the combined (field << 3) | wire-type value.
 * Repeated numeric fields are accepted both packed (wire type 2) and one element per tag, and both
 * forms append to whatever the array already holds. Scalars are overwritten and nested messages
 * are merged into an existing instance, so parsing into a reused object accumulates rather than
 * resets.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Groups the message classes as nested types. Members of an interface are implicitly public and
 * static, so each class is reached as SensorProto.SensorFrame and so on without an enclosing
 * instance.
 */
public interface SensorProto {

    /**
     * Top-level frame message with fields 1 to 15. Its wire tags are hard-coded in writeTo and
     * mergeFrom and its sizes in computeSize, so renumbering a field means changing all three
     * places consistently.
     */
    final class SensorFrame extends ExtendableMessage<SensorFrame> {

        /**
         * Lazily created zero-length array handed out by emptyArray. It is volatile so that a
         * thread which sees it non-null also sees the fully constructed array.
         */
        private static volatile SensorFrame[] EMPTY_FRAME_CACHE;

        /**
         * Field 1, written as an int64 varint. A value of 0 is never written, so on the receiving
         * side an absent timestamp and a zero timestamp look the same.
         */
        public long timestamp = 0L;
        /**
         * Field 2, a repeated float. It starts as the shared empty array rather than null,
         * although writeTo, computeSize and mergeFrom all still handle null.
         */
        public float[] floatValues = ProtoUtil.EMPTY_FLOAT_ARRAY;
        public float yaw = 0.0F;
        public float pitch = 0.0F;
        public double[] doubleValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        /**
         * Nested message fields start null, meaning absent. writeTo skips null ones, and mergeFrom
         * creates an instance the first time the field's tag appears.
         */
        public DoubleArrays doubleArrays = null;
        public VectorData vectorData = null;
        public float scale = 0.0F;
        public float[] floatArray = ProtoUtil.EMPTY_FLOAT_ARRAY;
        public float offset = 0.0F;
        public float gain = 0.0F;
        public int mode = 0;
        public float bias = 0.0F;
        public FloatReading floatReading = null;
        /**
         * Field 15. Because the initializer calls SensorSample.emptyArray(), every new frame
         * refers to the same zero-length array until parsing or a caller replaces it.
         */
        public SensorSample[] samples = SensorSample.emptyArray();

        /**
         * Double-checked locking: the unsynchronized null test skips the lock once the array
         * exists. The second test inside the lock stops two racing threads from both assigning.
         * Every caller gets the same zero-length instance.
         */
        public static SensorFrame[] emptyArray() {
            if (EMPTY_FRAME_CACHE == null) {
                synchronized (Locks.LOCK) {
                    if (EMPTY_FRAME_CACHE == null) {
                        EMPTY_FRAME_CACHE = new SensorFrame[0];
                    }
                }
            }
            return EMPTY_FRAME_CACHE;
        }

        /**
         * Starts with no preserved unknown fields and a cachedSize of -1, a value no real encoded
         * size can take.
         */
        public SensorFrame() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Serializes the known fields in order 1 to 15 and then lets the superclass write its
         * part. It must emit exactly the bytes computeSize counts, because writeMessage on an
         * enclosing message uses that size as the length prefix.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            final long _timestamp = timestamp;
            // Proto3-style default skipping: only a non-zero timestamp produces bytes. For
            // example, a timestamp of 1 becomes tag 0x08 followed by one varint byte.
            if (_timestamp != 0L) {
                output.writeInt64(1, _timestamp);
            }
            final float[] _floatValues = floatValues;
            // Packed encoding: one tag, one byte-length varint, then raw 4-byte floats. An empty
            // or null array writes nothing at all, not even an empty length-delimited entry.
            if (_floatValues != null && _floatValues.length > 0) {
                // The tag is (2 << 3) | 2 = 0x12, field 2 with length-delimited wire type. It fits
                // in one byte because the field number is below 16.
                output.writeRawVarint32(0x12);
                // The length prefix is in bytes, not elements. For example, 3 floats give 12.
                output.writeRawVarint32(4 * _floatValues.length);
                for (int i0 = 0; i0 < floatValues.length; i0++) {
                    output.writeFloatNoTag(floatValues[i0]);
                }
            }
            // Comparing bit patterns rather than using != means -0.0f (bits differ from 0.0f) and
            // NaN are written, while only positive zero is treated as the default and skipped.
            if (Float.floatToIntBits(yaw) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(3, yaw);
            }
            if (Float.floatToIntBits(pitch) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(4, pitch);
            }
            // Field 5, packed doubles. The tag is (5 << 3) | 2 = 0x2A and the length is 8 bytes
            // per element.
            final double[] _doubleValues = doubleValues;
            if (_doubleValues != null && _doubleValues.length > 0) {
                output.writeRawVarint32(0x2A);
                output.writeRawVarint32(8 * _doubleValues.length);
                for (int i0 = 0; i0 < doubleValues.length; i0++) {
                    output.writeDoubleNoTag(doubleValues[i0]);
                }
            }
            // Nested messages go out through writeMessage with their field number. Under the
            // protobuf length-delimited rule that means a tag, a length and the message body.
            if (doubleArrays != null) {
                output.writeMessage(6, doubleArrays);
            }
            if (vectorData != null) {
                output.writeMessage(7, vectorData);
            }
            if (Float.floatToIntBits(scale) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(8, scale);
            }
            // Field 9 uses tag (9 << 3) | 2 = 0x4A. It is still a single byte, matching the "+ 1"
            // assumed in computeSize.
            final float[] _floatArray = floatArray;
            if (_floatArray != null && _floatArray.length > 0) {
                output.writeRawVarint32(0x4A);
                output.writeRawVarint32(4 * _floatArray.length);
                for (int i0 = 0; i0 < floatArray.length; i0++) {
                    output.writeFloatNoTag(floatArray[i0]);
                }
            }
            if (Float.floatToIntBits(offset) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(10, offset);
            }
            if (Float.floatToIntBits(gain) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(11, gain);
            }
            final int _mode = mode;
            // Only non-zero modes are written. writeInt32 is used here, while mergeFrom reads the
            // value back with readRawVarint32.
            if (_mode != 0) {
                output.writeInt32(12, _mode);
            }
            if (Float.floatToIntBits(bias) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(13, bias);
            }
            if (floatReading != null) {
                output.writeMessage(14, floatReading);
            }
            final SensorSample[] _samples = samples;
            // Each non-null sample becomes its own field-15 entry. Null slots are skipped
            // silently, so the parsed array may be shorter than the one written.
            if (_samples != null && _samples.length > 0) {
                for (int i0 = 0; i0 < samples.length; i0++) {
                    final SensorSample _o = samples[i0];
                    if (_o != null) {
                        output.writeMessage(15, _o);
                    }
                }
            }
            // The superclass writes last, so whatever it adds follows all known fields.
            super.writeTo(output);
        }

        /**
         * Must mirror writeTo field for field and condition for condition. A mismatch would make
         * an enclosing message's length prefix disagree with the bytes actually written.
         */
        @Override
        protected final int computeSize() {
            // Starts from the superclass's count so that its bytes, written after the known
            // fields, are included.
            int size = super.computeSize();
            final long _timestamp = timestamp;
            if (_timestamp != 0L) {
                // Varint size of the value plus the tag. Under standard protobuf int64 encoding a
                // negative timestamp takes the maximum 10 value bytes.
                size += CodedOutput.computeInt64Size(1, _timestamp);
            }
            final float[] _floatValues = floatValues;
            // Worked example: 3 floats give 12 payload bytes + 1 tag byte + 1 length byte = 14. At
            // 32 floats the 128-byte length needs a 2-byte varint.
            if (_floatValues != null && _floatValues.length > 0) {
                // packed payload + one tag byte + length prefix
                size += 4 * _floatValues.length + 1 + CodedOutput.computeRawVarint32Size(4 * _floatValues.length);
            }
            if (Float.floatToIntBits(yaw) != Float.floatToIntBits(0.0F)) {
                // A fixed32 float always costs its tag plus 4 bytes, whatever the value. Fields 3
                // to 15 all have one-byte tags.
                size += CodedOutput.computeTagSize(3) + 4;
            }
            if (Float.floatToIntBits(pitch) != Float.floatToIntBits(0.0F)) {
                size += CodedOutput.computeTagSize(4) + 4;
            }
            final double[] _doubleValues = doubleValues;
            if (_doubleValues != null && _doubleValues.length > 0) {
                // Same packed formula with 8 bytes per double. For example, 2 doubles give 16 + 1
                // + 1 = 18 bytes.
                size += 8 * _doubleValues.length + 1 + CodedOutput.computeRawVarint32Size(8 * _doubleValues.length);
            }
            if (doubleArrays != null) {
                // Includes the nested message's tag, length prefix and body, so the nested
                // computeSize is consulted here too.
                size += CodedOutput.computeMessageSize(6, doubleArrays);
            }
            if (vectorData != null) {
                size += CodedOutput.computeMessageSize(7, vectorData);
            }
            if (Float.floatToIntBits(scale) != Float.floatToIntBits(0.0F)) {
                size += CodedOutput.computeTagSize(8) + 4;
            }
            final float[] _floatArray = floatArray;
            if (_floatArray != null && _floatArray.length > 0) {
                size += 4 * _floatArray.length + 1 + CodedOutput.computeRawVarint32Size(4 * _floatArray.length);
            }
            if (Float.floatToIntBits(offset) != Float.floatToIntBits(0.0F)) {
                size += CodedOutput.computeTagSize(10) + 4;
            }
            if (Float.floatToIntBits(gain) != Float.floatToIntBits(0.0F)) {
                size += CodedOutput.computeTagSize(11) + 4;
            }
            final int _mode = mode;
            if (_mode != 0) {
                // Must use the same sizing as writeInt32 in writeTo for the same mode value.
                size += CodedOutput.computeInt32Size(12, _mode);
            }
            if (Float.floatToIntBits(bias) != Float.floatToIntBits(0.0F)) {
                size += CodedOutput.computeTagSize(13) + 4;
            }
            if (floatReading != null) {
                size += CodedOutput.computeMessageSize(14, floatReading);
            }
            final SensorSample[] _samples = samples;
            if (_samples != null && _samples.length > 0) {
                // Null samples are skipped exactly as in writeTo, keeping both totals in step.
                for (int i0 = 0; i0 < samples.length; i0++) {
                    final SensorSample _o = samples[i0];
                    if (_o != null) {
                        size += CodedOutput.computeMessageSize(15, _o);
                    }
                }
            }
            return size;
        }

        /**
         * Parses a whole byte array into a fresh frame through the shared mergeFromBytes helper. A
         * null array throws NullPointerException when bytes.length is evaluated, before the helper
         * runs.
         */
        public static SensorFrame parseFrom(byte[] bytes) throws InvalidProtoException {
            return ProtoMessage.mergeFromBytes(new SensorFrame(), bytes, bytes.length);
        }

        /**
         * Reads tags until input ends or an unknown field stops the loop. Each recognized tag is
         * decoded and assigned or appended, then the loop continues. Unknown tags are handed to
         * parseUnknownField.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                // tag = (field number << 3) | wire type
                final int _tag = input.readTag();
                // Worked tag values: 0x08 = field 1 varint, 0x15 = (2 << 3) | 5 for field 2
                // fixed32, 0x12 = (2 << 3) | 2 for field 2 packed, and 0x7A = (15 << 3) | 2 for
                // the samples messages.
                switch (_tag) {
                    // Zero is not a valid field tag. The loop treats it as the end of input and
                    // returns the merged message.
                    case 0: {
                        return this;
                    }
                    case 0x08: {
                        // Scalars are overwritten, so if field 1 occurs twice the later value
                        // wins.
                        this.timestamp = input.readInt64();
                        continue;
                    }
                    // Field 2 sent unpacked: each float comes with its own 0x15 tag. New values
                    // are appended after any existing elements.
                    case 0x15: {
                        // The loop below reads length0 floats and calls readTag between them. It
                        // therefore relies on this count covering the current entry and the run of
                        // identical 0x15 tags that follow it, with the input still positioned at
                        // the first value.
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x15);
                        final float[] newValues = new float[(floatValues == null ? 0 : floatValues.length) + length0];
                        if (floatValues != null) {
                            System.arraycopy(floatValues, 0, newValues, 0, floatValues.length);
                        }
                        // Reads every value except the last, each followed by consuming the next
                        // identical tag. For example, with 2 existing and length0 = 3, positions 2
                        // and 3 are read this way.
                        for (int pos0 = floatValues == null ? 0 : floatValues.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                            input.readTag();
                        }
                        // The last value is read without consuming a following tag, so the outer
                        // loop's readTag sees the next field.
                        newValues[newValues.length - 1] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        this.floatValues = newValues;
                        continue;
                    }
                    // Field 2 packed: a byte length followed by raw floats, appended to existing
                    // elements.
                    case 0x12: {
                        final int _limit0 = input.readRawVarint32();
                        // Restricts reads to the packed payload. The previous limit is kept so it
                        // can be restored afterwards.
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        // The element count comes from the byte length. For example, a 12-byte
                        // payload gives 3 floats.
                        final int _arrayLength0 = _limit0 / 4;
                        final float[] _newArray0 = new float[(floatValues == null ? 0 : floatValues.length) + _arrayLength0];
                        if (floatValues != null) {
                            System.arraycopy(floatValues, 0, _newArray0, 0, floatValues.length);
                        }
                        for (int _i0 = floatValues == null ? 0 : floatValues.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        }
                        floatValues = _newArray0;
                        // Restores the outer limit only after every element has been read. Popping
                        // earlier would leave the rest of the message beyond the payload boundary.
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Tag (3 << 3) | 5: a little-endian 32-bit pattern converted back to a float,
                    // so any bit pattern including NaN is kept as-is.
                    case 0x1D: {
                        this.yaw = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    case 0x25: {
                        this.pitch = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    // Field 5 unpacked, tag (5 << 3) | 1 = 0x29. Each double is 8 little-endian
                    // bytes, appended in the same way as the float fields.
                    case 0x29: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x29);
                        final double[] newValues = new double[(doubleValues == null ? 0 : doubleValues.length) + length0];
                        if (doubleValues != null) {
                            System.arraycopy(doubleValues, 0, newValues, 0, doubleValues.length);
                        }
                        for (int pos0 = doubleValues == null ? 0 : doubleValues.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.doubleValues = newValues;
                        continue;
                    }
                    // Field 5 packed: for example, a 24-byte payload gives 3 doubles appended
                    // after the existing ones.
                    case 0x2A: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(doubleValues == null ? 0 : doubleValues.length) + _arrayLength0];
                        if (doubleValues != null) {
                            System.arraycopy(doubleValues, 0, _newArray0, 0, doubleValues.length);
                        }
                        for (int _i0 = doubleValues == null ? 0 : doubleValues.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        doubleValues = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 6: a nested message merges into the existing DoubleArrays if one is
                    // set, so its repeated arrays keep growing across repeated entries.
                    case 0x32: {
                        if (doubleArrays == null) {
                            this.doubleArrays = new DoubleArrays();
                        }
                        input.readMessage(doubleArrays);
                        continue;
                    }
                    // Field 7, tag (7 << 3) | 2. Merges into an existing VectorData or a new one.
                    case 0x3A: {
                        if (vectorData == null) {
                            this.vectorData = new VectorData();
                        }
                        input.readMessage(vectorData);
                        continue;
                    }
                    // Field 8, scale, tag (8 << 3) | 5 = 0x45.
                    case 0x45: {
                        this.scale = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    // Field 9 unpacked, tag (9 << 3) | 5 = 0x4D, using the same count-then-read
                    // pattern as field 2.
                    case 0x4D: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x4D);
                        final float[] newValues = new float[(floatArray == null ? 0 : floatArray.length) + length0];
                        if (floatArray != null) {
                            System.arraycopy(floatArray, 0, newValues, 0, floatArray.length);
                        }
                        for (int pos0 = floatArray == null ? 0 : floatArray.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        this.floatArray = newValues;
                        continue;
                    }
                    // Field 9 packed, tag 0x4A. The limit is pushed and popped around the reads
                    // just as for field 2.
                    case 0x4A: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 4;
                        final float[] _newArray0 = new float[(floatArray == null ? 0 : floatArray.length) + _arrayLength0];
                        if (floatArray != null) {
                            System.arraycopy(floatArray, 0, _newArray0, 0, floatArray.length);
                        }
                        for (int _i0 = floatArray == null ? 0 : floatArray.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        }
                        floatArray = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Fields 10 and 11 are fixed32 floats with tags 0x55 and 0x5D.
                    case 0x55: {
                        this.offset = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    case 0x5D: {
                        this.gain = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    // Field 12, tag (12 << 3) | 0 = 0x60, read as a raw 32-bit varint.
                    case 0x60: {
                        this.mode = input.readRawVarint32();
                        continue;
                    }
                    // Field 13, tag (13 << 3) | 5 = 0x6D.
                    case 0x6D: {
                        this.bias = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    // Field 14 merges into the existing FloatReading, so a later entry overwrites
                    // its value only when that entry contains one.
                    case 0x72: {
                        if (floatReading == null) {
                            this.floatReading = new FloatReading();
                        }
                        input.readMessage(floatReading);
                        continue;
                    }
                    // Field 15: each sample arrives as its own length-delimited entry. Runs of
                    // consecutive 0x7A tags are gathered into one enlarged array, appended after
                    // the existing samples.
                    case 0x7A: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x7A);
                        final SensorSample[] newValues = new SensorSample[(samples == null ? 0 : samples.length) + length0];
                        if (samples != null) {
                            System.arraycopy(samples, 0, newValues, 0, samples.length);
                        }
                        for (int pos0 = samples == null ? 0 : samples.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = new SensorSample();
                            // Every slot gets a fresh SensorSample, so parsed arrays never contain
                            // null. Between entries the next 0x7A tag is consumed, as in the
                            // numeric loops.
                            input.readMessage(newValues[pos0]);
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = new SensorSample();
                        input.readMessage(newValues[newValues.length - 1]);
                        this.samples = newValues;
                        continue;
                    }
                    // Unrecognized tags go to the superclass. A false result ends parsing and
                    // returns what has been merged so far; true continues with the next tag.
                    default: {
                        if (!parseUnknownField(input, _tag)) {
                            return this;
                        }
                    }
                }
            }
        }
    }

    /**
     * Single-float nested message, stored as field 1, wire type fixed32.
     */
    final class FloatReading extends ExtendableMessage<FloatReading> {
        public float value = 0.0F;

        public FloatReading() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes the value only when its bits differ from +0.0f, then appends the superclass
         * output.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (Float.floatToIntBits(value) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(1, value);
            }
            super.writeTo(output);
        }

        /**
         * One-byte tag plus 4 bytes when the value is written, otherwise just the superclass
         * count.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (Float.floatToIntBits(value) != Float.floatToIntBits(0.0F)) {
                size += CodedOutput.computeTagSize(1) + 4;
            }
            return size;
        }

        /**
         * Same tag loop as the frame, with one recognized field.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                final int _tag = input.readTag();
                switch (_tag) {
                    case 0: {
                        return this;
                    }
                    // 13 = (1 << 3) | 5, field 1 as a fixed32 float.
                    case 13: {
                        this.value = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    default: {
                        if (!parseUnknownField(input, _tag)) {
                            return this;
                        }
                    }
                }
            }
        }
    }

    /**
     * Five repeated double fields numbered 1 to 5. Each is written packed and read in either form.
     */
    final class DoubleArrays extends ExtendableMessage<DoubleArrays> {
        public double[] firstValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double[] secondValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double[] thirdValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double[] fourthValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public double[] fifthValues = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public DoubleArrays() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Packed tags are (n << 3) | 2 for fields 1 to 5: 0x0A, 0x12, 0x1A, 0x22 and 0x2A. Each is
         * followed by a length of 8 bytes per element.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            final double[] _firstValues = firstValues;
            if (_firstValues != null && _firstValues.length > 0) {
                output.writeRawVarint32(0x0A);
                output.writeRawVarint32(8 * _firstValues.length);
                for (int i0 = 0; i0 < firstValues.length; i0++) {
                    output.writeDoubleNoTag(firstValues[i0]);
                }
            }
            final double[] _secondValues = secondValues;
            if (_secondValues != null && _secondValues.length > 0) {
                output.writeRawVarint32(0x12);
                output.writeRawVarint32(8 * _secondValues.length);
                for (int i0 = 0; i0 < secondValues.length; i0++) {
                    output.writeDoubleNoTag(secondValues[i0]);
                }
            }
            final double[] _thirdValues = thirdValues;
            if (_thirdValues != null && _thirdValues.length > 0) {
                output.writeRawVarint32(0x1A);
                output.writeRawVarint32(8 * _thirdValues.length);
                for (int i0 = 0; i0 < thirdValues.length; i0++) {
                    output.writeDoubleNoTag(thirdValues[i0]);
                }
            }
            final double[] _fourthValues = fourthValues;
            if (_fourthValues != null && _fourthValues.length > 0) {
                output.writeRawVarint32(0x22);
                output.writeRawVarint32(8 * _fourthValues.length);
                for (int i0 = 0; i0 < fourthValues.length; i0++) {
                    output.writeDoubleNoTag(fourthValues[i0]);
                }
            }
            final double[] _fifthValues = fifthValues;
            if (_fifthValues != null && _fifthValues.length > 0) {
                output.writeRawVarint32(0x2A);
                output.writeRawVarint32(8 * _fifthValues.length);
                for (int i0 = 0; i0 < fifthValues.length; i0++) {
                    output.writeDoubleNoTag(fifthValues[i0]);
                }
            }
            super.writeTo(output);
        }

        /**
         * Each non-empty array costs 8 × n payload + 1 tag byte + the varint size of that byte
         * length. For example, 4 doubles cost 32 + 1 + 1 = 34.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            final double[] _firstValues = firstValues;
            if (_firstValues != null && _firstValues.length > 0) {
                size += 8 * _firstValues.length + 1 + CodedOutput.computeRawVarint32Size(8 * _firstValues.length);
            }
            final double[] _secondValues = secondValues;
            if (_secondValues != null && _secondValues.length > 0) {
                size += 8 * _secondValues.length + 1 + CodedOutput.computeRawVarint32Size(8 * _secondValues.length);
            }
            final double[] _thirdValues = thirdValues;
            if (_thirdValues != null && _thirdValues.length > 0) {
                size += 8 * _thirdValues.length + 1 + CodedOutput.computeRawVarint32Size(8 * _thirdValues.length);
            }
            final double[] _fourthValues = fourthValues;
            if (_fourthValues != null && _fourthValues.length > 0) {
                size += 8 * _fourthValues.length + 1 + CodedOutput.computeRawVarint32Size(8 * _fourthValues.length);
            }
            final double[] _fifthValues = fifthValues;
            if (_fifthValues != null && _fifthValues.length > 0) {
                size += 8 * _fifthValues.length + 1 + CodedOutput.computeRawVarint32Size(8 * _fifthValues.length);
            }
            return size;
        }

        /**
         * Each field has an unpacked case, tag (n << 3) | 1, and a packed case, tag (n << 3) | 2.
         * Both append to the current array.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                final int _tag = input.readTag();
                switch (_tag) {
                    case 0: {
                        return this;
                    }
                    // Field 1 unpacked: values are appended, with the intervening identical tags
                    // consumed inside the loop.
                    case 0x09: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x09);
                        final double[] newValues = new double[(firstValues == null ? 0 : firstValues.length) + length0];
                        if (firstValues != null) {
                            System.arraycopy(firstValues, 0, newValues, 0, firstValues.length);
                        }
                        for (int pos0 = firstValues == null ? 0 : firstValues.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.firstValues = newValues;
                        continue;
                    }
                    // Field 1 packed: the element count is the payload bytes divided by 8, read
                    // under a pushed limit.
                    case 0x0A: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(firstValues == null ? 0 : firstValues.length) + _arrayLength0];
                        if (firstValues != null) {
                            System.arraycopy(firstValues, 0, _newArray0, 0, firstValues.length);
                        }
                        for (int _i0 = firstValues == null ? 0 : firstValues.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        firstValues = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 2 unpacked, tag (2 << 3) | 1 = 0x11.
                    case 0x11: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x11);
                        final double[] newValues = new double[(secondValues == null ? 0 : secondValues.length) + length0];
                        if (secondValues != null) {
                            System.arraycopy(secondValues, 0, newValues, 0, secondValues.length);
                        }
                        for (int pos0 = secondValues == null ? 0 : secondValues.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.secondValues = newValues;
                        continue;
                    }
                    case 0x12: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(secondValues == null ? 0 : secondValues.length) + _arrayLength0];
                        if (secondValues != null) {
                            System.arraycopy(secondValues, 0, _newArray0, 0, secondValues.length);
                        }
                        for (int _i0 = secondValues == null ? 0 : secondValues.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        secondValues = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 3 unpacked, tag 0x19. The packed form, 0x1A, follows.
                    case 0x19: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x19);
                        final double[] newValues = new double[(thirdValues == null ? 0 : thirdValues.length) + length0];
                        if (thirdValues != null) {
                            System.arraycopy(thirdValues, 0, newValues, 0, thirdValues.length);
                        }
                        for (int pos0 = thirdValues == null ? 0 : thirdValues.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.thirdValues = newValues;
                        continue;
                    }
                    case 0x1A: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(thirdValues == null ? 0 : thirdValues.length) + _arrayLength0];
                        if (thirdValues != null) {
                            System.arraycopy(thirdValues, 0, _newArray0, 0, thirdValues.length);
                        }
                        for (int _i0 = thirdValues == null ? 0 : thirdValues.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        thirdValues = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 4 unpacked, tag 0x21. The packed form, 0x22, follows.
                    case 0x21: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x21);
                        final double[] newValues = new double[(fourthValues == null ? 0 : fourthValues.length) + length0];
                        if (fourthValues != null) {
                            System.arraycopy(fourthValues, 0, newValues, 0, fourthValues.length);
                        }
                        for (int pos0 = fourthValues == null ? 0 : fourthValues.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.fourthValues = newValues;
                        continue;
                    }
                    case 0x22: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(fourthValues == null ? 0 : fourthValues.length) + _arrayLength0];
                        if (fourthValues != null) {
                            System.arraycopy(fourthValues, 0, _newArray0, 0, fourthValues.length);
                        }
                        for (int _i0 = fourthValues == null ? 0 : fourthValues.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        fourthValues = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 5 unpacked, tag 0x29. The packed form, 0x2A, follows.
                    case 0x29: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x29);
                        final double[] newValues = new double[(fifthValues == null ? 0 : fifthValues.length) + length0];
                        if (fifthValues != null) {
                            System.arraycopy(fifthValues, 0, newValues, 0, fifthValues.length);
                        }
                        for (int pos0 = fifthValues == null ? 0 : fifthValues.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.fifthValues = newValues;
                        continue;
                    }
                    case 0x2A: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(fifthValues == null ? 0 : fifthValues.length) + _arrayLength0];
                        if (fifthValues != null) {
                            System.arraycopy(fifthValues, 0, _newArray0, 0, fifthValues.length);
                        }
                        for (int _i0 = fifthValues == null ? 0 : fifthValues.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        fifthValues = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    default: {
                        if (!parseUnknownField(input, _tag)) {
                            return this;
                        }
                    }
                }
            }
        }
    }

    /**
     * Message holding packed coordinate arrays, a ratio and a nested Header, using fields 1 to 5
     * and 12.
     */
    final class VectorData extends ExtendableMessage<VectorData> {
        public double[] coordinates = ProtoUtil.EMPTY_DOUBLE_ARRAY;
        public float ratio = 0.0F;
        /**
         * Field 3. Null means absent. Parsing creates a Header on first sight and merges later
         * entries into it.
         */
        public Header nested = null;
        public float[] ys = ProtoUtil.EMPTY_FLOAT_ARRAY;
        public float[] zs = ProtoUtil.EMPTY_FLOAT_ARRAY;
        public double[] ws = ProtoUtil.EMPTY_DOUBLE_ARRAY;

        public VectorData() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes in field order 1, 2, 3, 4, 5, 12, skipping empty arrays, a +0.0f ratio and a null
         * header.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            final double[] _coordinates = coordinates;
            if (_coordinates != null && _coordinates.length > 0) {
                output.writeRawVarint32(0x0A);
                output.writeRawVarint32(8 * _coordinates.length);
                for (int i0 = 0; i0 < coordinates.length; i0++) {
                    output.writeDoubleNoTag(coordinates[i0]);
                }
            }
            if (Float.floatToIntBits(ratio) != Float.floatToIntBits(0.0F)) {
                output.writeFloat(2, ratio);
            }
            if (nested != null) {
                output.writeMessage(3, nested);
            }
            final float[] _ys = ys;
            if (_ys != null && _ys.length > 0) {
                output.writeRawVarint32(0x22);
                output.writeRawVarint32(4 * _ys.length);
                for (int i0 = 0; i0 < ys.length; i0++) {
                    output.writeFloatNoTag(ys[i0]);
                }
            }
            final float[] _zs = zs;
            if (_zs != null && _zs.length > 0) {
                output.writeRawVarint32(0x2A);
                output.writeRawVarint32(4 * _zs.length);
                for (int i0 = 0; i0 < zs.length; i0++) {
                    output.writeFloatNoTag(zs[i0]);
                }
            }
            final double[] _ws = ws;
            if (_ws != null && _ws.length > 0) {
                // Field 12 packed: (12 << 3) | 2 = 0x62, still a single tag byte, as the "+ 1" in
                // computeSize assumes.
                output.writeRawVarint32(0x62);
                output.writeRawVarint32(8 * _ws.length);
                for (int i0 = 0; i0 < ws.length; i0++) {
                    output.writeDoubleNoTag(ws[i0]);
                }
            }
            super.writeTo(output);
        }

        /**
         * Mirrors writeTo. The ratio costs tag + 4 bytes, and the header uses its own message size
         * including the length prefix.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            final double[] _coordinates = coordinates;
            if (_coordinates != null && _coordinates.length > 0) {
                size += 8 * _coordinates.length + 1 + CodedOutput.computeRawVarint32Size(8 * _coordinates.length);
            }
            if (Float.floatToIntBits(ratio) != Float.floatToIntBits(0.0F)) {
                size += CodedOutput.computeTagSize(2) + 4;
            }
            if (nested != null) {
                size += CodedOutput.computeMessageSize(3, nested);
            }
            final float[] _ys = ys;
            if (_ys != null && _ys.length > 0) {
                size += 4 * _ys.length + 1 + CodedOutput.computeRawVarint32Size(4 * _ys.length);
            }
            final float[] _zs = zs;
            if (_zs != null && _zs.length > 0) {
                size += 4 * _zs.length + 1 + CodedOutput.computeRawVarint32Size(4 * _zs.length);
            }
            final double[] _ws = ws;
            if (_ws != null && _ws.length > 0) {
                size += 8 * _ws.length + 1 + CodedOutput.computeRawVarint32Size(8 * _ws.length);
            }
            return size;
        }

        /**
         * Tag loop for VectorData. Repeated fields append, the ratio overwrites and the header
         * merges.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                final int _tag = input.readTag();
                switch (_tag) {
                    case 0: {
                        return this;
                    }
                    // Field 1 packed, tag 0x0A. Its count is the payload bytes divided by 8.
                    case 0x0A: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(coordinates == null ? 0 : coordinates.length) + _arrayLength0];
                        if (coordinates != null) {
                            System.arraycopy(coordinates, 0, _newArray0, 0, coordinates.length);
                        }
                        for (int _i0 = coordinates == null ? 0 : coordinates.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        coordinates = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 1 unpacked, tag (1 << 3) | 1 = 0x09.
                    case 0x09: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x09);
                        final double[] newValues = new double[(coordinates == null ? 0 : coordinates.length) + length0];
                        if (coordinates != null) {
                            System.arraycopy(coordinates, 0, newValues, 0, coordinates.length);
                        }
                        for (int pos0 = coordinates == null ? 0 : coordinates.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.coordinates = newValues;
                        continue;
                    }
                    case 0x15: {
                        this.ratio = Float.intBitsToFloat(input.readRawLittleEndian32());
                        continue;
                    }
                    // Field 3, tag (3 << 3) | 2 = 0x1A, merged into any existing Header.
                    case 0x1A: {
                        if (nested == null) {
                            this.nested = new Header();
                        }
                        input.readMessage(nested);
                        continue;
                    }
                    // Field 4 unpacked, tag (4 << 3) | 5 = 0x25, as 4-byte floats.
                    case 0x25: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x25);
                        final float[] newValues = new float[(ys == null ? 0 : ys.length) + length0];
                        if (ys != null) {
                            System.arraycopy(ys, 0, newValues, 0, ys.length);
                        }
                        for (int pos0 = ys == null ? 0 : ys.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        this.ys = newValues;
                        continue;
                    }
                    // Field 4 packed, tag 0x22. The element count is the payload divided by 4.
                    case 0x22: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 4;
                        final float[] _newArray0 = new float[(ys == null ? 0 : ys.length) + _arrayLength0];
                        if (ys != null) {
                            System.arraycopy(ys, 0, _newArray0, 0, ys.length);
                        }
                        for (int _i0 = ys == null ? 0 : ys.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        }
                        ys = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 5 unpacked, tag (5 << 3) | 5 = 0x2D. The packed form, 0x2A, follows.
                    case 0x2D: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x2D);
                        final float[] newValues = new float[(zs == null ? 0 : zs.length) + length0];
                        if (zs != null) {
                            System.arraycopy(zs, 0, newValues, 0, zs.length);
                        }
                        for (int pos0 = zs == null ? 0 : zs.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        this.zs = newValues;
                        continue;
                    }
                    case 0x2A: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 4;
                        final float[] _newArray0 = new float[(zs == null ? 0 : zs.length) + _arrayLength0];
                        if (zs != null) {
                            System.arraycopy(zs, 0, _newArray0, 0, zs.length);
                        }
                        for (int _i0 = zs == null ? 0 : zs.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Float.intBitsToFloat(input.readRawLittleEndian32());
                        }
                        zs = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    // Field 12 unpacked, tag (12 << 3) | 1 = 0x61. The packed form, 0x62, follows.
                    case 0x61: {
                        final int length0 = ProtoUtil.getRepeatedFieldArrayLength(input, 0x61);
                        final double[] newValues = new double[(ws == null ? 0 : ws.length) + length0];
                        if (ws != null) {
                            System.arraycopy(ws, 0, newValues, 0, ws.length);
                        }
                        for (int pos0 = ws == null ? 0 : ws.length; pos0 < newValues.length - 1; ++pos0) {
                            newValues[pos0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[newValues.length - 1] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        this.ws = newValues;
                        continue;
                    }
                    case 0x62: {
                        final int _limit0 = input.readRawVarint32();
                        final int _oldLimit0 = input.pushLimit(_limit0);
                        final int _arrayLength0 = _limit0 / 8;
                        final double[] _newArray0 = new double[(ws == null ? 0 : ws.length) + _arrayLength0];
                        if (ws != null) {
                            System.arraycopy(ws, 0, _newArray0, 0, ws.length);
                        }
                        for (int _i0 = ws == null ? 0 : ws.length; _i0 < _newArray0.length; ++_i0) {
                            _newArray0[_i0] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        ws = _newArray0;
                        input.popLimit(_oldLimit0);
                        continue;
                    }
                    default: {
                        if (!parseUnknownField(input, _tag)) {
                            return this;
                        }
                    }
                }
            }
        }
    }

    /**
     * One timed sample with three double components, used as the repeated field 15 of SensorFrame.
     */
    final class SensorSample extends ExtendableMessage<SensorSample> {
        /**
         * Shared zero-length array behind emptyArray. It is volatile for the same publication
         * reason as the frame's cache.
         */
        private static volatile SensorSample[] EMPTY_CACHE;

        public long timestamp = 0L;
        public double sampleX = 0.0;
        public double sampleY = 0.0;
        public double sampleZ = 0.0;

        /**
         * Same double-checked pattern as SensorFrame.emptyArray, using the same lock object.
         */
        public static SensorSample[] emptyArray() {
            if (EMPTY_CACHE == null) {
                synchronized (Locks.LOCK) {
                    if (EMPTY_CACHE == null) {
                        EMPTY_CACHE = new SensorSample[0];
                    }
                }
            }
            return EMPTY_CACHE;
        }

        public SensorSample() {
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes the timestamp as an int64 varint and each component as a fixed64 double when its
         * bits are not +0.0, followed by the superclass output.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            final long _timestamp = timestamp;
            if (_timestamp != 0L) {
                output.writeInt64(1, _timestamp);
            }
            // A bit-pattern comparison, so -0.0 and NaN are written and only positive zero is
            // skipped.
            if (Double.doubleToLongBits(sampleX) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(2, sampleX);
            }
            if (Double.doubleToLongBits(sampleY) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(3, sampleY);
            }
            if (Double.doubleToLongBits(sampleZ) != Double.doubleToLongBits(0.0)) {
                output.writeDouble(4, sampleZ);
            }
            super.writeTo(output);
        }

        /**
         * A double always costs its one-byte tag plus 8 bytes. For example, a sample with
         * timestamp 1 and only X set is 2 + 9 = 11 bytes.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            final long _timestamp = timestamp;
            if (_timestamp != 0L) {
                size += CodedOutput.computeInt64Size(1, _timestamp);
            }
            if (Double.doubleToLongBits(sampleX) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(2) + 8;
            }
            if (Double.doubleToLongBits(sampleY) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(3) + 8;
            }
            if (Double.doubleToLongBits(sampleZ) != Double.doubleToLongBits(0.0)) {
                size += CodedOutput.computeTagSize(4) + 8;
            }
            return size;
        }

        /**
         * Fields 1 to 4 are overwritten by their last occurrence.
         */
        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                final int _tag = input.readTag();
                switch (_tag) {
                    case 0: {
                        return this;
                    }
                    case 0x08: {
                        this.timestamp = input.readInt64();
                        continue;
                    }
                    // Tags 0x11, 0x19 and 0x21 are fields 2, 3 and 4 with wire type 1, each read
                    // as 8 little-endian bytes.
                    case 0x11: {
                        this.sampleX = Double.longBitsToDouble(input.readRawLittleEndian64());
                        continue;
                    }
                    case 0x19: {
                        this.sampleY = Double.longBitsToDouble(input.readRawLittleEndian64());
                        continue;
                    }
                    case 0x21: {
                        this.sampleZ = Double.longBitsToDouble(input.readRawLittleEndian64());
                        continue;
                    }
                    default: {
                        if (!parseUnknownField(input, _tag)) {
                            return this;
                        }
                    }
                }
            }
        }
    }
}
