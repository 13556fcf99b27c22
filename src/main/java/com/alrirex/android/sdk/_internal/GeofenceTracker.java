/*
 * Tracks which geofences contain the device across successive location fixes and turns changes
 * into enter, exit and dwell events. addGeofences stores each fence in geofenceStates by id, with
 * its floor area and the time it was added, and removeGeofence drops it by id. processLocation
 * asks collectTransitions for per-fence transitions at the fix, then groups them into at most one
 * IAGeofenceEvent per transition type. Between calls, geofenceEnterTimes holds how long each fence
 * has contained the location, activeGeofences holds fences that already fired dwell, and lastTime
 * gives the gap between fixes, so calls should arrive in time order.
 */
package com.alrirex.android.sdk._internal;

import android.util.Pair;

import com.alrirex.android.sdk.IAGeofence;
import com.alrirex.android.sdk.IAGeofenceEvent;
import com.alrirex.android.sdk.IAGeofenceRequest;
import com.alrirex.android.sdk.IALocation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public final class GeofenceTracker {

    /**
     * Fences that have already reported dwell; this keeps dwell from repeating while the device
     * stays inside, and a fence is cleared from it on exit.
     */
    private ArrayList<IAGeofence> activeGeofences = new ArrayList<>();
    /**
     * Time of the previous processLocation call; -1 means no call yet, so the first call adds no
     * time to any fence.
     */
    private long lastTime = -1;
    /**
     * Accumulated time spent inside each fence that contained the last fix; an entry of 0 marks a
     * fence first seen on that fix.
     */
    public HashMap<IAGeofence, Long> geofenceEnterTimes = new HashMap<>();
    public SpatialIndex<String, TimedGeofence> geofenceStates = new SpatialIndex<>();

    public IALocation lastLocation = null;

    /**
     * Starts tracking the request's geofences from the given time.
     */
    public void addGeofences(long time, IAGeofenceRequest request) {
        for (IAGeofence fence : request.getGeofences()) {
            // Adding a fence with an id that is already present goes through the index's put with
            // the same key, and the new time becomes the base for expiry.
            geofenceStates.put(fence.getId(), new FloorArea(fence.getEdges(), fence.getFloor()),
                    new TimedGeofence(time, fence));
        }
    }

    public void removeGeofence(String geofenceId) {
        geofenceStates.remove(geofenceId);
    }

    public ArrayList<IAGeofenceEvent> processLocation(long time, IALocation location) {
        // Stored before transitions are computed, so it reflects the latest fix even when no event
        // results.
        lastLocation = location;

        // collect transitions
        Integer floorLevel = null;
        // Without a floor level, null is passed on to the spatial query in place of a floor.
        if (location.hasFloorLevel()) {
            floorLevel = location.getFloorLevel();
        }
        ArrayList<Pair<Integer, IAGeofence>> transitions = collectTransitions(
                time, location.getLatitude(), location.getLongitude(), floorLevel);

        int n = transitions.size();

        ArrayList<IAGeofence> enterGeofences = new ArrayList<>();
        ArrayList<IAGeofence> exitGeofences = new ArrayList<>();
        ArrayList<IAGeofence> loiteringGeofences = new ArrayList<>();

        Pair<Integer, IAGeofence> t;

        int transitionType;
        for (int i = 0; i < n; i++) {
            t = transitions.get(i);
            transitionType = t.first;
            switch (transitionType) {
                case IAGeofence.GEOFENCE_TRANSITION_ENTER:
                    enterGeofences.add(t.second);
                    break;
                case IAGeofence.GEOFENCE_TRANSITION_EXIT:
                    exitGeofences.add(t.second);
                    break;
                case IAGeofence.GEOFENCE_TRANSITION_DWELL:
                    loiteringGeofences.add(t.second);
                    break;
            }
        }

        ArrayList<IAGeofenceEvent> events = new ArrayList<>();

        // Events are added in the order enter, exit, dwell, and an empty result list means no
        // transitions at this fix.
        if (!enterGeofences.isEmpty()) events.add(new IAGeofenceEvent(enterGeofences,
                IAGeofence.GEOFENCE_TRANSITION_ENTER,
                location));

        if (!exitGeofences.isEmpty()) events.add(new IAGeofenceEvent(exitGeofences,
                IAGeofence.GEOFENCE_TRANSITION_EXIT,
                location));

        if (!loiteringGeofences.isEmpty()) events.add(new IAGeofenceEvent(loiteringGeofences,
                IAGeofence.GEOFENCE_TRANSITION_DWELL,
                location));

        return events;
    }

    private ArrayList<Pair<Integer, IAGeofence>> collectTransitions(long time, double latitude,
                                                                    double longitude,
                                                            Integer floorLevel) {

        ArrayList<Pair<Integer, IAGeofence>> transitions = new ArrayList<>();

        // backup old enter times
        HashMap<IAGeofence, Long> oldEnterTimes = new HashMap<>();
        // The previous call's map is copied before being cleared, so it can be compared with the
        // new one to find enters and exits.
        oldEnterTimes.putAll(geofenceEnterTimes);

        long timeDelta = 0;
        if (lastTime >= 0) {
            timeDelta = time - lastTime;
        }
        lastTime = time;


        geofenceEnterTimes.clear();

        Collection<TimedGeofence> geofences = geofenceStates.query(
                new Point(latitude, longitude, floorLevel));
        for (TimedGeofence tg : geofences) {

            IAGeofence fence = tg.geofence;

            // if geofence expired, remove from geofence states
            if (fence.hasExpirationTime()) {
                // Expiry is measured from the time the fence was added, not from when the device
                // entered it; an expired fence is skipped here, so if it contained the previous
                // fix it is reported as an exit in this same call.
                if (time - tg.enterTime > fence.getExpirationTime()) {
                    geofenceStates.remove(fence.getId());
                    continue;
                }
            }

            if (!oldEnterTimes.containsKey(fence)) { // not in oldEnterTimes -> new geofence
                geofenceEnterTimes.put(fence, 0L);
            } else { // geofence enter time already exists in map
                // Time inside grows by the gap since the last fix; for calls at 1000, 3000 and
                // 6000 the stored value goes 0, 2000, 5000.
                geofenceEnterTimes.put(fence, oldEnterTimes.get(fence) + timeDelta);
            }
        }

        // parse new & loitering geofences
        for (IAGeofence g : geofenceEnterTimes.keySet()) {
            double stayed = geofenceEnterTimes.get(g);
            // Enter fires only on the first fix inside a fence and only if the fence asks for
            // enter transitions.
            if (stayed == 0 && (g.getTransitionTypes() &
                    IAGeofence.GEOFENCE_TRANSITION_ENTER) > 0 &&
                    !oldEnterTimes.containsKey(g)) {
                transitions.add(Pair.create(IAGeofence.GEOFENCE_TRANSITION_ENTER, g));
            } else if (g.hasLoiteringDelay() &&
                    stayed > g.getLoiteringDelay() &&
                    !activeGeofences.contains(g) && (g.getTransitionTypes() &
                    IAGeofence.GEOFENCE_TRANSITION_DWELL) > 0) {
                transitions.add(Pair.create(IAGeofence.GEOFENCE_TRANSITION_DWELL, g));
                activeGeofences.add(g);
            }
        }

        // parse exited geofences
        for (IAGeofence g : oldEnterTimes.keySet()) {
            // an IAGeofence in oldEnterTimes, but not in newEnterTimes -> exit
            if (!geofenceEnterTimes.containsKey(g)) {
                // Exit is reported only when the fence asks for it, but the dwell record is
                // cleared either way so a later re-entry can dwell again.
                if ((g.getTransitionTypes() &
                        IAGeofence.GEOFENCE_TRANSITION_EXIT) > 0) {
                    transitions.add(Pair.create(IAGeofence.GEOFENCE_TRANSITION_EXIT, g));
                }
                if (activeGeofences.contains(g)) {
                    activeGeofences.remove(g);
                }
            }
        }

        return transitions;
    }

    /**
     * Pairs a geofence with the time it was added, which the expiry check in collectTransitions
     * measures against.
     */
    public static final class TimedGeofence
    {
        long enterTime;
        IAGeofence geofence;
        public TimedGeofence(long enterTime, IAGeofence geofence) {
            this.enterTime = enterTime;
            this.geofence = geofence;
        }
    }

}
