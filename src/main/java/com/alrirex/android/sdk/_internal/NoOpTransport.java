/*
 * Implements Transport with empty methods: nothing connects or sends, and no listener is kept.
 */
package com.alrirex.android.sdk._internal;

public final class NoOpTransport implements Transport {
    @Override
    public final void setListener(TransportListener listener) {
    }

    @Override
    public final void connect() {
    }

    @Override
    public final void close() {
    }

    /**
     * Always open, so callers go straight to send, which discards the data.
     */
    @Override
    public final boolean isOpen() {
        return true;
    }

    @Override
    public final void send(byte[] data) {
    }
}
