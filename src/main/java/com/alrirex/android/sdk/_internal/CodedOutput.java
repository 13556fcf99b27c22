/*
 * Encodes protobuf wire-format fields into a fixed, caller-supplied byte array, moving a single
 * write position forward. Every typed write calls writeTag, which packs the field number and wire
 * type into one varint. All bytes end in writeRawByte or writeRawBytes, which throw IOException
 * once the array is full instead of growing it. The static compute methods return the exact byte
 * counts the matching writes produce, so a message can size its length prefix or its buffer before
 * writing.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Writes protobuf fields into a byte array.
 */
public final class CodedOutput {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final byte[] buffer;
    /**
     * Index of the next byte to write; it only moves forward and never passes buffer.length.
     */
    private int position;

    public CodedOutput(byte[] buffer) {
        this.buffer = buffer;
    }

    public void writeDouble(int fieldNumber, double value) throws IOException {
        writeTag(fieldNumber, 1);
        writeDoubleNoTag(value);
    }

    public void writeDoubleNoTag(double value) throws IOException {
        writeRawLittleEndian64(Double.doubleToLongBits(value));
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        writeTag(fieldNumber, 5);
        writeFloatNoTag(value);
    }

    public void writeFloatNoTag(float value) throws IOException {
        int bits = Float.floatToIntBits(value);
        for (int i = 0; i < 4; i++) {
            writeRawByte(bits >> (8 * i));
        }
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    /**
     * Negative values are sign-extended to 64 bits and take ten bytes, matching
     * computeInt32SizeNoTag; for example -1 writes nine 0xFF bytes, then 0x01.
     */
    public void writeInt32NoTag(int value) throws IOException {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint64(value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, 0);
        writeRawVarint32(value);
    }

    public void writeUInt32NoTag(int value) throws IOException {
        writeRawVarint32(value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, 0);
        // A bool is a single varint byte, 1 or 0, so no varint loop is needed.
        writeRawByte(value ? 1 : 0);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeBytes(fieldNumber, value.getBytes(UTF_8));
    }

    public void writeBytes(int fieldNumber, byte[] value) throws IOException {
        writeTag(fieldNumber, 2);
        writeRawVarint32(value.length);
        writeRawBytes(value);
    }

    public void writeMessage(int fieldNumber, ProtoMessage value) throws IOException {
        writeTag(fieldNumber, 2);
        // A cachedSize below zero, as the message constructors set it, forces getSerializedSize;
        // otherwise the stored size is reused as the length prefix.
        writeRawVarint32(value.cachedSize < 0 ? value.getSerializedSize() : value.cachedSize);
        value.writeTo(this);
    }

    /**
     * Emits seven bits at a time, low bits first, and sets the high bit on every byte but the
     * last; 300 becomes 0xAC 0x02. The unsigned shift makes a negative int stop after five bytes.
     */
    public void writeRawVarint32(int value) throws IOException {
        while ((value & ~0x7F) != 0) {
            writeRawByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    void writeRawBytes(byte[] value) throws IOException {
        // Checks the whole length up front, so an array that does not fit writes nothing at all.
        if (buffer.length - position < value.length) {
            throw new IOException("CodedOutput was writing to a flat byte array and ran out of space.");
        }
        System.arraycopy(value, 0, buffer, position, value.length);
        position += value.length;
    }

    private void writeTag(int fieldNumber, int wireType) throws IOException {
        // For example, field 2 with wire type 1 gives (2 << 3) | 1 = 17.
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    private void writeRawVarint64(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    /**
     * Least significant byte first, as the wire format requires for 64-bit fields.
     */
    private void writeRawLittleEndian64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeRawByte((int) (value >> (8 * i)));
        }
    }

    private void writeRawByte(int value) throws IOException {
        if (position == buffer.length) {
            throw new IOException("CodedOutput was writing to a flat byte array and ran out of space.");
        }
        buffer[position++] = (byte) value;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    public static int computeMessageSize(int fieldNumber, ProtoMessage value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    public static int computeRawVarint32Size(int value) {
        // Counts the 7-bit groups needed by testing whether any bit at or above 7, 14, 21 or 28 is
        // set; a negative value has its top bit set and falls through to 5.
        if ((value & (0xffffffff << 7)) == 0) return 1;
        if ((value & (0xffffffff << 14)) == 0) return 2;
        if ((value & (0xffffffff << 21)) == 0) return 3;
        if ((value & (0xffffffff << 28)) == 0) return 4;
        return 5;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt64Size(int fieldNumber, long value) {
        int size = 1;
        // Uses the same 7-bit grouping as writeRawVarint64 without writing anything, so a negative
        // long counts as 10 bytes.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return computeTagSize(fieldNumber) + size;
    }

    public static int computeUInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value);
    }

    public static int computeUInt32SizeNoTag(int value) {
        return computeRawVarint32Size(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeBytesSize(fieldNumber, value.getBytes(UTF_8));
    }

    public static int computeBytesSize(int fieldNumber, byte[] value) {
        return computeTagSize(fieldNumber) + computeRawVarint32Size(value.length) + value.length;
    }
}
