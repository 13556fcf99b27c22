package com.alrirex.android.sdk;

import android.os.Parcelable;

import com.alrirex.android.sdk._internal.GeofenceImpl;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class that encodes polygons in geospatial coordinates. Geofence objects must be created using a
 * {@link IAGeofence.Builder}.
 */
public interface IAGeofence extends Parcelable {
    /**
     * Constant used in the {@link IAGeofence.Builder#withTransitionType(int)} method; any
     * geofence created with this transition type will send a signal when the user enters the
     * geofence area.
     */
    int GEOFENCE_TRANSITION_ENTER = 1;

    /**
     * Constant used in the {@link IAGeofence.Builder#withTransitionType(int)} method; any
     * geofence created with this transition type will send a signal when the user exits the
     * geofence area.
     */
    int GEOFENCE_TRANSITION_EXIT = 16;

    /**
     * Constant used in the {@link IAGeofence.Builder#withTransitionType(int)} method; any
     * geofence created with this transition type will send a signal when the user dwells (stays)
     * inside the geofence area for a specified length of time. The length of time can be set using
     * {@link IAGeofence.Builder#withLoiteringDelay(long)} when creating the geofence.
     */
    int GEOFENCE_TRANSITION_DWELL = 256;

    /**
     * A Builder class to create Geofences. At least edges, an id and transition types must be set
     * via the respective {@link #withEdges(List)}, {@link #withId(String)} and {@link
     * #withTransitionType(int)} methods. Payload, floor level, loitering delay and expiration
     * duration can be set optionally with the value provided in the example code below. To get the
     * defaults, don't call these methods.
     * <p>
     * Examples:
     * {@code
     * IAGeofence geofence = new IAGeofence.Builder()
     * .withEdges(edges)
     * .withId("00001")
     * .withPayload(payload)
     * .withFloor(2)
     * .withLoiteringDelay(300000)
     * .withExpirationDuration(86400000)
     * .withTransitionType(IAGeofence.GEOFENCE_TRANSITION_ENTER)
     * .build();
     * }
     */
    class Builder {
        private ArrayList<double[]> edges;
        private String id;
        private JSONObject payload;
        private Integer floor;
        private Long loiteringDelay;
        private Long expirationTime;
        private Integer transitionTypes;

        /**
         * Recreates builder based on geofence
         * @param fence
         *         most often of type {@link com.alrirex.android.sdk._internal.GeofenceImpl}
         */
        public Builder(IAGeofence fence) {
            edges = fence.getEdges();
            id = fence.getId();
            transitionTypes = fence.getTransitionTypes();
            if (fence.hasPayload()) {
                payload = fence.getPayload();
            }
            if (fence.hasFloor()) {
                floor = fence.getFloor();
            }
            if (fence.hasLoiteringDelay()) {
                loiteringDelay = fence.getLoiteringDelay();
            }
            if (fence.hasExpirationTime()) {
                expirationTime = fence.getExpirationTime();
            }
        }

        public Builder() {
        }

        /**
         * Designates which vertices define the geofence area. Each vertex is an array of {latitude,
         * longitude} pairs, in degrees, and edges are obtained by tracing straight lines from one
         * {latitude, longitude} pair to the next. As in a standard Cartesian representation, the
         * last vertex must be connected to the first vertex by a line to enclose the geofence area.
         * <p>
         * WARNING: Do not pass an edge list where each vertex is represented as longitude, latitude
         * in {@code double[]}. Doing so will create a geofence in a completely wrong geographical
         * coordinates, since the actual positions are interpreted as latitude, longitude.
         *
         * @param edges
         *         List of {lat, lng} coordinates
         * @return This object, so that calls can be chained.
         */
        public Builder withEdges(List<double[]> edges) {
            this.edges = new ArrayList<>(edges);
            return this;
        }

        /**
         * Sets the id for this geofence, should be unique to all other activated geofence.
         *
         * @param id
         *         ID of the geofence
         * @return This object, so that calls can be chained.
         */
        public Builder withId(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the payload object to be associated with this geofence. The payload is provided
         * during callbacks. It is handy to use the payload to identify the geofence instead of the
         * id. The caller can also use the payload to facilitate the handling of geofence callbacks
         * without extra bookkeeping.
         *
         * @param payload
         *         {@link JSONObject} payload for this geofence
         * @return This object, so that calls can be chained.
         * @throws IllegalArgumentException
         *         if the payload cannot be copied
         */
        public Builder withPayload(JSONObject payload) throws IllegalArgumentException {
            try {
                // make a copy of the object
                this.payload = new JSONObject(payload.toString());
                return this;
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * Sets the floor of the Geofence.
         *
         * @param f
         *         Floor
         * @return This object, so that calls can be chained.
         */
        public Builder withFloor(int f) {
            this.floor = f;
            return this;
        }

        /**
         * Sets the delay after which the geofence is triggered when the location has remained
         * within the geo-fenced region.
         *
         * @param loiteringDelay
         *         Delay in milliseconds.
         * @return This object, so that calls can be chained.
         */
        public Builder withLoiteringDelay(long loiteringDelay) {
            this.loiteringDelay = loiteringDelay;
            return this;
        }

        /**
         * Sets the duration in milliseconds of this geofence.
         *
         * @param durationMillis
         *         Duration of this geofence in milliseconds.
         * @return This object, so that calls can be chained.
         */
        public Builder withExpirationDuration(long durationMillis) {
            this.expirationTime = durationMillis;
            return this;
        }

        /**
         * Sets transition types of a geofence. To trigger geofence events on either enter or exit
         * use the following: <code> geofenceBuilder.withTransitionType(IAGeofence
         * .GEOFENCE_TRANSITION_ENTER | IAGeofence.GEOFENCE_TRANSITION_EXIT) </code> which will cause
         * geofence events to be triggered each time the location enters/exits from the geofence.
         * The following transition types can be used:
         * <ul>
         * <li>{@link IAGeofence#GEOFENCE_TRANSITION_ENTER}</li>
         * <li>{@link IAGeofence#GEOFENCE_TRANSITION_EXIT}</li>
         * <li>{@link IAGeofence#GEOFENCE_TRANSITION_DWELL}</li>
         * </ul>
         *
         * @param transitionTypes
         *         Transition types
         * @return This object, so that calls can be chained.
         */
        public Builder withTransitionType(int transitionTypes) {
            int testSum = (transitionTypes & GEOFENCE_TRANSITION_ENTER)
                    + (transitionTypes & GEOFENCE_TRANSITION_EXIT)
                    + (transitionTypes & GEOFENCE_TRANSITION_DWELL);
            if (testSum <= 0) {
                throw new IllegalArgumentException("Illegal value for transition events");
            }
            this.transitionTypes = transitionTypes;
            return this;
        }

        /**
         * Gets a {@link IAGeofence} implementation after validating the build parameters
         * @return IAGeofence object
         * @throws IllegalArgumentException
         *         if required configuration parameters are not set, {@link #withEdges(List)},
         *         {@link #withId(String)} or {@link #withTransitionType(int)}
         */
        public IAGeofence build() {
            if (edges == null) {
                throw new IllegalArgumentException("Edges not set");
            }
            if (id == null) {
                throw new IllegalArgumentException("Id not set");
            }
            if (transitionTypes == null) {
                throw new IllegalArgumentException("Transition types not set");
            }
            if (payload == null) {
                payload = new JSONObject();
            }
            // return instance of IAGeofence implementation
            return new GeofenceImpl(edges, id, payload, floor, loiteringDelay, expirationTime,
                    transitionTypes);
        }
    }

    /**
     * Get a new builder to allow modifications to a geofence copy.
     * Example:
     *
     * <code>
     * IAGeofence fence; // get fence from somewhere
     * IAGeofence fenceModified = fence.newBuilder()
     *  .withFloor(10)
     *  .build();
     * </code>
     * @return this object in builder form
     */
    Builder newBuilder();

    /**
     * Getter for an ID for this geofence.
     *
     * @return ID
     */
    String getId();

    /**
     * Getter for the payload of this geofence.
     * This can be used to identify geofence also, instead of the id.
     *
     * @return The payload data.
     * @throws IllegalArgumentException
     */
    JSONObject getPayload() throws IllegalArgumentException;

    /**
     * Checks if a payload has been defined for this geofence.
     *
     * @return true if there is a payload present
     */
    boolean hasPayload();

    /**
     * Checks if a floor has been defined for this geofence
     *
     * @return true when a floor value is present
     */
    boolean hasFloor();

    /**
     * Gets the level associated with this geofence.
     *
     * @return Level
     */
    Integer getFloor();

    /**
     * Checks if the loitering delay has been set for this geofence.
     *
     * @return true if {@link #getLoiteringDelay()} returns a meaningful value
     */
    boolean hasLoiteringDelay();

    /**
     * Gets the defined loitering delay in milliseconds
     *
     * @return Loitering delay.
     */
    Long getLoiteringDelay();

    /**
     * Checks if an expiration time has been defined for this geofence
     *
     * @return true if the {@link #getExpirationTime()} returns a meaningful value
     */
    boolean hasExpirationTime();

    /**
     * Gets the defined expiration time in milliseconds
     *
     * @return Expiration time
     */
    Long getExpirationTime();

    /**
     * Getter for geofence transition. This should be one of {@link
     * #GEOFENCE_TRANSITION_DWELL}, {@link #GEOFENCE_TRANSITION_ENTER}, or {@link
     * #GEOFENCE_TRANSITION_EXIT}.
     *
     * @return Transition id of this geofence
     */
    int getTransitionTypes();

    /**
     * Getter for edges. It is expected to be a polygon with valid geographic coordinates.
     *
     * @return all edges
     */
    ArrayList<double[]> getEdges();

    /**
     * Performs a containment check against given location to this geofence.
     *
     * @param lat
     *         latitude of location
     * @param lon
     *         longitude of location
     * @param floor
     *         optional floor. If null, this check is skipped.
     * @return true if given coordinates are included (floor is matched together with path) by this
     * geofence
     */
    boolean isIncluded(double lat, double lon, Integer floor);

    /**
     * Reflects the minimum latitude of this geofence
     * @return latitude
     */
    double getMinLatitude();

    /**
     * Reflects the maximum latitude of this geofence
     * @return latitude
     */
    double getMaxLatitude();

    /**
     * Reflects the minimum longitude of this geofence
     * @return longitude
     */
    double getMinLongitude();

    /**
     * Reflects the maximum longitude of this geofence
     * @return longitude
     */
    double getMaxLongitude();
}
