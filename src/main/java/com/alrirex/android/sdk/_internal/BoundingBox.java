package com.alrirex.android.sdk._internal;

/**
 * Axis-aligned bounds of a polygon; x is latitude and y is longitude.
 */
public final class BoundingBox {
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;

    public BoundingBox(double minY, double minX, double maxY, double maxX) {
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }
}
