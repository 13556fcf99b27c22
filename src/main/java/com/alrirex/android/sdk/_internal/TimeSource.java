package com.alrirex.android.sdk._internal;

/**
 * A clock giving the current time in milliseconds.
 */
public interface TimeSource {
    long now();
}
