package com.alrirex.android.sdk._internal;

/**
 * Message carried by the SDK's messages without being read; its fields are kept as they come.
 */
public final class GeoPayload extends OpaqueMessage<GeoPayload> {
}
