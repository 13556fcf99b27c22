/*
 * Holds a compile-time flag for extra debug work, set to false.
 */
package com.alrirex.android.sdk._internal;

public final class Debug {
    public static final boolean HEAVY_DEBUG = false;
}
