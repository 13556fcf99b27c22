package com.alrirex.android.sdk._internal;

/**
 * Where the sensor event handlers deliver their output.
 */
public interface EventSink {
}
