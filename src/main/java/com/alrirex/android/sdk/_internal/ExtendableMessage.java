/*
 * Base for protocol messages that keep the fields they do not recognise as raw bytes so that those
 * bytes can be written out again. During parsing, parseUnknownField skips a field on the input and
 * copies the bytes it spanned. It then appends them to a per-field-number bucket in unknownFields,
 * whose keys it keeps sorted. computeSize and writeTo replay the stored buckets, and cloning goes
 * through deepCopy.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;

public abstract class ExtendableMessage<
        M extends ExtendableMessage<M>>
        extends ProtoMessage {
    /**
     * Null until the first unknown field is parsed. Null means there is nothing to size or write.
     */
    public ExtensionFieldArray unknownFields;

    @Override
    protected int computeSize() {
        int dataSize = 0;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.size(); i++) {
                dataSize += unknownFields.valueAt(i).getSerializedSize();
            }
        }
        return dataSize;
    }

    @Override
    public void writeTo(CodedOutput output) throws IOException {
        if (unknownFields == null) {
            return;
        }

        for (int i = 0; i < unknownFields.size(); i++) {
            unknownFields.valueAt(i).writeTo(output);
        }
    }

    public final boolean parseUnknownField(final CodedInput input, final int tag)
            throws IOException {
        // The positions before and after skipField give the byte length of the skipped field.
        final int startPosition = input.getPosition();
        // When skipField declines the tag, nothing is stored and false is returned.
        if (!input.skipField(tag)) {
            return false;
        }
        final int protoFieldNumber = ProtoUtil.getFieldNumber(tag);
        final int endPosition = input.getPosition();
        byte[] value;
        if (endPosition - startPosition == 0) {
            value = ProtoUtil.EMPTY_BYTES;
        } else {
            int dataLength = endPosition - startPosition;
            value = new byte[dataLength];
            // Positions are relative to bufferStart. For example, with bufferStart 10,
            // startPosition 4 and length 3, this copies buffer[14..16].
            int offset = input.bufferStart + startPosition;
            System.arraycopy(input.buffer, offset, value, 0, dataLength);
        }
        RawFieldData rawFieldData = new RawFieldData(tag, value);

        ExtensionField extensionField = null;
        if (unknownFields == null) {
            unknownFields = new ExtensionFieldArray();
        } else {
            int index = unknownFields.binarySearch(protoFieldNumber);
            // A slot marked DELETED counts as absent, so a fresh field is created for it.
            if (index >= 0 && unknownFields.values[index] != ExtensionFieldArray.DELETED) {
                extensionField = unknownFields.values[index];
            }
        }
        if (extensionField == null) {
            extensionField = new ExtensionField();
            // store the new field, keeping the arrays sorted by field number
            ExtensionFieldArray array = unknownFields;
            // A miss returns the bitwise complement of the insertion point, which ~index recovers.
            int index = array.binarySearch(protoFieldNumber);
            if (index >= 0) {
                array.values[index] = extensionField;
            } else {
                int insertAt = ~index;
                // A deleted slot at the insertion point can take the new key without shifting,
                // because sorted order still holds there.
                if (insertAt < array.count && array.values[insertAt] == ExtensionFieldArray.DELETED) {
                    array.keys[insertAt] = protoFieldNumber;
                    array.values[insertAt] = extensionField;
                } else {
                    if (array.hasGarbage && array.count >= array.keys.length) {
                        // Compaction only runs when the arrays are full. It moves entries, so the
                        // insertion point must be searched again.
                        array.compact();
                        insertAt = ~array.binarySearch(protoFieldNumber);
                    }
                    if (array.count >= array.keys.length) {
                        int newLength = ExtensionFieldArray.idealSize(array.count + 1);
                        int[] newKeys = new int[newLength];
                        ExtensionField[] newValues = new ExtensionField[newLength];
                        System.arraycopy(array.keys, 0, newKeys, 0, array.keys.length);
                        System.arraycopy(array.values, 0, newValues, 0, array.values.length);
                        array.keys = newKeys;
                        array.values = newValues;
                    }
                    // Shifts the tail right by one slot. For example, to insert 7 into keys
                    // [2,5,9], insertAt is 2, so 9 moves to slot 3 and 7 goes into slot 2.
                    if (array.count - insertAt != 0) {
                        System.arraycopy(array.keys, insertAt, array.keys, insertAt + 1, array.count - insertAt);
                        System.arraycopy(array.values, insertAt, array.values, insertAt + 1, array.count - insertAt);
                    }
                    array.keys[insertAt] = protoFieldNumber;
                    array.values[insertAt] = extensionField;
                    array.count++;
                }
            }
        }
        // Repeated occurrences of the same field number gather in one field, in the order they
        // were read.
        extensionField.entries.add(rawFieldData);
        return true;
    }

    @Override
    public final ProtoMessage cloneMessage() throws CloneNotSupportedException {
        return deepCopy();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return deepCopy();
    }

    @SuppressWarnings("unchecked")
    private M deepCopy() throws CloneNotSupportedException {
        ExtendableMessage<M> copy = (ExtendableMessage<M>) super.cloneMessage();
        Locks.copy(this, copy);
        return (M) copy;
    }
}
