package com.alrirex.android.sdk._internal;

import android.hardware.Sensor;

/**
 * One event from a sensor: IMU samples carry {@link SensorData}, Wi-Fi scans a list of scan results.
 */
public final class SensorEvent {
    public final Sensor sensor;
    public final Object data;
    public final long timestamp;

    public SensorEvent(Sensor sensor, Object data, long timestamp) {
        this.sensor = sensor;
        this.data = data;
        this.timestamp = timestamp;
    }
}
