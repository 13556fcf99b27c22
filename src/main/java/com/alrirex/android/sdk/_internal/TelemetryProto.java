/*
 * Nested message classes that turn telemetry records into protocol-buffer wire bytes and back.
 * Envelope is the root: it holds a timestamp and nested FrameList, IndexData and SampleSet
 * messages, which in turn hold arrays of Timing, SampleGroup, Sample, Chunk and Packet. In each
 * class, writeTo emits non-default fields in field-number order and then the inherited data.
 * computeSize must count exactly those bytes, because enclosing messages write it as a length
 * prefix. mergeFrom reads tags until 0, overwriting scalars, merging into existing nested messages
 * and appending to repeated arrays; repeated ints are written packed and read in either packed or
 * one-per-tag form.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds no members of its own; it only groups the nested message classes, which are static and so
 * need no outer instance.
 */
public interface TelemetryProto {

    /**
     * Top-level record with field numbers 1 timestamp (int64), 2 primaryGroup, 3 secondaryGroup, 4
     * indexData and 5 summary, the last four being nested messages. Null nested fields and a zero
     * timestamp are left off the wire, so they read back as the same defaults the constructor
     * sets.
     */
    public static final class Envelope extends ExtendableMessage<Envelope> {


        /**
         * Written only when non-zero, so a message whose timestamp is 0 and one with no field 1 at
         * all decode to the same value.
         */
        public long timestamp;

        /**
         * Field 2; it shares the FrameList type with secondaryGroup, and on the wire the two are
         * told apart only by field number (tag 18 against tag 26).
         */
        public FrameList primaryGroup;

        public FrameList secondaryGroup;

        /**
         * Field 4, tag 34 on the wire; written and sized through writeMessage and
         * computeMessageSize like the other nested fields.
         */
        public IndexData indexData;

        /**
         * Field 5; decoding creates a SampleSet here only when a field-5 record appears, otherwise
         * it stays null.
         */
        public SampleSet summary;
        /**
         * Starts every field at its wire default, so a fresh instance serializes to nothing but
         * the inherited data; cachedSize starts at -1, a negative value that no byte count can
         * equal.
         */
        public Envelope() {
            this.timestamp = 0L;
            this.primaryGroup = null;
            this.secondaryGroup = null;
            this.indexData = null;
            this.summary = null;
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // Fields go out in ascending field number. Each presence check mirrors the one in
            // computeSize, and the two must change together, or the length prefix an enclosing
            // message writes will not match the bytes written here.
            if (timestamp != 0) {
                output.writeInt64(1, timestamp);
            }
            if (primaryGroup != null) {
                output.writeMessage(2, primaryGroup);
            }
            if (secondaryGroup != null) {
                output.writeMessage(3, secondaryGroup);
            }
            if (indexData != null) {
                output.writeMessage(4, indexData);
            }
            if (summary != null) {
                output.writeMessage(5, summary);
            }
            // Inherited data is written after all known fields; computeSize adds its size first,
            // which does not change the total.
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            // Starting from the inherited size keeps the total in step with super.writeTo. Each
            // branch uses the same condition as writeTo; counting a field that writeTo skips, or
            // the reverse, breaks every enclosing length prefix.
            int size = super.computeSize();
            if (this.timestamp != 0) {
                size += CodedOutput.computeInt64Size(1, this.timestamp);
            }
            if (this.primaryGroup != null) {
                size += CodedOutput.computeMessageSize(2, this.primaryGroup);
            }
            if (this.secondaryGroup != null) {
                size += CodedOutput.computeMessageSize(3, this.secondaryGroup);
            }
            if (this.indexData != null) {
                size += CodedOutput.computeMessageSize(4, this.indexData);
            }
            if (this.summary != null) {
                size += CodedOutput.computeMessageSize(5, this.summary);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            // Tags are (fieldNumber << 3) | wireType: 8 is field 1 as a varint, and 18, 26, 34 and
            // 42 are fields 2 to 5 as length-delimited messages. A tag of 0 means the input is
            // exhausted and ends the loop.
            while (true) {
                final int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 8: {
                        // A repeated field 1 simply overwrites, so the last timestamp in the input
                        // wins.
                        this.timestamp = input.readInt64();
                        continue;
                    }
                    case 18: {
                        // An existing nested message is reused, so a second field-2 record is
                        // merged into the first rather than replacing it; a new FrameList is
                        // created only when none is present.
                        if (this.primaryGroup == null) {
                            this.primaryGroup = new FrameList();
                        }
                        input.readMessage(this.primaryGroup);
                        continue;
                    }
                    case 26: {
                        if (this.secondaryGroup == null) {
                            this.secondaryGroup = new FrameList();
                        }
                        input.readMessage(this.secondaryGroup);
                        continue;
                    }
                    case 34: {
                        if (this.indexData == null) {
                            this.indexData = new IndexData();
                        }
                        input.readMessage(this.indexData);
                        continue;
                    }
                    case 42: {
                        if (this.summary == null) {
                            this.summary = new SampleSet();
                        }
                        input.readMessage(this.summary);
                        continue;
                    }
                    // Any other tag goes to the inherited parseUnknownField; when that returns
                    // false, parsing stops at once and the partly filled message is returned.
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }

    /**
     * Repeated entries travel as field 3 and chunks as field 4, one length-delimited record per
     * element; tags for any other field number go to parseUnknownField.
     */
    public static final class SampleSet extends ExtendableMessage<SampleSet> {

        public SampleGroup[] entries;

        public Chunk[] chunks;

        public SampleSet() {
            // Both arrays start as the shared zero-length arrays, so a new instance holds no null
            // arrays; writeTo and computeSize still accept null if a caller assigns it.
            this.entries = SampleGroup.emptyArray();
            this.chunks = Chunk.emptyArray();
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // Elements are written in array order, each with its own tag; null slots are skipped,
            // so they vanish on a round trip and the decoded array is shorter.
            if (this.entries != null && this.entries.length > 0) {
                for (int i = 0; i < this.entries.length; ++i) {
                    final SampleGroup element = this.entries[i];
                    if (element != null) {
                        output.writeMessage(3, element);
                    }
                }
            }
            if (this.chunks != null && this.chunks.length > 0) {
                for (int i = 0; i < this.chunks.length; ++i) {
                    final Chunk element2 = this.chunks[i];
                    if (element2 != null) {
                        output.writeMessage(4, element2);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            // Sums one tag, length and body size per non-null element, matching the writeTo loops
            // slot for slot.
            int size = super.computeSize();
            if (this.entries != null && this.entries.length > 0) {
                for (int i = 0; i < this.entries.length; ++i) {
                    final SampleGroup element = this.entries[i];
                    if (element != null) {
                        size += CodedOutput.computeMessageSize(3, element);
                    }
                }
            }
            if (this.chunks != null && this.chunks.length > 0) {
                for (int i = 0; i < this.chunks.length; ++i) {
                    final Chunk element2 = this.chunks[i];
                    if (element2 != null) {
                        size += CodedOutput.computeMessageSize(4, element2);
                    }
                }
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            // Each repeated field is decoded by appending, so calling mergeFrom twice on the same
            // instance concatenates the two inputs' arrays.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 26: {
                        // Tag 26 is field 3, length-delimited. The returned count is taken as the
                        // number of field-3 records sitting back to back from here; the loop below
                        // relies on that, since it steps over each intermediate tag with readTag
                        // without checking it.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 26);
                        // New elements go after any already present, so repeated merges accumulate
                        // entries instead of replacing them.
                        final int currentSize = (this.entries == null) ? 0 : this.entries.length;
                        SampleGroup[] newElements = new SampleGroup[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.entries, 0, newElements, 0, currentSize);
                        }
                        // Every element except the last is followed by readTag to step over the
                        // next copy of the tag. The last is read after the loop without that call,
                        // leaving the following tag for the outer readTag. Example: 2 existing
                        // entries and 3 incoming give length 5; indexes 2 and 3 are read in the
                        // loop and index 4 after it.
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = new SampleGroup();
                            input.readMessage(newElements[i]);
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = new SampleGroup();
                        input.readMessage(newElements[newElements.length - 1]);
                        // The field is replaced only after every element has been read, so an
                        // IOException mid-read leaves the old array in place.
                        this.entries = newElements;
                        continue;
                    }
                    case 34: {
                        // Same append scheme as field 3, here for Chunk records under tag 34
                        // (field 4).
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 34);
                        final int currentSize = (this.chunks == null) ? 0 : this.chunks.length;
                        Chunk[] newElements2 = new Chunk[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.chunks, 0, newElements2, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements2.length - 1; ++i) {
                            newElements2[i] = new Chunk();
                            input.readMessage(newElements2[i]);
                            input.readTag();
                        }
                        newElements2[newElements2.length - 1] = new Chunk();
                        input.readMessage(newElements2[newElements2.length - 1]);
                        this.chunks = newElements2;
                        continue;
                    }
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }

    /**
     * Holds a single repeated Timing field, number 1, written as one length-delimited record per
     * non-null element and read back by appending.
     */
    public static final class FrameList extends ExtendableMessage<FrameList> {

        public Timing[] items;

        public FrameList() {
            this.items = Timing.emptyArray();
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; ++i) {
                    final Timing element = this.items[i];
                    if (element != null) {
                        output.writeMessage(1, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            // Counts exactly the elements writeTo emits: non-null ones, each with its own tag and
            // length.
            if (this.items != null && this.items.length > 0) {
                for (int i = 0; i < this.items.length; ++i) {
                    final Timing element = this.items[i];
                    if (element != null) {
                        size += CodedOutput.computeMessageSize(1, element);
                    }
                }
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        // Tag 10 is field 1, length-delimited; same counted-run scheme as
                        // SampleSet, with the final element read without consuming a trailing tag.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 10);
                        final int currentSize = (this.items == null) ? 0 : this.items.length;
                        Timing[] newElements = new Timing[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.items, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = new Timing();
                            input.readMessage(newElements[i]);
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = new Timing();
                        input.readMessage(newElements[newElements.length - 1]);
                        this.items = newElements;
                        continue;
                    }
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }

    /**
     * Carries a byte payload (field 1) and repeated Packet segments (field 2).
     */
    public static final class Chunk extends ExtendableMessage<Chunk> {

        /**
         * Lazily created zero-length array returned by emptyArray; volatile makes the fully built
         * array visible to threads that read it without taking the lock.
         */
        private static volatile Chunk[] _emptyArray;

        /**
         * Double-checked locking: the unlocked read skips the lock once the array exists, and the
         * second check inside the lock stops two racing threads from both creating one. Locks.LOCK
         * is the one lock object used by all four emptyArray methods here. A zero-length array has
         * no elements to change, so every caller can share the same instance.
         */
        public static Chunk[] emptyArray() {
            if (Chunk._emptyArray == null) {
                synchronized (Locks.LOCK) {
                    if (Chunk._emptyArray == null) {
                        Chunk._emptyArray = new Chunk[0];
                    }
                }
            }
            return Chunk._emptyArray;
        }

        public byte[] payload;
        public Packet[] segments;

        public Chunk() {
            // payload starts as ProtoUtil.EMPTY_BYTES and is compared by content in writeTo, so
            // any array with equal contents counts as unset.
            this.payload = ProtoUtil.EMPTY_BYTES;
            this.segments = Packet.emptyArray();
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // Arrays.equals compares contents, not identity, so a decoded array equal in content
            // to EMPTY_BYTES is also omitted.
            if (!Arrays.equals(this.payload, ProtoUtil.EMPTY_BYTES)) {
                output.writeBytes(1, this.payload);
            }
            if (this.segments != null && this.segments.length > 0) {
                for (int i = 0; i < this.segments.length; ++i) {
                    final Packet element = this.segments[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            // Same content comparison as writeTo, so size and output agree on whether field 1 is
            // present.
            if (!Arrays.equals(this.payload, ProtoUtil.EMPTY_BYTES)) {
                size += CodedOutput.computeBytesSize(1, this.payload);
            }
            if (this.segments != null && this.segments.length > 0) {
                for (int i = 0; i < this.segments.length; ++i) {
                    final Packet element = this.segments[i];
                    if (element != null) {
                        size += CodedOutput.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        // The array is replaced, not appended to, so the last field-1 record wins.
                        this.payload = input.readBytes();
                        continue;
                    }
                    case 18: {
                        // Tag 18 is field 2, length-delimited: Packet records appended with the
                        // same counted-run scheme as SampleSet.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 18);
                        final int currentSize = (this.segments == null) ? 0 : this.segments.length;
                        Packet[] newElements = new Packet[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.segments, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = new Packet();
                            input.readMessage(newElements[i]);
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = new Packet();
                        input.readMessage(newElements[newElements.length - 1]);
                        this.segments = newElements;
                        continue;
                    }
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }

    /**
     * Holds raw bytes (field 1), two repeated int fields, deltaIds (2) and values (3), and a
     * 64-bit startOffset (4). Both int arrays are written packed: one tag, the byte length of the
     * body, then the varints back to back.
     */
    public static final class Packet extends ExtendableMessage<Packet> {

        private static volatile Packet[] _emptyArray;

        public static Packet[] emptyArray() {
            if (Packet._emptyArray == null) {
                synchronized (Locks.LOCK) {
                    if (Packet._emptyArray == null) {
                        Packet._emptyArray = new Packet[0];
                    }
                }
            }
            return Packet._emptyArray;
        }

        public byte[] data;

        public int[] deltaIds;

        public int[] values;

        public long startOffset;

        /**
         * All defaults are ones writeTo omits, so a fresh Packet writes only the inherited data.
         */
        public Packet() {
            this.data = ProtoUtil.EMPTY_BYTES;
            this.deltaIds = ProtoUtil.EMPTY_INTS;
            this.values = ProtoUtil.EMPTY_INTS;
            this.startOffset = 0L;
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            if (!Arrays.equals(this.data, ProtoUtil.EMPTY_BYTES)) {
                output.writeBytes(1, this.data);
            }
            // The packed form needs the body length before the body, so the first pass sums each
            // element's varint size and the second writes them. Tag 18 is field 2 with wire type
            // 2. Example: deltaIds {1, 300} gives dataSize 1 + 2 = 3, so the bytes are 18, 3, then
            // the three varint bytes.
            if (this.deltaIds != null && this.deltaIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.deltaIds.length; ++i) {
                    dataSize += CodedOutput.computeUInt32SizeNoTag(this.deltaIds[i]);
                }
                output.writeRawVarint32(18);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.deltaIds.length; ++i) {
                    output.writeUInt32NoTag(this.deltaIds[i]);
                }
            }
            // Same packed layout under tag 26 (field 3), but sized and written as signed int32,
            // where a negative element takes 10 bytes because it is sign-extended to 64 bits.
            if (this.values != null && this.values.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.values.length; ++i) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(this.values[i]);
                }
                output.writeRawVarint32(26);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.values.length; ++i) {
                    output.writeInt32NoTag(this.values[i]);
                }
            }
            // Written as an ordinary tagged int64 (field 4, tag 32) only when non-zero.
            if (this.startOffset != 0L) {
                output.writeInt64(4, this.startOffset);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (!Arrays.equals(this.data, ProtoUtil.EMPTY_BYTES)) {
                size += CodedOutput.computeBytesSize(1, this.data);
            }
            if (this.deltaIds != null && this.deltaIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.deltaIds.length; ++i) {
                    dataSize += CodedOutput.computeUInt32SizeNoTag(this.deltaIds[i]);
                }
                // The 1 is the tag byte, since 18 and 26 are below 128 and fit in one varint byte;
                // the last term is the varint length of dataSize. For {1, 300} this adds 3 + 1 + 1
                // = 5 bytes, matching what writeTo emits.
                size = size + dataSize + 1 + CodedOutput.computeUInt32SizeNoTag(dataSize);
            }
            if (this.values != null && this.values.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.values.length; ++i) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(this.values[i]);
                }
                // Example: values {-1} gives dataSize 10, so the packed field costs 10 + 1 + 1 =
                // 12 bytes.
                size = size + dataSize + 1 + CodedOutput.computeUInt32SizeNoTag(dataSize);
            }
            if (this.startOffset != 0L) {
                size += CodedOutput.computeInt64Size(4, this.startOffset);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            // Each int field is accepted in both encodings: tags 16 and 24 are fields 2 and 3 as
            // single varints, one tag per value, while tags 18 and 26 are the same fields packed.
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        this.data = input.readBytes();
                        continue;
                    }
                    case 16: {
                        // Unpacked field 2: values arrive as separate tag-16 varints; the counted
                        // run is read, stepping over each intermediate tag, and appended to
                        // deltaIds.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 16);
                        final int currentSize = (this.deltaIds == null) ? 0 : this.deltaIds.length;
                        int[] newElements = new int[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.deltaIds, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = input.readInt32();
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = input.readInt32();
                        this.deltaIds = newElements;
                        continue;
                    }
                    case 18: {
                        // packed values: count them first, rewind, then read them into the array
                        final int length = input.pushLimit(input.readUInt32());
                        // startPos marks the body start so seek can return to it after counting;
                        // the limit from pushLimit makes getBytesUntilLimit reach 0 exactly at the
                        // end of the body.
                        final int startPos = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            ++count;
                        }
                        input.seek(startPos);
                        // Packed values go after any already decoded, whether those came packed or
                        // unpacked.
                        final int currentSize2 = (this.deltaIds == null) ? 0 : this.deltaIds.length;
                        int[] newElements2 = new int[currentSize2 + count];
                        if (currentSize2 != 0) {
                            System.arraycopy(this.deltaIds, 0, newElements2, 0, currentSize2);
                        }
                        for (int j = currentSize2; j < newElements2.length; ++j) {
                            newElements2[j] = input.readInt32();
                        }
                        this.deltaIds = newElements2;
                        // Restores the limit that pushLimit returned, so reads after this field
                        // see the enclosing message's bounds again; without it, the rest of the
                        // message would be cut off at this field's end.
                        input.popLimit(length);
                        continue;
                    }
                    case 24: {
                        // Unpacked field 3, same scheme as tag 16, appended to values.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 24);
                        final int currentSize = (this.values == null) ? 0 : this.values.length;
                        int[] newElements = new int[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.values, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = input.readUInt32();
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = input.readUInt32();
                        this.values = newElements;
                        continue;
                    }
                    case 26: {
                        // Packed field 3: the same count, rewind and read passes as tag 18, here
                        // appending to values.
                        final int length = input.pushLimit(input.readUInt32());
                        final int startPos = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            ++count;
                        }
                        input.seek(startPos);
                        final int currentSize2 = (this.values == null) ? 0 : this.values.length;
                        int[] newElements2 = new int[currentSize2 + count];
                        if (currentSize2 != 0) {
                            System.arraycopy(this.values, 0, newElements2, 0, currentSize2);
                        }
                        for (int j = currentSize2; j < newElements2.length; ++j) {
                            newElements2[j] = input.readUInt32();
                        }
                        this.values = newElements2;
                        input.popLimit(length);
                        continue;
                    }
                    case 32: {
                        // Last field-4 record wins.
                        this.startOffset = input.readInt64();
                        continue;
                    }
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }

    /**
     * A string label (field 1) with repeated Sample records (field 2).
     */
    public static final class SampleGroup extends ExtendableMessage<SampleGroup> {

        private static volatile SampleGroup[] _emptyArray;

        public static SampleGroup[] emptyArray() {
            if (SampleGroup._emptyArray == null) {
                synchronized (Locks.LOCK) {
                    if (SampleGroup._emptyArray == null) {
                        SampleGroup._emptyArray = new SampleGroup[0];
                    }
                }
            }
            return SampleGroup._emptyArray;
        }

        public String label;
        public Sample[] records;

        public SampleGroup() {
            this.label = "";
            this.records = Sample.emptyArray();
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // A label equal to "" is not written; decoding then leaves the constructor's "" in
            // place.
            if (!this.label.equals("")) {
                output.writeString(1, this.label);
            }
            if (this.records != null && this.records.length > 0) {
                for (int i = 0; i < this.records.length; ++i) {
                    final Sample element = this.records[i];
                    if (element != null) {
                        output.writeMessage(2, element);
                    }
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            // Same condition as writeTo, so the label's size is counted only when it is written.
            if (!this.label.equals("")) {
                size += CodedOutput.computeStringSize(1, this.label);
            }
            if (this.records != null && this.records.length > 0) {
                for (int i = 0; i < this.records.length; ++i) {
                    final Sample element = this.records[i];
                    if (element != null) {
                        size += CodedOutput.computeMessageSize(2, element);
                    }
                }
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    case 10: {
                        // Last field-1 record wins.
                        this.label = input.readString();
                        continue;
                    }
                    case 18: {
                        // Tag 18, field 2: Sample records appended with the counted-run scheme.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 18);
                        final int currentSize = (this.records == null) ? 0 : this.records.length;
                        Sample[] newElements = new Sample[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.records, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = new Sample();
                            input.readMessage(newElements[i]);
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = new Sample();
                        input.readMessage(newElements[newElements.length - 1]);
                        this.records = newElements;
                        continue;
                    }
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }

    /**
     * Three scalar ints (fields 2 to 4), two repeated ints written packed (indices as field 5,
     * durations as field 6) and an int64 elapsed (field 7); this class does not read or write
     * field number 1, so a field-1 record goes to parseUnknownField.
     */
    public static final class Sample extends ExtendableMessage<Sample> {

        private static volatile Sample[] _emptyArray;

        public static Sample[] emptyArray() {
            if (Sample._emptyArray == null) {
                synchronized (Locks.LOCK) {
                    if (Sample._emptyArray == null) {
                        Sample._emptyArray = new Sample[0];
                    }
                }
            }
            return Sample._emptyArray;
        }

        public int kind;
        public int flags;
        public int level;
        public int[] indices;
        public int[] durations;
        public long elapsed;

        /**
         * Every default here is one writeTo skips, so a fresh Sample writes only the inherited
         * data.
         */
        public Sample() {
            this.kind = 0;
            this.flags = 0;
            this.level = 0;
            this.indices = ProtoUtil.EMPTY_INTS;
            this.durations = ProtoUtil.EMPTY_INTS;
            this.elapsed = 0L;
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // Field numbers start at 2 here; kind and flags go out as unsigned varints and level
            // as a signed one, each only when non-zero.
            if (this.kind != 0) {
                output.writeUInt32(2, this.kind);
            }
            if (this.flags != 0) {
                output.writeUInt32(3, this.flags);
            }
            if (this.level != 0) {
                output.writeInt32(4, this.level);
            }
            // Tag 42 is field 5 packed; the body size is summed first because the length precedes
            // the varints.
            if (this.indices != null && this.indices.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.indices.length; ++i) {
                    dataSize += CodedOutput.computeUInt32SizeNoTag(this.indices[i]);
                }
                output.writeRawVarint32(42);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.indices.length; ++i) {
                    output.writeUInt32NoTag(this.indices[i]);
                }
            }
            if (this.durations != null && this.durations.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.durations.length; ++i) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(this.durations[i]);
                }
                // Tag 50 is field 6 packed, sized and written as signed int32.
                output.writeRawVarint32(50);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.durations.length; ++i) {
                    output.writeInt32NoTag(this.durations[i]);
                }
            }
            if (this.elapsed != 0L) {
                output.writeInt64(7, this.elapsed);
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.kind != 0) {
                size += CodedOutput.computeUInt32Size(2, this.kind);
            }
            if (this.flags != 0) {
                size += CodedOutput.computeUInt32Size(3, this.flags);
            }
            if (this.level != 0) {
                size += CodedOutput.computeInt32Size(4, this.level);
            }
            if (this.indices != null && this.indices.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.indices.length; ++i) {
                    dataSize += CodedOutput.computeUInt32SizeNoTag(this.indices[i]);
                }
                // One tag byte (42 is below 128) plus the varint length of dataSize plus the body.
                // Example: indices {5, 200} gives dataSize 1 + 2 = 3 and a total of 5.
                size = size + dataSize + 1 + CodedOutput.computeUInt32SizeNoTag(dataSize);
            }
            if (this.durations != null && this.durations.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.durations.length; ++i) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(this.durations[i]);
                }
                // Tag 50 is also a single byte, hence the same +1.
                size = size + dataSize + 1 + CodedOutput.computeUInt32SizeNoTag(dataSize);
            }
            if (this.elapsed != 0L) {
                size += CodedOutput.computeInt64Size(7, this.elapsed);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // Tags 16, 24 and 32 are fields 2, 3 and 4 as varints; each overwrites, so the
                    // last occurrence wins.
                    case 16: {
                        this.kind = input.readUInt32();
                        continue;
                    }
                    case 24: {
                        this.flags = input.readUInt32();
                        continue;
                    }
                    case 32: {
                        this.level = input.readUInt32();
                        continue;
                    }
                    case 40: {
                        // Tag 40: unpacked field 5, appended to indices.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 40);
                        final int currentSize = (this.indices == null) ? 0 : this.indices.length;
                        int[] newElements = new int[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.indices, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = input.readInt32();
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = input.readInt32();
                        this.indices = newElements;
                        continue;
                    }
                    case 42: {
                        // Tag 42: packed field 5, counted, rewound and appended to indices, with
                        // the outer limit restored afterwards.
                        final int length = input.pushLimit(input.readUInt32());
                        final int startPos = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            ++count;
                        }
                        input.seek(startPos);
                        final int currentSize2 = (this.indices == null) ? 0 : this.indices.length;
                        int[] newElements2 = new int[currentSize2 + count];
                        if (currentSize2 != 0) {
                            System.arraycopy(this.indices, 0, newElements2, 0, currentSize2);
                        }
                        for (int j = currentSize2; j < newElements2.length; ++j) {
                            newElements2[j] = input.readInt32();
                        }
                        this.indices = newElements2;
                        input.popLimit(length);
                        continue;
                    }
                    case 48: {
                        // Tag 48: unpacked field 6, appended to durations.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 48);
                        final int currentSize = (this.durations == null) ? 0 : this.durations.length;
                        int[] newElements = new int[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.durations, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = input.readUInt32();
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = input.readUInt32();
                        this.durations = newElements;
                        continue;
                    }
                    case 50: {
                        // Tag 50: packed field 6, the same two-pass read into durations.
                        final int length = input.pushLimit(input.readUInt32());
                        final int startPos = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            ++count;
                        }
                        input.seek(startPos);
                        final int currentSize2 = (this.durations == null) ? 0 : this.durations.length;
                        int[] newElements2 = new int[currentSize2 + count];
                        if (currentSize2 != 0) {
                            System.arraycopy(this.durations, 0, newElements2, 0, currentSize2);
                        }
                        for (int j = currentSize2; j < newElements2.length; ++j) {
                            newElements2[j] = input.readUInt32();
                        }
                        this.durations = newElements2;
                        input.popLimit(length);
                        continue;
                    }
                    case 56: {
                        // Tag 56 is field 7 as a varint; the last one wins.
                        this.elapsed = input.readInt64();
                        continue;
                    }
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }

    /**
     * An int64 baseTime (field 1) with two packed repeated ints, sampleIds (field 2) and weights
     * (field 3); FrameList holds these as its repeated field 1.
     */
    public static final class Timing extends ExtendableMessage<Timing> {

        private static volatile Timing[] _emptyArray;

        /**
         * Same double-checked lazy creation as the other emptyArray methods, under the same shared
         * lock.
         */
        public static Timing[] emptyArray() {
            if (Timing._emptyArray == null) {
                synchronized (Locks.LOCK) {
                    if (Timing._emptyArray == null) {
                        Timing._emptyArray = new Timing[0];
                    }
                }
            }
            return Timing._emptyArray;
        }

        public long baseTime;
        public int[] sampleIds;
        public int[] weights;

        public Timing() {
            this.baseTime = 0L;
            this.sampleIds = ProtoUtil.EMPTY_INTS;
            this.weights = ProtoUtil.EMPTY_INTS;
            this.unknownFields = null;
            this.cachedSize = -1;
        }

        @Override
        public final void writeTo(CodedOutput output) throws IOException {
            // Only a non-zero baseTime is written.
            if (this.baseTime != 0L) {
                output.writeInt64(1, this.baseTime);
            }
            if (this.sampleIds != null && this.sampleIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.sampleIds.length; ++i) {
                    dataSize += CodedOutput.computeUInt32SizeNoTag(this.sampleIds[i]);
                }
                // Tag 18: field 2 packed, with the byte length of the varint body written before
                // it.
                output.writeRawVarint32(18);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.sampleIds.length; ++i) {
                    output.writeUInt32NoTag(this.sampleIds[i]);
                }
            }
            if (this.weights != null && this.weights.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.weights.length; ++i) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(this.weights[i]);
                }
                // Tag 26: field 3 packed, with signed int32 sizing, so a negative weight takes 10
                // bytes.
                output.writeRawVarint32(26);
                output.writeRawVarint32(dataSize);
                for (int i = 0; i < this.weights.length; ++i) {
                    output.writeInt32NoTag(this.weights[i]);
                }
            }
            super.writeTo(output);
        }

        @Override
        protected final int computeSize() {
            int size = super.computeSize();
            if (this.baseTime != 0L) {
                size += CodedOutput.computeInt64Size(1, this.baseTime);
            }
            if (this.sampleIds != null && this.sampleIds.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.sampleIds.length; ++i) {
                    dataSize += CodedOutput.computeUInt32SizeNoTag(this.sampleIds[i]);
                }
                // Example: sampleIds {0, 128} gives dataSize 1 + 2 = 3, so this field adds 3 + 1 +
                // 1 = 5.
                size = size + dataSize + 1 + CodedOutput.computeUInt32SizeNoTag(dataSize);
            }
            if (this.weights != null && this.weights.length > 0) {
                int dataSize = 0;
                for (int i = 0; i < this.weights.length; ++i) {
                    dataSize += CodedOutput.computeInt32SizeNoTag(this.weights[i]);
                }
                size = size + dataSize + 1 + CodedOutput.computeUInt32SizeNoTag(dataSize);
            }
            return size;
        }

        @Override
        public final ProtoMessage mergeFrom(CodedInput input) throws IOException {
            while (true) {
                int tag = input.readTag();
                if (tag == 0) {
                    break;
                }
                switch (tag) {
                    // Tag 8 is field 1 as a varint; the last one wins.
                    case 8: {
                        this.baseTime = input.readInt64();
                        continue;
                    }
                    case 16: {
                        // Tag 16: unpacked field 2. The loop relies on the counted records being
                        // consecutive, calling readTag between them and not after the last.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 16);
                        final int currentSize = (this.sampleIds == null) ? 0 : this.sampleIds.length;
                        int[] newElements = new int[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.sampleIds, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = input.readInt32();
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = input.readInt32();
                        this.sampleIds = newElements;
                        continue;
                    }
                    case 18: {
                        // Tag 18: packed field 2. Counting first lets the array be sized once;
                        // seek then rewinds to startPos for the real read.
                        final int length = input.pushLimit(input.readUInt32());
                        final int startPos = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readInt32();
                            ++count;
                        }
                        input.seek(startPos);
                        final int currentSize2 = (this.sampleIds == null) ? 0 : this.sampleIds.length;
                        int[] newElements2 = new int[currentSize2 + count];
                        if (currentSize2 != 0) {
                            System.arraycopy(this.sampleIds, 0, newElements2, 0, currentSize2);
                        }
                        for (int j = currentSize2; j < newElements2.length; ++j) {
                            newElements2[j] = input.readInt32();
                        }
                        this.sampleIds = newElements2;
                        input.popLimit(length);
                        continue;
                    }
                    case 24: {
                        // Tag 24: unpacked field 3, appended to weights.
                        final int arraySize = ProtoUtil.getRepeatedFieldArrayLength(input, 24);
                        final int currentSize = (this.weights == null) ? 0 : this.weights.length;
                        int[] newElements = new int[currentSize + arraySize];
                        if (currentSize != 0) {
                            System.arraycopy(this.weights, 0, newElements, 0, currentSize);
                        }
                        for (int i = currentSize; i < newElements.length - 1; ++i) {
                            newElements[i] = input.readUInt32();
                            input.readTag();
                        }
                        newElements[newElements.length - 1] = input.readUInt32();
                        this.weights = newElements;
                        continue;
                    }
                    case 26: {
                        // Tag 26: packed field 3, read in two passes and appended; popLimit then
                        // restores the outer bound.
                        final int length = input.pushLimit(input.readUInt32());
                        final int startPos = input.getPosition();
                        int count = 0;
                        while (input.getBytesUntilLimit() > 0) {
                            input.readUInt32();
                            ++count;
                        }
                        input.seek(startPos);
                        final int currentSize2 = (this.weights == null) ? 0 : this.weights.length;
                        int[] newElements2 = new int[currentSize2 + count];
                        if (currentSize2 != 0) {
                            System.arraycopy(this.weights, 0, newElements2, 0, currentSize2);
                        }
                        for (int j = currentSize2; j < newElements2.length; ++j) {
                            newElements2[j] = input.readUInt32();
                        }
                        this.weights = newElements2;
                        input.popLimit(length);
                        continue;
                    }
                    default: {
                        if (this.parseUnknownField(input, tag)) {
                            continue;
                        }
                        return this;
                    }
                }
            }
            return this;
        }

    }
}
