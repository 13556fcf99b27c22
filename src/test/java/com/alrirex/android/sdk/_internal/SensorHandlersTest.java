/*
 * Tests two sensor paths. The first is a wifi scan handler that splits scan results into a 2.4 GHz
 * group and a 5 GHz group and stamps them with an injected clock. The second is a forwarder that
 * passes IMU samples, clock syncs and uncalibrated-magnetometer bias to a ClientProcessingManager,
 * whose recorded times, samples and biases the test reads back. Each test drives its handler by
 * calling onSensorEvent directly with a null second argument, so no real sensor is involved.
 */
package com.alrirex.android.sdk._internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.hardware.Sensor;
import android.net.wifi.ScanResult;
import com.alrirex.algorithm.ClientProcessingManager;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class SensorHandlersTest {

    /**
     * Sets only BSSID, level and frequency, the fields the assertions check; every other field
     * keeps its default.
     */
    static ScanResult scan(String bssid, int level, int frequency) {
        ScanResult result = new ScanResult();
        result.BSSID = bssid;
        result.level = level;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void wifiScanIsBucketedBy24And5GHz() {
        // A one-element array lets the anonymous subclass store the envelope it receives, because
        // Java inner classes may only capture effectively final locals.
        final Messages.Envelope[] seen = new Messages.Envelope[1];
        // The clock always answers 1234 ms, so the envelope's timestamp is known in advance.
        WifiScanHandler handler = new WifiScanHandler(new Environment(() -> 1234L)) {
            @Override
            public void onScanComplete(Messages.Envelope scanResults) {
                seen[0] = scanResults;
            }
        };
        // Of the five results, 2412 and 2484 MHz go to the 2.4 GHz group and 5180 MHz to the 5 GHz
        // group. The lengths asserted below show that aa:04, with level 0, and aa:05, at 5955 MHz,
        // are dropped.
        handler.onSensorEvent(new SensorEvent(ShadowSensor.newInstance(-100), Arrays.asList(
                scan("aa:01", -70, 2412), scan("aa:02", -40, 2484), scan("aa:03", -55, 5180),
                scan("aa:04", 0, 2437), scan("aa:05", -60, 5955)), 0), null);
        assertEquals(1234L, seen[0].timestamp);
        assertEquals(2, seen[0].wifi2GHz.length);
        // Rows are ordered by signal strength, so -40 comes before -70.
        assertEquals("aa:02", seen[0].wifi2GHz[0].bssid); // strongest first
        assertEquals(2412, seen[0].wifi2GHz[1].frequency);
        assertEquals(1, seen[0].wifi5GHz.length);
        assertEquals(-55, seen[0].wifi5GHz[0].level);
    }

    @Test
    public void imuSamplesClockAndBiasReachTheEngine() {
        ClientProcessingManager engine = new ClientProcessingManager();
        // The clock is held in an array so the test can advance it between events, while the
        // lambda keeps reading the current value.
        long[] now = {10_000};
        SensorEventForwarder forwarder = new SensorEventForwarder(engine, () -> now[0]);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        forwarder.onSensorEvent(new SensorEvent(accelerometer, new SensorData(new float[]{0.1f, 9.8f, 0.2f}, 500, 3), 501), null);
        now[0] += 400;
        forwarder.onSensorEvent(new SensorEvent(accelerometer, new SensorData(new float[]{0.1f, 9.7f, 0.2f}, 900, 3), 901), null);
        forwarder.onSensorEvent(new SensorEvent(ShadowSensor.newInstance(Sensor.TYPE_PRESSURE),
                new SensorData(new float[]{1008.5f}, 950, 3), 951), null);
        now[0] += 1200;
        forwarder.onSensorEvent(new SensorEvent(accelerometer, new SensorData(new float[]{0f, 9.8f, 0f}, 2100, 3), 2101), null);
        // the clock is synced on the first accelerometer sample and again once more than 1000 ms passed
        assertEquals(2, engine.times.size());
        // The first sync happens at 10_000. The second event, at 10_400, is within 1000 ms and
        // does not resync. At 11_600 (1600 ms on), the clock resyncs and pairs the wall time with
        // the sample time 2100.
        assertArrayEquals(new long[]{11_600, 2100}, engine.times.get(1));
        // The row carries the event time 901, not the sample's 900. The axes are floats widened to
        // double, so the expected values use float literals to allow a delta of 0.
        assertArrayEquals(new double[]{2, 901, 0.1f, 9.7f, 0.2f}, engine.samples.get(1), 0);
        // A one-value pressure reading is padded with zeros to the same five-slot row.
        assertArrayEquals(new double[]{5, 951, 1008.5f, 0, 0}, engine.samples.get(2), 0);

        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED);
        // Each event carries six values, the first three as readings and the last three as the
        // bias asserted below.
        for (int i = 0; i < 5; i++) {
            forwarder.onSensorEvent(new SensorEvent(magnetometer,
                    new SensorData(new float[]{30, -12, 40, 1.5f, -2.5f, 0.5f}, 3000 + i, 2), 3000 + i), null);
        }
        // every 5th uncalibrated sample carries its bias to the engine
        assertEquals(1, engine.biases.size());
        // The bias row is the last three values followed by 2, the third SensorData argument given
        // to these events.
        assertArrayEquals(new double[]{1.5, -2.5, 0.5, 2}, engine.biases.get(0), 0);
        // The last forwarded magnetometer row starts with 0, unlike the 2 of the accelerometer
        // rows and the 5 of the pressure row.
        assertEquals(0, engine.samples.get(engine.samples.size() - 1)[0], 0);
    }
}
