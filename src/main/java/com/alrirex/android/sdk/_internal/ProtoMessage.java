package com.alrirex.android.sdk._internal;

import java.io.IOException;

/**
 * Base class of the protobuf messages: size caching, writing, merging and cloning.
 */
public abstract class ProtoMessage implements Cloneable {
    protected volatile int cachedSize = -1;

    /**
     * Computes the encoded size of this message and caches it in cachedSize.
     */
    public final int getSerializedSize() {
        int size = computeSize();
        cachedSize = size;
        return size;
    }

    protected int computeSize() {
        return 0;
    }

    public void writeTo(CodedOutput output) throws IOException {
    }

    public abstract ProtoMessage mergeFrom(CodedInput input) throws IOException;

    public ProtoMessage cloneMessage() throws CloneNotSupportedException {
        return (ProtoMessage) super.clone();
    }

    public static <T extends ProtoMessage> T mergeFromBytes(T msg, byte[] data, int length)
            throws InvalidProtoException {
        try {
            msg.mergeFrom(new CodedInput(data, 0, length));
            return msg;
        } catch (InvalidProtoException e) {
            throw e;
        } catch (IOException e) {
            throw new RuntimeException("Reading from a byte array threw an IOException", e);
        }
    }
}
