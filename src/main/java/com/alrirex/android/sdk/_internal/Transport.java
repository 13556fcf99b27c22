/*
 * Defines a connection that can be opened, closed, queried and sent raw bytes, and that reports
 * open, pong, message, close and error events to a listener.
 */
package com.alrirex.android.sdk._internal;

import java.nio.ByteBuffer;

public interface Transport {

    void setListener(TransportListener listener);

    void connect();

    void close();

    boolean isOpen();

    void send(byte[] data);

    interface TransportListener {

        void onOpen();

        void onPong();

        void onMessage(ByteBuffer data);

        void onClose(int code, String reason, boolean remote);

        void onError(int code);
    }
}
