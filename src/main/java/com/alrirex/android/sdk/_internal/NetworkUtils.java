/*
 * Wraps a byte array in a ByteBuffer without copying, and treats a null NetworkInfo as not
 * connected.
 */
package com.alrirex.android.sdk._internal;

import android.net.NetworkInfo;

import java.nio.ByteBuffer;

public final class NetworkUtils {

    public static ByteBuffer toBuffer(byte[] data) {
        return ByteBuffer.wrap(data);
    }

    public static boolean isConnected(NetworkInfo info) {
        return info != null && info.isConnected();
    }
}
