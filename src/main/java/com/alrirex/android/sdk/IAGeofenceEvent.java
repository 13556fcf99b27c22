package com.alrirex.android.sdk;

import java.util.List;

/**
 * The geofences that saw one kind of transition ({@link IAGeofence#GEOFENCE_TRANSITION_ENTER},
 * EXIT or DWELL) at a location.
 */
public final class IAGeofenceEvent {

    private final List<IAGeofence> geofences;
    private final int transitionType;
    private final IALocation location;

    public IAGeofenceEvent(List<IAGeofence> geofences, int transitionType, IALocation location) {
        this.geofences = geofences;
        this.transitionType = transitionType;
        this.location = location;
    }

    public List<IAGeofence> getTriggeringGeofences() {
        return geofences;
    }

    public int getGeofenceTransition() {
        return transitionType;
    }

    public IALocation getLocation() {
        return location;
    }
}
