package com.alrirex.android.sdk._internal;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class EventQueue {

    /**
     * Toggle whether events are sent or queued.
     */
    public volatile boolean enabled;

    public ConcurrentLinkedQueue<MetricEvent> events = new
            ConcurrentLinkedQueue<MetricEvent>();

    private LinkedBlockingQueue<MetricEvent> sendQueue = new
            LinkedBlockingQueue<>();

    public HashMap<String, MetricEvent> activeEvents = new
            HashMap<String, MetricEvent>(30);

    /**
     * Poll up to n events from the queue
     */
    public MetricEvent[] pollBatch(int n) {
        int count = n > events.size() ? events.size() : n;
        MetricEvent[] events = new MetricEvent[count];
        for (int i = 0; i < count; i++) {
            MetricEvent event = this.events.poll();
            if (event == null) {
                return events;
            }
            events[i] = event;
        }
        return events;
    }

    /**
     * If sending is enabled, the event is not buffered. Otherwise the event is buffered;
     * if the queue is full, the oldest event is dropped first.
     * @return true if the event was buffered
     */
    public boolean enqueue(MetricEvent event) {
        if (enabled) {
            return false;
        }
        if (events.size() >= 50) {
            events.poll();
        }
        return events.add(event);
    }

    public boolean startEvent(String event) {
        MetricEvent telemetryEvent = MetricEvent.create(event, SystemClock.elapsedRealtime());
        return activeEvents.put(event, telemetryEvent) != null;
    }

    public boolean endEvent(String event) {
        MetricEvent telemetryEvent = activeEvents.remove(event);
        if (telemetryEvent != null) {
            long delta = SystemClock.elapsedRealtime() - telemetryEvent.time;
            telemetryEvent.time = System.currentTimeMillis();
            telemetryEvent.values = new long[] { delta };
            if (!enabled) {
                enqueue(telemetryEvent);
            }
            return true;
        } else {
            return false;
        }
    }

}
