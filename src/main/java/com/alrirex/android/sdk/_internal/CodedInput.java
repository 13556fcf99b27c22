/*
 * Decodes protobuf wire-format values from a slice of a byte array. A cursor (bufferPos) moves
 * forward through the slice, and every read stops at the nearer of the slice end and a pushed
 * limit. readMessage pushes a limit of the embedded message's length, so that message's mergeFrom
 * sees readTag return 0 at its end, and then restores the outer limit. The fields hold absolute
 * array indices, while getPosition and seek work relative to the slice start, which lets a caller
 * scan ahead and rewind.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Reads protobuf fields from a byte array, within nested length limits.
 */
public final class CodedInput {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    final byte[] buffer;
    final int bufferStart;
    private int bufferPos;
    /**
     * Absolute end index of the readable slice (offset plus length), not a byte count.
     */
    private int bufferSize;
    /**
     * No limit applies until pushLimit is called; getBytesUntilLimit reports -1 for this value.
     */
    private int currentLimit = Integer.MAX_VALUE;

    public CodedInput(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.bufferStart = offset;
        this.bufferPos = offset;
        this.bufferSize = offset + length;
    }

    /**
     * @return the next tag, or 0 at the end of the input or of the current limit
     */
    public int readTag() throws IOException {
        if (bufferPos == Math.min(bufferSize, currentLimit)) {
            return 0;
        }
        int tag = readRawVarint32();
        // No field key is 0, so reading one inside the data means corrupt input rather than the
        // end.
        if (tag == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    public boolean skipField(int tag) throws IOException {
        // The low 3 bits of the tag are the wire type; only an end-group tag returns false, which
        // tells a caller skipping a group to stop.
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                readRawLittleEndian64();
                return true;
            case 2:
                // Length-delimited: a varint length followed by that many bytes, which are copied
                // and dropped.
                readRawBytes(readRawVarint32());
                return true;
            case 3:
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner));
                // For field 5 the start-group tag is 43 (5 << 3 | 3), so the loop must stop on 44
                // (5 << 3 | 4); ending on 0 or on another field's end tag throws.
                if (inner != ((tag >>> 3) << 3 | 4)) {
                    throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                readRawLittleEndian32();
                return true;
            default:
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
        }
    }

    public int readRawVarint32() throws IOException {
        // Keeps only the low 32 bits, so a negative int32 written as a ten-byte varint comes back
        // as the same negative value.
        return (int) readRawVarint64();
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public int readUInt32() throws IOException {
        return readRawVarint32();
    }

    public long readInt64() throws IOException {
        return readRawVarint64();
    }

    public boolean readBool() throws IOException {
        return readRawVarint64() != 0;
    }

    public String readString() throws IOException {
        return new String(readBytes(), UTF_8);
    }

    public byte[] readBytes() throws IOException {
        return readRawBytes(readRawVarint32());
    }

    public void readMessage(ProtoMessage msg) throws IOException {
        int oldLimit = pushLimit(readRawVarint32());
        msg.mergeFrom(this);
        popLimit(oldLimit);
    }

    public int readRawLittleEndian32() throws IOException {
        int result = 0;
        for (int i = 0; i < 4; i++) {
            // Masking with 0xff stops a negative byte from sign-extending over the higher bytes;
            // the first byte is the least significant, so 01 00 00 00 gives 1.
            result |= (readRawByte() & 0xff) << (8 * i);
        }
        return result;
    }

    public long readRawLittleEndian64() throws IOException {
        long result = 0;
        for (int i = 0; i < 8; i++) {
            result |= (readRawByte() & 0xffL) << (8 * i);
        }
        return result;
    }

    /**
     * Limits reading to the next byteLimit bytes.
     *
     * @return the previous limit, to pass to popLimit
     */
    public int pushLimit(int byteLimit) throws InvalidProtoException {
        if (byteLimit < 0) {
            throw new InvalidProtoException("CodedInput encountered an embedded string or message which claimed to have negative size.");
        }
        // Turns the relative length into an absolute end index: at position 10 with a length of 5,
        // the new limit is 15.
        byteLimit += bufferPos;
        // A nested limit may not reach past the enclosing limit or the slice end.
        if (byteLimit > currentLimit || byteLimit > bufferSize) {
            throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        int oldLimit = currentLimit;
        currentLimit = byteLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        currentLimit = oldLimit;
    }

    public int getBytesUntilLimit() {
        return currentLimit == Integer.MAX_VALUE ? -1 : currentLimit - bufferPos;
    }

    public int getPosition() {
        return bufferPos - bufferStart;
    }

    public void seek(int position) {
        bufferPos = bufferStart + position;
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        // Seven payload bits per byte, low group first, with the high bit set on every byte but
        // the last; bytes 0xAC 0x02 give 44 + (2 << 7) = 300. Shifts 0 to 63 allow at most ten
        // bytes.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidProtoException("CodedInput encountered a malformed varint.");
    }

    private byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw new InvalidProtoException("CodedInput encountered an embedded string or message which claimed to have negative size.");
        }
        // The size is checked against the bytes left before the nearer end before the array is
        // allocated, so an oversized claimed length throws instead of allocating.
        if (size > Math.min(bufferSize, currentLimit) - bufferPos) {
            throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        byte[] bytes = new byte[size];
        System.arraycopy(buffer, bufferPos, bytes, 0, size);
        bufferPos += size;
        return bytes;
    }

    private byte readRawByte() throws IOException {
        if (bufferPos == Math.min(bufferSize, currentLimit)) {
            throw new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[bufferPos++];
    }
}
