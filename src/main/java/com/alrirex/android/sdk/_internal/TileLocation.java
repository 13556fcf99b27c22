/*
 * Identifies a map tile by zoom level and x, y indexes, and converts a latitude and longitude into
 * the tile that contains it using the Web Mercator projection.
 */
package com.alrirex.android.sdk._internal;

/**
 * Represents a location of an OpenStreetMaps tile
 */
public final class TileLocation {
    public final int zoomLevel;
    public final int x;
    public final int y;

    public TileLocation(int x, int y, int zoomLevel) {
        this.x = x;
        this.y = y;
        this.zoomLevel = zoomLevel;
    }

    /**
     * Largest latitude covered by the Web Mercator projection.
     */
    private static final double maxLatitude = Math.atan(Math.sinh(Math.PI)) / Math.PI * 180.0;


    /**
     * Throws for latitudes beyond about 85.0511 degrees in either direction.
     */
    public static TileLocation fromLatLng(double lat, double lng, int zoomLevel) {
        if (Math.abs(lat) > maxLatitude) {
            throw new IllegalArgumentException("Latitude is outside the valid range");
        }
        // The map has 2^zoomLevel tiles per side, for example 2 at zoom 1.
        int tilecount = 1 << zoomLevel;

        lat = lat * Math.PI / 180;

        // Compute the tile x and y index for the corresponding lat and lng
        int x = (int) Math.floor((lng + 180) / 360f * tilecount);
        // At zoom 1, lat 0 and lng 0 give x = floor(180 / 360 * 2) = 1 and y = floor(2 * (1 - 0) /
        // 2) = 1.
        int y = (int) Math.floor(tilecount * (1.0f - Math.log(Math.tan(lat) + 1.0f / Math.cos(lat)) / Math.PI) / 2.0f);

        // Wraps longitudes at or beyond 180: lng 180 at zoom 1 gives x 2, which becomes 0, while
        // lng -190 gives -1, which is raised to 1 below.
        x = x % tilecount;

        if (x < 0) { // Make x positive if it is negative
            x += tilecount;
        }

        return new TileLocation(x, y, zoomLevel);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null || !(o instanceof TileLocation)) {
            return false;
        }
        TileLocation v = (TileLocation) o;
        return this.zoomLevel == v.zoomLevel && this.x == v.x && this.y == v.y;
    }

    @Override
    public final int hashCode() {
        long value = this.zoomLevel;
        int result = 1;
        result = result * 37 + (int) (value ^ value >>> 32);
        value = this.x;
        result = result * 37 + (int) (value ^ value >>> 32);
        value = this.y;
        result = result * 37 + (int) (value >>> 32 ^ value);
        return result;
    }

    @Override
    public final String toString() {
        return "TileLocation(x=" + this.x + ", y=" + this.y + ", zoomLevel=" + this.zoomLevel + ")";
    }

}
