package com.alrirex.android.sdk._internal;

/**
 * The values of one IMU sample, its sensor timestamp and accuracy.
 */
public final class SensorData {
    public final float[] values;
    public final long timestamp;
    public final int accuracy;

    public SensorData(float[] values, long timestamp, int accuracy) {
        this.values = values;
        this.timestamp = timestamp;
        this.accuracy = accuracy;
    }
}
