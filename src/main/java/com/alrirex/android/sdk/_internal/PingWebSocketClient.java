/*
 * Keeps a WebSocket connection alive by sending pings whenever nothing has arrived for a set
 * interval. onOpen records a receive time and starts a self-rescheduling handler loop; each
 * message 0 either sends a ping carrying the current elapsed-realtime stamp and arms a pong
 * timeout (message 1), or waits out the rest of the interval. Pings, pongs and fragments all
 * refresh lastReceiveTime, and a pong cancels the pending timeout. Closing or close removes every
 * handler message, which ends the loop; pingInterval and pongTimeout must be set before the
 * connection opens.
 */
package com.alrirex.android.sdk._internal;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import org.java_websocket.WebSocket;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.WebsocketNotConnectedException;
import org.java_websocket.framing.Framedata;
import org.java_websocket.framing.PingFrame;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

/**
 * WebSocketClient that keeps the connection alive by sending pings if no pongs or other data have been received recently.
 *
 * Embeds current timestamp in pings and parses it from pongs, in order to provide round-trip time measuring.
 */
abstract class PingWebSocketClient extends WebSocketClient {

    /**
     * Interval between pings, in milliseconds.
     */
    long pingInterval;

    /**
     * How long to wait for a pong, in milliseconds.
     */
    int pongTimeout;

    /**
     *  Handler used for scheduling pings (message 0) and pong timeouts (message 1).
     */
    Handler handler = new PingHandler(this);

    /**
     * Timestamp of the last data received (pong or otherwise).
     */
    private volatile long lastReceiveTime;

    PingWebSocketClient(URI serverUri, Draft draft) {
        super(serverUri, draft);
    }

    static final class PingHandler extends WeakHandler {

        protected PingHandler(PingWebSocketClient client) {
            super(client);
        }

        @Override
        public final void onMessage(Object owner, Message message) {
            PingWebSocketClient client = (PingWebSocketClient) owner;
            switch (message.what) {

                // The loop always reschedules itself, so it runs until the handler's messages are
                // removed on close.
                case 0: // ping
                    long elapsed = SystemClock.elapsedRealtime() - client.lastReceiveTime;

                    // For an interval of 10000 ms and 4000 ms since data last arrived, no ping is
                    // sent and the next check runs in 6000 + 500 ms; with an interval of 0 this
                    // branch is always taken and a check runs every 500 ms.
                    if (elapsed >= client.pingInterval) { // ping time

                        // If the socket is not open no ping is sent, but the loop is still
                        // rescheduled.
                        if (client.isOpen()) {
                            try {
                                PingFrame ping = new PingFrame();
                                ping.setFin(true);
                                ByteBuffer buffer = ByteBuffer
                                        .allocate(64);
                                // The stamp is written at offset 0 of a 64-byte payload, which is
                                // where onWebsocketPong reads it back.
                                buffer.putLong(0, SystemClock.elapsedRealtime());
                                ping.setPayload(buffer);
                                client.sendFrame(ping);

                                if (client.pongTimeout > 0) {
                                    // Any earlier pending timeout is dropped so only the latest
                                    // ping's timeout can fire.
                                    client.handler.removeMessages(1);
                                    // arg1 carries the timeout length to onPongTimeout; a
                                    // pongTimeout of zero or less disables the timeout entirely.
                                    Message timeout = Message.obtain(null, 1, client.pongTimeout, -1);
                                    client.handler.sendMessageDelayed(timeout, client.pongTimeout);
                                }

                            } catch (WebsocketNotConnectedException e) {
                                client.onError(e);
                            }
                        }
                        client.handler.sendEmptyMessageDelayed(0, client.pingInterval + 500);
                    } else {
                        long delay = client.pingInterval - elapsed;
                        client.handler.sendEmptyMessageDelayed(0, delay + 500);
                    }
                    break;

                case 1: // pong timeout
                    // Reached only when no pong arrived within pongTimeout, because
                    // onWebsocketPong removes message 1.
                    client.onPongTimeout(message.arg1);
                    break;
            }
        }

    }

    /**
     * Subclasses override this to react to a missed pong; timeout is the wait in milliseconds.
     */
    protected void onPongTimeout(int timeout) {
        // no-op by default
    }

    @Override
    public final void onWebsocketPing(WebSocket conn, Framedata frame) {
        lastReceiveTime = SystemClock.elapsedRealtime();
        super.onWebsocketPing(conn, frame);
    }

    @Override
    public final void onWebsocketClosing(WebSocket conn, int code, String reason, boolean remote) {
        // Stops the ping loop and any pending pong timeout before the close completes.
        handler.removeCallbacksAndMessages(null);
        super.onWebsocketClosing(conn, code, reason, remote);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onWebsocketPong(WebSocket conn, Framedata frame) {
        lastReceiveTime = SystemClock.elapsedRealtime();
        // Cancels the pong timeout armed when the ping was sent.
        handler.removeMessages(1);
        ByteBuffer bb = frame.getPayloadData();
        if (bb != null) {
            try {
                long stamp = bb.getLong(0);
                // round-trip time in milliseconds
                stamp = SystemClock.elapsedRealtime() - stamp;
            } catch (BufferUnderflowException | IndexOutOfBoundsException e) {
                // A payload shorter than eight bytes makes the read fail; the error is passed to
                // onError and the pong is still handed on.
                onError(e);
            }
        }
        super.onWebsocketPong(conn, frame);
    }

    @Override
    public void onOpen(ServerHandshake handshake) {
        lastReceiveTime = SystemClock.elapsedRealtime();
        // Starts the ping loop; the first check runs pingInterval + 500 ms after opening.
        schedulePing();
    }

    @Override
    public final void onFragment(Framedata frame) {
        // message received - update the time
        lastReceiveTime = SystemClock.elapsedRealtime();
        super.onFragment(frame);
    }

    final void schedulePing() {
        handler.sendEmptyMessageDelayed(0, pingInterval + 500);
    }

}
