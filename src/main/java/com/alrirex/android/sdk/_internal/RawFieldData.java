package com.alrirex.android.sdk._internal;

/**
 * One unknown field as read: its tag and its encoded value.
 */
final class RawFieldData {
    final int tag;
    final byte[] bytes;

    RawFieldData(int tag, byte[] bytes) {
        this.tag = tag;
        this.bytes = bytes;
    }
}
