/*
 * Runs DataRequestQueue over a CachedDataLoader, which joins a DiskCache and an HttpDataFetcher,
 * against a local HTTP server. The listener copies each result into data or error. request waits
 * for the queued load to finish, so the assertions see what the listener stored. hits counts every
 * server request, which shows whether the cache or a retry was used.
 */
package com.alrirex.android.sdk._internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataRequestQueueTest {

    static final byte[] PLAN = "level 2: pier D".getBytes(StandardCharsets.UTF_8);

    HttpServer server;
    /**
     * Counts requests on any path across a whole test, and only the server thread increments it.
     */
    final AtomicInteger hits = new AtomicInteger();
    File cacheDir;
    ExecutorService executor = Executors.newSingleThreadExecutor();
    DataRequestQueue queue;
    byte[] data;
    String error;

    @Before
    public void setUp() throws Exception {
        // /plan-2 serves the plan, /flaky fails once first, anything else is not found
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Handles every path and counts each request before choosing a status.
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            int hit = hits.incrementAndGet();
            // "/flaky" fails with 503 only when it is the test's first request; every later
            // request gets 200.
            int status = path.equals("/plan-2") || (path.equals("/flaky") && hit > 1) ? 200
                    : path.equals("/flaky") ? 503 : 404;
            // A length of -1 tells HttpServer to send no body.
            exchange.sendResponseHeaders(status, status == 200 ? PLAN.length : -1);
            try (OutputStream body = exchange.getResponseBody()) {
                if (status == 200) body.write(PLAN);
            }
        });
        server.start();
        // A fresh directory per test, so no test starts with a cached plan.
        cacheDir = Files.createTempDirectory("plans").toFile();
        // Port 0 lets the system pick a free port, which is read back here.
        HttpDataFetcher fetcher = new HttpDataFetcher("http://127.0.0.1:" + server.getAddress().getPort(),
                Collections.singletonMap("X-Api-Key", "test"));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null); // offline: retries keep their delay
        // The first test reads files in this cache back as gzip.
        queue = new DataRequestQueue(new CachedDataLoader(new DiskCache(cacheDir, true), fetcher),
                new DataRequestQueue.DataListener() {
                    public void onData(DataRequestQueue.DataResult result) {
                        // Copies the remaining bytes of the result buffer into data.
                        data = new byte[result.buffer.remaining()];
                        result.buffer.get(data);
                    }

                    public void onBuffer(ByteBuffer buffer) {
                    }

                    public void onError(String name, String message) {
                        error = message;
                    }
                }, executor, connectivity);
    }

    @After
    public void tearDown() {
        server.stop(0);
        executor.shutdownNow();
    }

    void request(String name) throws Exception {
        // The retry test advances the clock by exactly this 1000.
        queue.request(name, 1000, 2);
        // Blocks on the newest pending future, which belongs to the request just queued.
        queue.pendingRequests.get(queue.pendingRequests.size() - 1).second.get();
    }

    @Test
    public void planIsFetchedCachedCompressedAndServedFromTheCache() throws Exception {
        request("plan-2");
        assertArrayEquals(PLAN, data);
        // The cache file is named after the request and holds the gzip-compressed body.
        try (GZIPInputStream cached = new GZIPInputStream(new FileInputStream(new File(cacheDir, "plan-2")))) {
            assertArrayEquals(PLAN, DiskCache.readAll(cached));
        }
        data = null;
        request("plan-2");
        assertArrayEquals(PLAN, data);
        // One server request in all: the second load came from the cache.
        assertEquals(1, hits.get());
    }

    @Test
    public void notFoundIsRefusedWithoutRetry() throws Exception {
        request("plan-9");
        assertEquals("HTTP error response 404", error);
        // A full minute on the main looper would run any scheduled retry, yet the count stays at
        // one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(1, hits.get());
    }

    @Test
    public void failedFetchIsRetriedAfterTheDelay() throws Exception {
        request("flaky");
        assertNull(data);
        // Advancing 1000 ms runs the scheduled retry; its future is then awaited like the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        queue.pendingRequests.get(queue.pendingRequests.size() - 1).second.get();
        assertArrayEquals(PLAN, data);
        assertEquals(2, hits.get());
    }
}
