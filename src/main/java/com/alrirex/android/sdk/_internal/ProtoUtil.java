package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Wire format helpers and shared empty arrays of the protobuf messages.
 */
public final class ProtoUtil {
    public static final int[] EMPTY_INTS = {};
    public static final float[] EMPTY_FLOAT_ARRAY = {};
    public static final double[] EMPTY_DOUBLE_ARRAY = {};
    public static final byte[] EMPTY_BYTES = {};

    static int getFieldNumber(int tag) {
        return tag >>> 3;
    }

    /**
     * Counts the consecutive fields with the given tag, the first already read, and rewinds to it.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) throws IOException {
        int arrayLength = 1;
        int startPos = input.getPosition();
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            arrayLength++;
        }
        input.seek(startPos);
        return arrayLength;
    }
}
