package com.alrirex.android.sdk._internal;

/**
 * A location to test against floor areas: x is latitude, y is longitude, floor may be null.
 */
public final class Point {
    public final double x;
    public final double y;
    public final Integer floor;

    public Point(double x, double y, Integer floor) {
        this.x = x;
        this.y = y;
        this.floor = floor;
    }
}
