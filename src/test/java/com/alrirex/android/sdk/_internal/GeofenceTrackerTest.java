/*
 * Builds a square geofence around gate 41 on floor 2. It has a 1000 ms loitering delay and enter,
 * exit and dwell transitions. The fence must survive a Parcel round trip. Fed locations over time,
 * GeofenceTracker must report entering, then dwelling once the delay has passed, then leaving when
 * the floor changes.
 */
package com.alrirex.android.sdk._internal;

import static com.alrirex.android.sdk.IAGeofence.GEOFENCE_TRANSITION_DWELL;
import static com.alrirex.android.sdk.IAGeofence.GEOFENCE_TRANSITION_ENTER;
import static com.alrirex.android.sdk.IAGeofence.GEOFENCE_TRANSITION_EXIT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.alrirex.android.sdk.IAGeofence;
import com.alrirex.android.sdk.IAGeofenceEvent;
import com.alrirex.android.sdk.IAGeofenceRequest;
import com.alrirex.android.sdk.IALocation;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GeofenceTrackerTest {

    /** The square around gate 41 on level 2, {lat, lng} vertices. */
    static IAGeofenceRequest gate41() {
        // The square spans latitude 19.0994 to 19.0996 and longitude 72.8739 to 72.8741.
        IAGeofence fence = new IAGeofence.Builder()
                .withEdges(Arrays.asList(new double[]{19.0994, 72.8739}, new double[]{19.0994, 72.8741},
                        new double[]{19.0996, 72.8741}, new double[]{19.0996, 72.8739}))
                .withId("gate-41")
                .withFloor(2)
                .withLoiteringDelay(1000)
                .withTransitionType(GEOFENCE_TRANSITION_ENTER | GEOFENCE_TRANSITION_EXIT | GEOFENCE_TRANSITION_DWELL)
                .build();
        return new IAGeofenceRequest.Builder().withGeofence(fence)
                .withInitialTrigger(IAGeofenceRequest.INITIAL_TRIGGER_ENTER).build();
    }

    /**
     * Requires exactly one event, of the given transition, raised by the gate-41 fence.
     */
    static void assertTransition(List<IAGeofenceEvent> events, int transition) {
        assertEquals(1, events.size());
        assertEquals(transition, events.get(0).getGeofenceTransition());
        assertEquals("gate-41", events.get(0).getTriggeringGeofences().get(0).getId());
    }

    @Test
    public void requestSurvivesAParcel() {
        IAGeofenceRequest request = gate41();
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        IAGeofenceRequest copy = IAGeofenceRequest.CREATOR.createFromParcel(parcel);
        assertEquals(request, copy);
        // The maximum longitude is taken from the vertices: the larger of 72.8739 and 72.8741.
        assertEquals(72.8741, copy.getGeofences().get(0).getMaxLongitude(), 0);
    }

    @Test
    public void locationsEnterDwellInAndLeaveTheFence() {
        GeofenceTracker tracker = new GeofenceTracker();
        tracker.addGeofences(0, gate41());
        // 19.0995, 72.874 lies inside the square on floor 2.
        IALocation atGate = new IALocation(19.0995, 72.874, 2);
        assertTransition(tracker.processLocation(0, atGate), GEOFENCE_TRANSITION_ENTER);
        // At 600 ms the 1000 ms delay has not passed, so nothing is reported.
        assertTrue(tracker.processLocation(600, atGate).isEmpty());
        // At 1200 ms, 1000 ms or more have passed since entering at 0, so a dwell is reported.
        assertTransition(tracker.processLocation(1200, atGate), GEOFENCE_TRANSITION_DWELL);
        // the same spot one level up lies outside the fence
        assertTransition(tracker.processLocation(1500, new IALocation(19.0995, 72.874, 3)), GEOFENCE_TRANSITION_EXIT);
    }
}
