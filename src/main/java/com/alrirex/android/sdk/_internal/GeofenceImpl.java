/*
 * Holds a polygon geofence's edges, id, JSON payload, optional floor, loitering delay and
 * expiration, and transition-type bits. Containment and bounds queries go through a FloorArea
 * built once in the constructor. writeToParcel writes the fields in a fixed order that CREATOR
 * reads back in the same order, rebuilding the payload from its JSON text. equals compares the
 * edges array by array and the payload by its JSON string.
 */
package com.alrirex.android.sdk._internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk.IAGeofence;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The polygon geofence built by {@link IAGeofence.Builder}.
 */
public final class GeofenceImpl implements IAGeofence {

    /**
     * The constructor stores the caller's list itself; getEdges hands out a shallow copy.
     */
    private final ArrayList<double[]> edges;
    private final String id;
    private final JSONObject payload;
    private final Integer floor;
    private final Long loiteringDelay;
    private final Long expirationTime;
    private final int transitionTypes;
    private final FloorArea area;

    public GeofenceImpl(ArrayList<double[]> edges, String id, JSONObject payload, Integer floor,
                        Long loiteringDelay, Long expirationTime, Integer transitionTypes) {
        this.edges = edges;
        this.id = id;
        this.payload = payload;
        this.floor = floor;
        this.loiteringDelay = loiteringDelay;
        this.expirationTime = expirationTime;
        // Unboxes the Integer, so a null transitionTypes throws NullPointerException.
        this.transitionTypes = transitionTypes;
        this.area = new FloorArea(edges, floor);
    }

    @Override
    public Builder newBuilder() {
        return new Builder(this);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public JSONObject getPayload() throws IllegalArgumentException {
        try {
            // Returns a fresh object parsed from the JSON text, so changes made to it do not reach
            // the stored payload.
            return new JSONObject(payload.toString());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public boolean hasPayload() {
        // length() counts the payload's keys, so an empty object {} reports no payload.
        return payload.length() > 0;
    }

    @Override
    public boolean hasFloor() {
        return floor != null;
    }

    @Override
    public Integer getFloor() {
        return floor;
    }

    @Override
    public boolean hasLoiteringDelay() {
        return loiteringDelay != null;
    }

    @Override
    public Long getLoiteringDelay() {
        return loiteringDelay;
    }

    @Override
    public boolean hasExpirationTime() {
        return expirationTime != null;
    }

    @Override
    public Long getExpirationTime() {
        return expirationTime;
    }

    @Override
    public int getTransitionTypes() {
        return transitionTypes;
    }

    @Override
    public ArrayList<double[]> getEdges() {
        return new ArrayList<>(edges);
    }

    @Override
    public boolean isIncluded(double lat, double lon, Integer floor) {
        // With no floor given, the test uses a fresh area built with a null floor instead of the
        // stored area.
        FloorArea target = floor == null ? new FloorArea(edges, null) : area;
        return target.containsPoint(new Point(lat, lon, floor));
    }

    @Override
    public double getMinLatitude() {
        // The bounds use x for latitude and y for longitude, so the latitude getters read minX and
        // maxX.
        return area.polygon.bounds.minX;
    }

    @Override
    public double getMaxLatitude() {
        return area.polygon.bounds.maxX;
    }

    @Override
    public double getMinLongitude() {
        return area.polygon.bounds.minY;
    }

    @Override
    public double getMaxLongitude() {
        return area.polygon.bounds.maxY;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GeofenceImpl)) return false;
        GeofenceImpl that = (GeofenceImpl) o;
        // Sizes are compared first so that the loop can index both lists.
        if (edges.size() != that.edges.size()) return false;
        for (int i = 0; i < edges.size(); i++) {
            if (!Arrays.equals(edges.get(i), that.edges.get(i))) return false;
        }
        return id.equals(that.id)
                && payload.toString().equals(that.payload.toString())
                && (floor == null ? that.floor == null : floor.equals(that.floor))
                && (loiteringDelay == null ? that.loiteringDelay == null : loiteringDelay.equals(that.loiteringDelay))
                && (expirationTime == null ? that.expirationTime == null : expirationTime.equals(that.expirationTime))
                && transitionTypes == that.transitionTypes;
    }

    @Override
    public int hashCode() {
        // Mixes in only the id, edges, floor and transition types, all of which equals also
        // compares, so equal objects hash alike.
        int result = id.hashCode();
        for (double[] edge : edges) {
            result = result * 37 + Arrays.hashCode(edge);
        }
        result = result * 37 + (floor == null ? 0 : floor);
        result = result * 37 + transitionTypes;
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(edges.size());
        for (double[] edge : edges) {
            dest.writeDoubleArray(edge);
        }
        dest.writeString(id);
        dest.writeString(payload.toString());
        // writeValue tags each boxed value with its type and accepts null, so a missing floor,
        // delay or expiration survives the round trip.
        dest.writeValue(floor);
        dest.writeValue(loiteringDelay);
        dest.writeValue(expirationTime);
        dest.writeInt(transitionTypes);
    }

    public static final Parcelable.Creator<GeofenceImpl> CREATOR = new Parcelable.Creator<GeofenceImpl>() {
        @Override
        public GeofenceImpl createFromParcel(Parcel in) {
            int size = in.readInt();
            ArrayList<double[]> edges = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                edges.add(in.createDoubleArray());
            }
            String id = in.readString();
            JSONObject payload;
            try {
                payload = new JSONObject(in.readString());
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            // The reads must follow the write order: floor, loitering delay, expiration time, then
            // transition types.
            ClassLoader loader = GeofenceImpl.class.getClassLoader();
            return new GeofenceImpl(edges, id, payload, (Integer) in.readValue(loader),
                    (Long) in.readValue(loader), (Long) in.readValue(loader), in.readInt());
        }

        @Override
        public GeofenceImpl[] newArray(int size) {
            return new GeofenceImpl[size];
        }
    };
}
