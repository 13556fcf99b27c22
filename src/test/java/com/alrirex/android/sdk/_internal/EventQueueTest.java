/*
 * Checks EventQueue in two ways. startEvent and endEvent must yield one histogram event whose
 * value is the elapsed time. The queue keeps only the newest 50 events, and enqueue returns false
 * once enabled is set.
 */
package com.alrirex.android.sdk._internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventQueueTest {

    @Test
    public void timedEventIsQueuedAsHistogramJson() throws Exception {
        EventQueue queue = new EventQueue();
        queue.startEvent("route");
        // Under Robolectric this advances the fake clock, so exactly 250 ms is measured.
        SystemClock.sleep(250);
        queue.endEvent("route");
        MetricEvent[] batch = queue.pollBatch(10);
        assertEquals(1, batch.length);
        JSONObject json = new JSONObject(batch[0].toString());
        assertEquals("histogram", json.getString("type"));
        assertEquals("route", json.getJSONObject("data").getString("name"));
        assertEquals(250, json.getJSONObject("data").getJSONArray("values").getLong(0));
    }

    @Test
    public void queueKeepsTheLatest50UntilSendingIsEnabled() {
        EventQueue queue = new EventQueue();
        // Fifty-one events go in, so the oldest, "event0", must be the one dropped.
        for (int i = 0; i < 51; i++) {
            queue.enqueue(MetricEvent.create("event" + i, i));
        }
        MetricEvent[] batch = queue.pollBatch(100);
        assertEquals(50, batch.length);
        assertEquals("event1", batch[0].name);
        queue.enabled = true;
        assertFalse(queue.enqueue(MetricEvent.create("sent", 0)));
    }
}
