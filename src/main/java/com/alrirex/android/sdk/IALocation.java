package com.alrirex.android.sdk;

/**
 * A location fix: latitude and longitude in degrees, and the floor level when known.
 */
public final class IALocation {

    private final double latitude;
    private final double longitude;
    private final Integer floorLevel;

    public IALocation(double latitude, double longitude, Integer floorLevel) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.floorLevel = floorLevel;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean hasFloorLevel() {
        return floorLevel != null;
    }

    public int getFloorLevel() {
        return floorLevel;
    }
}
