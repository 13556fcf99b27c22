package com.alrirex.android.sdk._internal;

public interface Headers {

    /**
     * Message carried by the SDK's messages without being read; its fields are kept as they come.
     */
    final class FixHeader extends OpaqueMessage<FixHeader> {
    }
}
