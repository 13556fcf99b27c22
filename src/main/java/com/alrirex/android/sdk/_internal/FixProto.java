package com.alrirex.android.sdk._internal;

public interface FixProto {

    /**
     * Message carried by the SDK's messages without being read; its fields are kept as they come.
     */
    final class Fix extends OpaqueMessage<Fix> {
    }
}
