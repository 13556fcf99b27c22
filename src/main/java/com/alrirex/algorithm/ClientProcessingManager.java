package com.alrirex.algorithm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native positioning engine, which is not part of this project: it computes
 * nothing and only records what it is fed (IMU samples, clock syncs, magnetometer bias).
 */
public final class ClientProcessingManager {

    /** {type, timestamp, x, y, z} of each IMU sample. */
    public final List<double[]> samples = new ArrayList<>();
    /** {now, sensor timestamp} of each clock sync. */
    public final List<long[]> times = new ArrayList<>();
    /** {bx, by, bz, accuracy} of each magnetometer bias. */
    public final List<double[]> biases = new ArrayList<>();

    public void setTime(long now, long sensorTimestamp) {
        times.add(new long[]{now, sensorTimestamp});
    }

    public void addSampleIMU(int type, long timestamp, double x, double y, double z) {
        samples.add(new double[]{type, timestamp, x, y, z});
    }

    public void setDeviceBias(double bx, double by, double bz, int accuracy) {
        biases.add(new double[]{bx, by, bz, accuracy});
    }
}
