/*
 * Connects a PingWebSocketClient to a local WebSocketServer that counts pings and can stop
 * answering them. The client pings every 5000 ms and waits 2000 ms for a pong. The tests move the
 * main looper's clock forward with idleFor. An answered ping must leave onPongTimeout uncalled; an
 * unanswered one must call it with the timeout.
 */
package com.alrirex.android.sdk._internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.net.InetSocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.framing.Framedata;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PingWebSocketClientTest {

    /**
     * Incremented on the server's thread and read by the test, hence atomic.
     */
    final AtomicInteger pings = new AtomicInteger();
    /**
     * volatile because the server's thread reads it.
     */
    volatile boolean answerPings = true;
    /**
     * -1 means onPongTimeout was never called.
     */
    int timedOut = -1;
    WebSocketServer server;
    PingWebSocketClient client;

    void connect() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        // Port 0 makes the server pick a free port, read back through getPort.
        server = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override
            public void onWebsocketPing(WebSocket conn, Framedata frame) {
                pings.incrementAndGet();
                // The superclass handler answers with a pong; skipping it leaves the ping
                // unanswered.
                if (answerPings) super.onWebsocketPing(conn, frame);
            }

            public void onOpen(WebSocket conn, ClientHandshake handshake) {
            }

            public void onClose(WebSocket conn, int code, String reason, boolean remote) {
            }

            public void onMessage(WebSocket conn, String message) {
            }

            public void onError(WebSocket conn, Exception ex) {
            }

            public void onStart() {
                started.countDown();
            }
        };
        server.start();
        // Waits up to 10 s for the server to listen before the client connects.
        assertTrue(started.await(10, TimeUnit.SECONDS));
        client = new PingWebSocketClient(new URI("ws://127.0.0.1:" + server.getPort()), new Draft_6455()) {
            public void onMessage(String message) {
            }

            public void onError(Exception ex) {
            }

            @Override
            protected void onPongTimeout(int timeout) {
                timedOut = timeout;
            }
        };
        // Both are set before connecting, and the idle times below are chosen against them.
        client.pingInterval = 5000;
        client.pongTimeout = 2000;
        assertTrue(client.connectBlocking());
    }

    /** Lets the ping interval pass, then waits until the server has the ping. */
    void ping() throws Exception {
        // 5500 ms passes the 5000 ms interval. The ping then crosses the socket, so the count is
        // polled every 10 ms for up to 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        for (int i = 0; i < 500 && pings.get() == 0; i++) Thread.sleep(10);
        assertEquals(1, pings.get());
    }

    @After
    public void tearDown() throws Exception {
        client.closeBlocking();
        server.stop();
    }

    @Test
    public void pongCancelsTheTimeout() throws Exception {
        connect();
        ping();
        // Polls for up to 5 s until the client's handler holds no message with what 1, then runs
        // 2500 ms, past the 2000 ms timeout.
        for (int i = 0; i < 500 && client.handler.hasMessages(1); i++) Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(-1, timedOut);
    }

    @Test
    public void missingPongCallsOnPongTimeout() throws Exception {
        answerPings = false;
        connect();
        ping();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // The callback receives the configured pongTimeout.
        assertEquals(2000, timedOut);
    }
}
