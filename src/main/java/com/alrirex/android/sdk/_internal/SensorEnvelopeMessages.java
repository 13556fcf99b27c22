/*
 * Defines an envelope message that carries up to 44 optional nested messages, one per field number
 * from 1 to 44. It also defines a small message of doubles and a count that serves as the
 * envelope's eighth section. Writing goes field by field through CodedOutput.writeMessage and
 * sizing through CodedOutput.computeMessageSize, and both skip null sections. Reading dispatches
 * on each length-delimited tag, creates a section the first time its tag appears and passes that
 * same object to CodedInput.readMessage on every later occurrence. Tags that match no case go to
 * parseUnknownField, and a false return from it ends the read.
 */
package com.alrirex.android.sdk._internal;

import com.alrirex.android.sdk._internal.SensorMessages.*;
import com.alrirex.android.sdk._internal.DoubleTupleMessages.*;
import com.alrirex.android.sdk._internal.FlagPairMessages.*;
import com.alrirex.android.sdk._internal.DoubleGroupMessages.*;
import com.alrirex.android.sdk._internal.DoubleVectorMessages.*;
import com.alrirex.android.sdk._internal.DoubleArrayMessages.*;
import com.alrirex.android.sdk._internal.SensorFlagMessages.*;
import com.alrirex.android.sdk._internal.ScalarArrayMessages.*;

import java.io.IOException;

/**
 * The envelope of the sensor messages, one optional message a section, and its packed doubles.
 */
public interface SensorEnvelopeMessages {
    /**
     * Message with a repeated double field (field 1) and an int field (field 2).
     */
    public final class PackedDoubles3 extends ExtendableMessage<PackedDoubles3> {
        /**
         * Field 1; starts as the shared empty array, and reading appends to it rather than
         * replacing it.
         */
        public double[] values;
        /**
         * Field 2; the default 0 is not written.
         */
        public int count;

        /**
         * Sets every field to its default; a cachedSize of -1 marks the size as not yet computed,
         * the same value ProtoMessage starts with.
         */
        public PackedDoubles3() {
            values = ProtoUtil.EMPTY_DOUBLE_ARRAY;
            count = 0;
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes field 1 packed, then field 2 if nonzero, then the base class's part; computeSize
         * must follow the same conditions.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (values != null && values.length > 0) {
                // Eight bytes per double, so 4 values give a 32-byte block.
                int _size_ = values.length * 8;
                // field 1 is written packed: tag, byte length, then the raw doubles
                output.writeRawVarint32(10);
                output.writeRawVarint32(_size_);
                for (int i = 0; i < values.length; i++) {
                    output.writeDoubleNoTag(values[i]);
                }
            }
            // A zero count is skipped, so it reads back as the default 0.
            if (count != 0) {
                output.writeInt32(2,
                        count);
            }
            super.writeTo(output);
        }

        /**
         * Adds the tag byte, length varint and data for field 1, then the tagged int for field 2,
         * under the same checks as writeTo.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (values != null && values.length > 0) {
                int _size_ = values.length * 8;
                // Example: 4 values give 32 + 1 + 1 = 34 bytes; the single byte of 1 is tag 10,
                // which is under 128 and so one varint byte.
                size += _size_ + 1 + CodedOutput.computeRawVarint32Size(_size_);
            }
            if (count != 0) {
                size += CodedOutput.computeInt32Size(2,
                        count);
            }
            return size;
        }

        /**
         * Appends field 1 values from either wire form to values and overwrites count. Reading
         * stops on tag 0, or when parseUnknownField returns false.
         */
        @Override
        public final ProtoMessage mergeFrom(
                CodedInput input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    // field 1, packed encoding
                    case 10: {
                        // The byte length of the packed block, read as a varint.
                        int length = input.readRawVarint32();
                        int limit = input.pushLimit(length);
                        // With 16 bytes and 3 values held, arrayLength is 2 and newValues has 5
                        // slots; i starts at 3, so the old values stay in front.
                        int arrayLength = length / 8;
                        int i = values == null ? 0 : values.length;
                        final double[] newValues = new double[arrayLength + i];
                        // i is 0 both when values is null and when it is empty, so the copy is
                        // skipped in both cases.
                        if (i != 0) {
                            System.arraycopy(values, 0, newValues, 0, i);
                        }
                        for (; i < newValues.length; i++) {
                            newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        }
                        values = newValues;
                        // Restores the enclosing limit once the block has been read, so the loop
                        // continues in this message.
                        input.popLimit(limit);
                        break;
                    }

                    // field 1, one tagged value per element
                    case 9: {
                        // Counts the run of consecutive tag-9 fields, including the one just read,
                        // and rewinds to its first value.
                        int arrayLength = ProtoUtil.getRepeatedFieldArrayLength(input, 9);
                        int i = values == null ? 0 : values.length;
                        final double[] newValues = new double[arrayLength + i];
                        if (i != 0) {
                            System.arraycopy(values, 0, newValues, 0, i);
                        }
                        // Between values, the next tag, already known to be 9, is read and
                        // discarded. The last value is read after the loop, so the tag of whatever
                        // follows is left to the outer readTag.
                        for (; i < newValues.length - 1; i++) {
                            newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                            input.readTag();
                        }
                        newValues[i] = Double.longBitsToDouble(input.readRawLittleEndian64());
                        values = newValues;
                        break;
                    }

                    // 16 is field 2 with wire type 0 (2 << 3 | 0), and the varint is stored as an
                    // int.
                    case 16:
                        count = input.readRawVarint32();
                        break;

                    // default sits last here, but as in any Java switch it catches only the tags
                    // that no case names.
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
     * Message holding one optional sub-message per field, fields 1 to 44.
     */
    public final class Envelope extends ExtendableMessage<Envelope> {
        /**
         * Field 1, tag 10, read into a ScalarMessage. Like every section, it stays null until it
         * is set or read, and a null section is neither counted nor written.
         */
        public ScalarMessage section1;
        /**
         * Field 2, tag 18, read into a MixedArrayMessage.
         */
        public MixedArrayMessage section2;
        /**
         * Field 3, tag 26, read into a DoubleFieldsMessage.
         */
        public DoubleFieldsMessage section3;
        /**
         * Field 4, tag 34, read into a PackedDoublesMessage.
         */
        public PackedDoublesMessage section4;
        public TripleDoubleMessage section5;
        public EnumFlagsMessage section6;
        public DoubleArrayMessage2 section7;
        /**
         * Field 8, tag 66, read into the PackedDoubles3 defined above.
         */
        public PackedDoubles3 section8;
        public ArrayAndDoubleMessage section9;
        public TwoDoubleArraysMessage section10;
        public DoubleArraysMessage section11;
        public TwoDoubles section12;
        public PackedDoubles section13;
        public ThreeDoubles section14;
        public FiveDoublesA section15;
        /**
         * Field 16, the first section whose tag, 130, needs two varint bytes.
         */
        public IntDoubleMessage section16;
        public FlagFlagDoublePair section17;
        public FlagModeFlag section18;
        public PackedDoubleArray section19;
        public DoubleSeriesGroup section20;
        public WeightKindRange section21;
        public DoublePairSimple section22;
        public DoubleArrayGroup section23;
        public PackedDoubleArrays section24;
        public TwoDoubles2 section25;
        public SevenDoubles section26;
        public ThreeDoubles2 section27;
        public FourDoubles section28;
        public MixedFields section29;
        public PackedDoubles2 section30;
        public FlaggedStatsMessage section31;
        public LongStringMessage section32;
        public SensorFlagsMessage section33;
        public QuadDoubleMessage section34;
        public DoubleArrayMessage section35;
        public SensorStatsMessage section36;
        public DoublePairMessage section37;
        public FiveDoublesD section38;
        public SingleDouble section39;
        public FiveDoublesC section40;
        public FiveDoublesB section41;
        public DoublePair section42;
        public SixDoubleMessage section43;
        /**
         * Field 44, tag 354, the highest field number the envelope reads.
         */
        public DoublePairMessage2 section44;

        /**
         * Nulls every section and resets unknownFields and cachedSize, so a fresh envelope writes
         * nothing of its own and only the base class's part.
         */
        public Envelope() {
            section1 = null;
            section2 = null;
            section3 = null;
            section4 = null;
            section5 = null;
            section6 = null;
            section7 = null;
            section8 = null;
            section9 = null;
            section10 = null;
            section11 = null;
            section12 = null;
            section13 = null;
            section14 = null;
            section15 = null;
            section16 = null;
            section17 = null;
            section18 = null;
            section19 = null;
            section20 = null;
            section21 = null;
            section22 = null;
            section23 = null;
            section24 = null;
            section25 = null;
            section26 = null;
            section27 = null;
            section28 = null;
            section29 = null;
            section30 = null;
            section31 = null;
            section32 = null;
            section33 = null;
            section34 = null;
            section35 = null;
            section36 = null;
            section37 = null;
            section38 = null;
            section39 = null;
            section40 = null;
            section41 = null;
            section42 = null;
            section43 = null;
            section44 = null;
            unknownFields = null;
            cachedSize = -1;
        }

        /**
         * Writes the sections in field-number order, 1 to 44, each as a length-delimited nested
         * message, and writes the base class's part last.
         */
        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (section1 != null) {
                // writeMessage takes the field number, written here as 0x1, not the tag; reading
                // sees it as tag 10, field 1 with wire type 2.
                output.writeMessage(0x1,
                        section1);
            }
            if (section2 != null) {
                output.writeMessage(2,
                        section2);
            }
            if (section3 != null) {
                output.writeMessage(3,
                        section3);
            }
            if (section4 != null) {
                output.writeMessage(4,
                        section4);
            }
            if (section5 != null) {
                output.writeMessage(5,
                        section5);
            }
            if (section6 != null) {
                output.writeMessage(6,
                        section6);
            }
            if (section7 != null) {
                output.writeMessage(7,
                        section7);
            }
            // Field 8 comes out as tag 66, which mergeFrom turns back into a PackedDoubles3.
            if (section8 != null) {
                output.writeMessage(8,
                        section8);
            }
            if (section9 != null) {
                output.writeMessage(9,
                        section9);
            }
            if (section10 != null) {
                output.writeMessage(10,
                        section10);
            }
            if (section11 != null) {
                output.writeMessage(11,
                        section11);
            }
            if (section12 != null) {
                output.writeMessage(12,
                        section12);
            }
            if (section13 != null) {
                output.writeMessage(13,
                        section13);
            }
            if (section14 != null) {
                output.writeMessage(14,
                        section14);
            }
            // Field 15 is the last whose tag, 122, fits in one varint byte.
            if (section15 != null) {
                output.writeMessage(15,
                        section15);
            }
            // From field 16 on, the encoded tag takes two bytes, since 16 << 3 | 2 = 130 exceeds
            // 127.
            if (section16 != null) {
                output.writeMessage(16,
                        section16);
            }
            if (section17 != null) {
                output.writeMessage(17,
                        section17);
            }
            if (section18 != null) {
                output.writeMessage(18,
                        section18);
            }
            if (section19 != null) {
                output.writeMessage(19,
                        section19);
            }
            if (section20 != null) {
                output.writeMessage(20,
                        section20);
            }
            if (section21 != null) {
                output.writeMessage(21,
                        section21);
            }
            if (section22 != null) {
                output.writeMessage(22,
                        section22);
            }
            if (section23 != null) {
                output.writeMessage(23,
                        section23);
            }
            if (section24 != null) {
                output.writeMessage(24,
                        section24);
            }
            if (section25 != null) {
                output.writeMessage(25,
                        section25);
            }
            if (section26 != null) {
                output.writeMessage(26,
                        section26);
            }
            if (section27 != null) {
                output.writeMessage(27,
                        section27);
            }
            if (section28 != null) {
                output.writeMessage(28,
                        section28);
            }
            if (section29 != null) {
                output.writeMessage(29,
                        section29);
            }
            if (section30 != null) {
                output.writeMessage(30,
                        section30);
            }
            if (section31 != null) {
                output.writeMessage(31,
                        section31);
            }
            if (section32 != null) {
                output.writeMessage(32,
                        section32);
            }
            if (section33 != null) {
                output.writeMessage(33,
                        section33);
            }
            if (section34 != null) {
                output.writeMessage(34,
                        section34);
            }
            if (section35 != null) {
                output.writeMessage(35,
                        section35);
            }
            if (section36 != null) {
                output.writeMessage(36,
                        section36);
            }
            if (section37 != null) {
                output.writeMessage(37,
                        section37);
            }
            if (section38 != null) {
                output.writeMessage(38,
                        section38);
            }
            if (section39 != null) {
                output.writeMessage(39,
                        section39);
            }
            if (section40 != null) {
                output.writeMessage(40,
                        section40);
            }
            if (section41 != null) {
                output.writeMessage(41,
                        section41);
            }
            if (section42 != null) {
                output.writeMessage(42,
                        section42);
            }
            if (section43 != null) {
                output.writeMessage(43,
                        section43);
            }
            // Field 44, the last section, is written as tag 354.
            if (section44 != null) {
                output.writeMessage(44,
                        section44);
            }
            // The base class's output follows all the sections, as in computeSize, which starts
            // from super.computeSize().
            super.writeTo(output);
        }

        /**
         * Adds computeMessageSize for each non-null section under the same null checks as writeTo;
         * getSerializedSize stores the sum in cachedSize.
         */
        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            // Each term is given the field number and the section, matching the writeMessage call
            // for that field in writeTo.
            if (section1 != null) {
                size += CodedOutput.computeMessageSize(1,
                        section1);
            }
            if (section2 != null) {
                size += CodedOutput.computeMessageSize(2,
                        section2);
            }
            if (section3 != null) {
                size += CodedOutput.computeMessageSize(3,
                        section3);
            }
            if (section4 != null) {
                size += CodedOutput.computeMessageSize(4,
                        section4);
            }
            if (section5 != null) {
                size += CodedOutput.computeMessageSize(5,
                        section5);
            }
            if (section6 != null) {
                size += CodedOutput.computeMessageSize(6,
                        section6);
            }
            if (section7 != null) {
                size += CodedOutput.computeMessageSize(7,
                        section7);
            }
            if (section8 != null) {
                size += CodedOutput.computeMessageSize(8,
                        section8);
            }
            if (section9 != null) {
                size += CodedOutput.computeMessageSize(9,
                        section9);
            }
            if (section10 != null) {
                size += CodedOutput.computeMessageSize(10,
                        section10);
            }
            if (section11 != null) {
                size += CodedOutput.computeMessageSize(11,
                        section11);
            }
            if (section12 != null) {
                size += CodedOutput.computeMessageSize(12,
                        section12);
            }
            if (section13 != null) {
                size += CodedOutput.computeMessageSize(13,
                        section13);
            }
            if (section14 != null) {
                size += CodedOutput.computeMessageSize(14,
                        section14);
            }
            if (section15 != null) {
                size += CodedOutput.computeMessageSize(15,
                        section15);
            }
            // Fields 16 to 44 are counted the same way as the lower fields, even though their tags
            // are two bytes long on the wire.
            if (section16 != null) {
                size += CodedOutput.computeMessageSize(16,
                        section16);
            }
            if (section17 != null) {
                size += CodedOutput.computeMessageSize(17,
                        section17);
            }
            if (section18 != null) {
                size += CodedOutput.computeMessageSize(18,
                        section18);
            }
            if (section19 != null) {
                size += CodedOutput.computeMessageSize(19,
                        section19);
            }
            if (section20 != null) {
                size += CodedOutput.computeMessageSize(20,
                        section20);
            }
            if (section21 != null) {
                size += CodedOutput.computeMessageSize(21,
                        section21);
            }
            if (section22 != null) {
                size += CodedOutput.computeMessageSize(22,
                        section22);
            }
            if (section23 != null) {
                size += CodedOutput.computeMessageSize(23,
                        section23);
            }
            if (section24 != null) {
                size += CodedOutput.computeMessageSize(24,
                        section24);
            }
            if (section25 != null) {
                size += CodedOutput.computeMessageSize(25,
                        section25);
            }
            if (section26 != null) {
                size += CodedOutput.computeMessageSize(26,
                        section26);
            }
            if (section27 != null) {
                size += CodedOutput.computeMessageSize(27,
                        section27);
            }
            if (section28 != null) {
                size += CodedOutput.computeMessageSize(28,
                        section28);
            }
            if (section29 != null) {
                size += CodedOutput.computeMessageSize(29,
                        section29);
            }
            if (section30 != null) {
                size += CodedOutput.computeMessageSize(30,
                        section30);
            }
            if (section31 != null) {
                size += CodedOutput.computeMessageSize(31,
                        section31);
            }
            if (section32 != null) {
                size += CodedOutput.computeMessageSize(32,
                        section32);
            }
            if (section33 != null) {
                size += CodedOutput.computeMessageSize(33,
                        section33);
            }
            if (section34 != null) {
                size += CodedOutput.computeMessageSize(34,
                        section34);
            }
            if (section35 != null) {
                size += CodedOutput.computeMessageSize(35,
                        section35);
            }
            if (section36 != null) {
                size += CodedOutput.computeMessageSize(36,
                        section36);
            }
            if (section37 != null) {
                size += CodedOutput.computeMessageSize(37,
                        section37);
            }
            if (section38 != null) {
                size += CodedOutput.computeMessageSize(38,
                        section38);
            }
            if (section39 != null) {
                size += CodedOutput.computeMessageSize(39,
                        section39);
            }
            if (section40 != null) {
                size += CodedOutput.computeMessageSize(40,
                        section40);
            }
            if (section41 != null) {
                size += CodedOutput.computeMessageSize(41,
                        section41);
            }
            if (section42 != null) {
                size += CodedOutput.computeMessageSize(42,
                        section42);
            }
            if (section43 != null) {
                size += CodedOutput.computeMessageSize(43,
                        section43);
            }
            // Last section; size now holds the base class's part plus every present section.
            if (section44 != null) {
                size += CodedOutput.computeMessageSize(44,
                        section44);
            }
            return size;
        }

        /**
         * Each case tag is the field number times 8 plus 2, the length-delimited wire type: field
         * 1 is 0xa (10), field 16 is 130 and field 44 is 354.
         */
        @Override
        public final ProtoMessage mergeFrom(
                CodedInput input) throws IOException {
            while (true) {
                final int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;

                    case 0xa:
                        // The section is created only when its tag is first seen; a later tag 10
                        // passes the same ScalarMessage to readMessage instead of replacing it.
                        if (section1 == null) {
                            section1 = new ScalarMessage();
                        }
                        // readMessage receives the existing section rather than a new object, so
                        // data already held in section1 stays in place.
                        input.readMessage(section1);
                        break;

                    // 18 is field 2 (2 << 3 | 2), read into a MixedArrayMessage.
                    case 18:
                        if (section2 == null) {
                            section2 = new MixedArrayMessage();
                        }
                        input.readMessage(section2);
                        break;

                    // 26 is field 3 (3 << 3 | 2), read into a DoubleFieldsMessage.
                    case 26:
                        if (section3 == null) {
                            section3 = new DoubleFieldsMessage();
                        }
                        input.readMessage(section3);
                        break;

                    // 34 is field 4, a PackedDoublesMessage whose own mergeFrom accepts both
                    // packed and unpacked doubles.
                    case 34:
                        if (section4 == null) {
                            section4 = new PackedDoublesMessage();
                        }
                        input.readMessage(section4);
                        break;

                    // 42 is field 5 (5 << 3 | 2).
                    case 42:
                        if (section5 == null) {
                            section5 = new TripleDoubleMessage();
                        }
                        input.readMessage(section5);
                        break;

                    case 50:
                        if (section6 == null) {
                            section6 = new EnumFlagsMessage();
                        }
                        input.readMessage(section6);
                        break;

                    case 58:
                        if (section7 == null) {
                            section7 = new DoubleArrayMessage2();
                        }
                        input.readMessage(section7);
                        break;

                    // 66 is field 8 (8 << 3 | 2), the PackedDoubles3 defined above.
                    case 66:
                        if (section8 == null) {
                            section8 = new PackedDoubles3();
                        }
                        input.readMessage(section8);
                        break;

                    // 74 is field 9 (9 << 3 | 2).
                    case 74:
                        if (section9 == null) {
                            section9 = new ArrayAndDoubleMessage();
                        }
                        input.readMessage(section9);
                        break;

                    case 82:
                        if (section10 == null) {
                            section10 = new TwoDoubleArraysMessage();
                        }
                        input.readMessage(section10);
                        break;

                    case 90:
                        if (section11 == null) {
                            section11 = new DoubleArraysMessage();
                        }
                        input.readMessage(section11);
                        break;

                    case 98:
                        if (section12 == null) {
                            section12 = new TwoDoubles();
                        }
                        input.readMessage(section12);
                        break;

                    case 106:
                        if (section13 == null) {
                            section13 = new PackedDoubles();
                        }
                        input.readMessage(section13);
                        break;

                    case 114:
                        if (section14 == null) {
                            section14 = new ThreeDoubles();
                        }
                        input.readMessage(section14);
                        break;

                    // 0x7a is 122, field 15 (15 << 3 | 2), the last field whose tag fits in one
                    // varint byte.
                    case 0x7a:
                        if (section15 == null) {
                            section15 = new FiveDoublesA();
                        }
                        input.readMessage(section15);
                        break;

                    // 130 is field 16 (16 << 3 | 2). readTag returns the full tag value, so the
                    // case compares against 130 directly even though the tag takes two bytes on
                    // the wire.
                    case 130:
                        if (section16 == null) {
                            section16 = new IntDoubleMessage();
                        }
                        input.readMessage(section16);
                        break;

                    case 138:
                        if (section17 == null) {
                            section17 = new FlagFlagDoublePair();
                        }
                        input.readMessage(section17);
                        break;

                    case 146:
                        if (section18 == null) {
                            section18 = new FlagModeFlag();
                        }
                        input.readMessage(section18);
                        break;

                    case 154:
                        if (section19 == null) {
                            section19 = new PackedDoubleArray();
                        }
                        input.readMessage(section19);
                        break;

                    // 162 is field 20 (20 << 3 | 2).
                    case 162:
                        if (section20 == null) {
                            section20 = new DoubleSeriesGroup();
                        }
                        input.readMessage(section20);
                        break;

                    case 170:
                        if (section21 == null) {
                            section21 = new WeightKindRange();
                        }
                        input.readMessage(section21);
                        break;

                    case 178:
                        if (section22 == null) {
                            section22 = new DoublePairSimple();
                        }
                        input.readMessage(section22);
                        break;

                    case 186:
                        if (section23 == null) {
                            section23 = new DoubleArrayGroup();
                        }
                        input.readMessage(section23);
                        break;

                    case 194:
                        if (section24 == null) {
                            section24 = new PackedDoubleArrays();
                        }
                        input.readMessage(section24);
                        break;

                    case 202:
                        if (section25 == null) {
                            section25 = new TwoDoubles2();
                        }
                        input.readMessage(section25);
                        break;

                    // 210 is field 26 (26 << 3 | 2).
                    case 210:
                        if (section26 == null) {
                            section26 = new SevenDoubles();
                        }
                        input.readMessage(section26);
                        break;

                    case 218:
                        if (section27 == null) {
                            section27 = new ThreeDoubles2();
                        }
                        input.readMessage(section27);
                        break;

                    case 226:
                        if (section28 == null) {
                            section28 = new FourDoubles();
                        }
                        input.readMessage(section28);
                        break;

                    case 234:
                        if (section29 == null) {
                            section29 = new MixedFields();
                        }
                        input.readMessage(section29);
                        break;

                    case 242:
                        if (section30 == null) {
                            section30 = new PackedDoubles2();
                        }
                        input.readMessage(section30);
                        break;

                    // 250 is field 31; the next case, 258, is field 32, continuing the step of 8
                    // per field.
                    case 250:
                        if (section31 == null) {
                            section31 = new FlaggedStatsMessage();
                        }
                        input.readMessage(section31);
                        break;

                    case 258:
                        if (section32 == null) {
                            section32 = new LongStringMessage();
                        }
                        input.readMessage(section32);
                        break;

                    case 266:
                        if (section33 == null) {
                            section33 = new SensorFlagsMessage();
                        }
                        input.readMessage(section33);
                        break;

                    // 274 is field 34 (34 << 3 | 2).
                    case 274:
                        if (section34 == null) {
                            section34 = new QuadDoubleMessage();
                        }
                        input.readMessage(section34);
                        break;

                    case 282:
                        if (section35 == null) {
                            section35 = new DoubleArrayMessage();
                        }
                        input.readMessage(section35);
                        break;

                    case 290:
                        if (section36 == null) {
                            section36 = new SensorStatsMessage();
                        }
                        input.readMessage(section36);
                        break;

                    case 298:
                        if (section37 == null) {
                            section37 = new DoublePairMessage();
                        }
                        input.readMessage(section37);
                        break;

                    case 306:
                        if (section38 == null) {
                            section38 = new FiveDoublesD();
                        }
                        input.readMessage(section38);
                        break;

                    // 314 is field 39 (39 << 3 | 2).
                    case 314:
                        if (section39 == null) {
                            section39 = new SingleDouble();
                        }
                        input.readMessage(section39);
                        break;

                    case 322:
                        if (section40 == null) {
                            section40 = new FiveDoublesC();
                        }
                        input.readMessage(section40);
                        break;

                    case 330:
                        if (section41 == null) {
                            section41 = new FiveDoublesB();
                        }
                        input.readMessage(section41);
                        break;

                    case 338:
                        if (section42 == null) {
                            section42 = new DoublePair();
                        }
                        input.readMessage(section42);
                        break;

                    case 346:
                        if (section43 == null) {
                            section43 = new SixDoubleMessage();
                        }
                        input.readMessage(section43);
                        break;

                    // 354 is field 44 (44 << 3 | 2), the highest section.
                    case 354:
                        if (section44 == null) {
                            section44 = new DoublePairMessage2();
                        }
                        input.readMessage(section44);
                        break;

                    // Any other tag goes to parseUnknownField, including a section field number
                    // that arrives with a wire type other than 2. A false return ends the read in
                    // the same way as tag 0.
                    default:
                        if (!parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                }
            }
        }
    }
}
