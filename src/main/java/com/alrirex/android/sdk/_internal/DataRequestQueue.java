/*
 * Runs data loads on an executor, skips requests for a name that is still in flight, and
 * reschedules failed loads through a handler with a growing delay. request() records each
 * submitted Future with its name and prunes finished entries on the next call. The background task
 * holds the loader's monitor, so loads run one at a time, and gives the bytes to the listener as a
 * DataResult in mode 2 or a raw buffer in mode 1. On IOException, a delayed message with what 0
 * carries name, delay and mode back into request().
 */
package com.alrirex.android.sdk._internal;

import android.net.ConnectivityManager;
import android.os.Message;
import android.util.Pair;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class DataRequestQueue {

    final CachedDataLoader loader;
    final RequestHandler handler;
    final DataListener listener;
    private final ExecutorService executor;
    final ConnectivityManager connectivityManager;
    /**
     * Grows with each submitted load and shrinks only when request() prunes finished futures.
     */
    List<Pair<String, Future>> pendingRequests;

    static final class RequestHandler extends WeakHandler {

        protected RequestHandler(DataRequestQueue queue) {
            super(queue);
        }

        @Override
        public final void onMessage(Object obj, Message msg) {
            DataRequestQueue queue = (DataRequestQueue) obj;
            switch (msg.what) {
                // What 0 is the retry posted by the load task: obj is the name, arg1 the delay
                // just used, arg2 the mode.
                case 0:
                    queue.request((String) msg.obj, msg.arg1, msg.arg2);
                    break;
            }
        }
    }

    public final class DataResult {

        public final ByteBuffer buffer;
        public final String name;

        DataResult(String name, ByteBuffer buffer) {
            this.buffer = buffer;
            this.name = name;
        }
    }

    public interface DataListener {
        public void onData(DataResult result);

        public void onBuffer(ByteBuffer buffer);

        public void onError(String tag, String message);
    }

    public DataRequestQueue(
            final CachedDataLoader loader,
            final DataListener listener,
            final ExecutorService executor,
            final ConnectivityManager connectivityManager) {
        this.loader = loader;
        this.handler = new RequestHandler(this);
        this.listener = listener;
        this.executor = executor;
        this.pendingRequests = new ArrayList<>();
        this.connectivityManager = connectivityManager;
    }

    public final void request(final String name, final int delayMillis, final int mode) {
        List<Pair<String, Future>> doneRequests = new ArrayList<>();
        boolean duplicateRequest = false;
        for (Pair<String, Future> request : this.pendingRequests) {
            if (request.second.isDone()) {
                // Request is done, add to cleanup list
                doneRequests.add(request);
            } else {
                // Check if this is a non-finished request of the same data
                if (request.first.equals(name)) {
                    duplicateRequest = true;
                }
            }
        }
        // Remove all done requests from the list
        this.pendingRequests.removeAll(doneRequests);

        // An unfinished load for the same name already covers this request, so nothing new is
        // submitted; its mode and delay are not compared.
        if (duplicateRequest) {
            return;
        }

        Future future = this.executor.submit(new Runnable() {
            @Override
            public final void run() {
                synchronized (loader) {
                    try {
                        ByteBuffer buffer = NetworkUtils.toBuffer(loader.load(name));
                        if (mode == 2) {
                            listener.onData(new DataResult(name, buffer));
                        } else if (mode == 1) {
                            listener.onBuffer(buffer);
                        }
                    } catch (IOException e) {
                        // The delay doubles only while a network is connected; offline retries
                        // reuse the same delay, and a delay of 0 stays 0.
                        int retryTimeMs = delayMillis;
                        if (NetworkUtils.isConnected(connectivityManager.getActiveNetworkInfo())) {
                            retryTimeMs = delayMillis * 2;
                        }
                        // Only mode 2 gives up: from 1000 ms, twelve connected doublings reach
                        // 4096000 ms, above one hour, so onError fires; mode 1 keeps retrying
                        // without a cap.
                        if (retryTimeMs > 3600000 && mode == 2) {
                            listener.onError(name, "Delay exceeded");
                            return;
                        }
                        // arg1 carries the new delay, so the next failure doubles from it.
                        Message msg = Message.obtain(handler, 0, retryTimeMs,
                                mode, name);
                        handler.sendMessageDelayed(msg, retryTimeMs);
                    } catch (RuntimeException e) {
                        // Runtime failures are reported once and not retried; a mode other than 1
                        // or 2 still runs the load but notifies nobody.
                        listener.onError(name, e.getMessage());
                    }
                }
            }
        });
        // Recording the future lets later calls detect duplicates and prune it once done.
        this.pendingRequests.add(Pair.create(name, future));
    }
}
