/*
 * Translates Android sensor events into samples for a ClientProcessingManager, then passes every
 * event on to the parent handler chain. Accelerometer, gyroscope, magnetometer, pressure and
 * uncalibrated magnetometer events are mapped to internal type codes and added as IMU samples;
 * other types are only forwarded. Accelerometer events also resync the manager's clock against the
 * time source at intervals, and every fifth uncalibrated magnetometer event that carries bias
 * values pushes those biases. The longest time spent handling an event and the last event
 * timestamp are also recorded.
 */
package com.alrirex.android.sdk._internal;

import android.annotation.TargetApi;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.alrirex.algorithm.ClientProcessingManager;

public final class SensorEventForwarder extends EventHandler {

    private ClientProcessingManager processingManager;

    private long lastTimestamp;
    private long maxDurationNanos;
    /**
     * -1 means no sync has happened yet, which forces a sync on the first accelerometer event.
     */
    private long lastSetTime = -1;
    /**
     * Counts uncalibrated magnetometer events only, driving the every-fifth bias update.
     */
    private long sampleCount;

    private TimeSource timeSource;

    public SensorEventForwarder(
            ClientProcessingManager processingManager,
            TimeSource timeSource) {
        this.processingManager = processingManager;
        this.timeSource = timeSource;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    @Override
    public final void onSensorEvent(SensorEvent sensorEvent, EventSink sink) {
        int sensorType;
        switch (sensorEvent.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                sensorType = 2;
                break;
            case Sensor.TYPE_GYROSCOPE:
                sensorType = 1;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                sensorType = 3;
                break;
            case Sensor.TYPE_PRESSURE:
                sensorType = 5;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED:
                sensorType = 0;
                break;
            default:
                sensorType = -1;
                break;
        }

        // Only process known events
        if (sensorType != -1) {
            SensorData sensorData = (SensorData) sensorEvent.data;
            float[] data = sensorData.values;

            // Measure the time spent forwarding the IMU event
            long entryTimeNanos = System.nanoTime();

            // Re-sync the clock on accelerometer samples, at most once per interval
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                long now = timeSource.now();
                // Resyncs when never synced, when more than 1000 time-source units have passed, or
                // when the source moved backwards; e.g. last 5000, now 5800 skips, now 6100
                // resyncs.
                if (lastSetTime < 0 || now - lastSetTime > 1000 || now <
                        lastSetTime) {
                    processingManager.setTime(timeSource.now(), sensorData.timestamp);
                    lastSetTime = now;
                }
            }
            // pressure samples carry a single value
            if (sensorType != 5) {
                processingManager.addSampleIMU(sensorType, sensorEvent.timestamp, data[0], data[1], data[2]);
            } else {
                // Only data[0] is read for pressure; the other axes are sent as 0.0 so the same
                // three-axis call accepts one-value samples.
                processingManager.addSampleIMU(sensorType, sensorEvent.timestamp, data[0], 0.0, 0.0);
            }

            // Compass - if we have bias values then set it to algorithm engine
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED) {
                // avoid calling too often
                sampleCount++;
                // Uncalibrated magnetometer arrays hold three readings followed by three bias
                // values, so only six-element arrays supply biases at indexes 3 to 5.
                if (sampleCount % 5 == 0 && data.length == 6) {
                    double xBias = data[3];
                    double yBias = data[4];
                    double zBias = data[5];

                    int accuracy = sensorData.accuracy;
                    if (accuracy != SensorManager.SENSOR_STATUS_ACCURACY_LOW && accuracy !=
                            SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM
                            && accuracy != SensorManager.SENSOR_STATUS_ACCURACY_HIGH && accuracy !=
                            SensorManager.SENSOR_STATUS_UNRELIABLE) {
                        // Any value outside the four SensorManager status constants is sent as 0.
                        accuracy = 0;
                    }

                    processingManager.setDeviceBias(xBias, yBias, zBias, accuracy);
                }
            }

            // measure
            long durationNanos = System.nanoTime() - entryTimeNanos;
            // Keeps a running maximum of handling time that is never reset.
            if (durationNanos > maxDurationNanos) {
                maxDurationNanos = durationNanos;

                if (Debug.HEAVY_DEBUG) {
                    double timeInMs = maxDurationNanos / 1000000.0;
                }
            }

            lastTimestamp = sensorEvent.timestamp;
        }

        // call the parent to support the chain
        super.onSensorEvent(sensorEvent, sink);
    }
}
