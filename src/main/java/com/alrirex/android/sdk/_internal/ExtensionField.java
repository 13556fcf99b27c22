package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The unknown fields stored under one field number, written back as they were read.
 */
public final class ExtensionField {
    List<RawFieldData> entries = new ArrayList<RawFieldData>();

    int getSerializedSize() {
        int size = 0;
        for (RawFieldData data : entries) {
            size += CodedOutput.computeRawVarint32Size(data.tag) + data.bytes.length;
        }
        return size;
    }

    void writeTo(CodedOutput output) throws IOException {
        for (RawFieldData data : entries) {
            output.writeRawVarint32(data.tag);
            output.writeRawBytes(data.bytes);
        }
    }
}
