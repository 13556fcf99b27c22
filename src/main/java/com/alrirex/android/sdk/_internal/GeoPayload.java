package com.alrirex.android.sdk._internal;

/**
 * Message carried by the SDK's messages without being read; its fields are kept as they come.
 */
public final class Section27Payload extends OpaqueMessage<Section27Payload> {
}
