package com.alrirex.android.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.alrirex.android.sdk._internal.GeofenceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Class that contains all the desired geofences and the initial trigger. At least one geofence
 * must be added to this object, see {@link Builder}.
 */
public final class IAGeofenceRequest implements Parcelable {

    /**
     * Use in conjunction with {@link Builder#withInitialTrigger(int)} to configure geofence to be
     * triggered if user's current location is already inside
     * @see Builder#withInitialTrigger(int)
     */
    public static final int INITIAL_TRIGGER_ENTER = 1;
    /**
     * Use in conjunction with {@link Builder#withInitialTrigger(int)} to configure geofence to be
     * triggered if user's current location is outside the geofence
     * @see Builder#withInitialTrigger(int)
     */
    public static final int INITIAL_TRIGGER_EXIT = 16;

    private final List<IAGeofence> geofences;
    private final int initialTrigger;

    /**
     * Instantiates a new instance of IAGeofenceRequest
     * @param builder
     */
    public IAGeofenceRequest(Builder builder) {
        this.geofences = builder.geofences;
        this.initialTrigger = builder.initialTrigger;
    }

    /**
     * Gets all the geofences.
     *
     * @return geofences in this request
     */
    public final List<IAGeofence> getGeofences() {
        List<IAGeofence> list = new ArrayList<>();
        list.addAll(geofences);
        return list;
    }

    /**
     * Gets the initial trigger, set with {@link Builder#withInitialTrigger(int)}
     *
     * @return Initial trigger
     */
    public final int getInitialTrigger() {
        return this.initialTrigger;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.geofences.size());
        for (IAGeofence g : this.geofences) {
            dest.writeParcelable((GeofenceImpl)g, flags);
        }
        dest.writeInt(this.initialTrigger);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IAGeofenceRequest that = (IAGeofenceRequest) o;
        if (initialTrigger != that.initialTrigger) return false;
        if (geofences.size() != that.geofences.size()) return false;
        final int max = geofences.size();
        for (int i = 0; i < max; i++) {
            if (!geofences.get(i).equals(that.geofences.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (IAGeofence fence : this.geofences) {
            result = result * 37 + fence.hashCode();
        }
        result = (result * 37) + initialTrigger;
        return result;
    }

    /**
     * This Parcelable creator interface is used to convert this IAGeofenceRequest instance to an
     * intermediate format that can be passed in e.g. intents.
     */
    public static final Parcelable.Creator<IAGeofenceRequest> CREATOR =
            new Parcelable.Creator<IAGeofenceRequest>() {

                /**
                 * Crates a IAGeofenceRequest instance by the given Parcel.
                 * @param in Input Parcel
                 */
                @Override
                public final IAGeofenceRequest createFromParcel(Parcel in) {
                    return new IAGeofenceRequest(in);
                }

                /**
                 * Crates an array of IAGeofenceRequest instances.
                 * @param size Size of the array
                 */
                @Override
                public final IAGeofenceRequest[] newArray(int size) {
                    return new IAGeofenceRequest[size];
                }
            };

    /**
     * Crates an IAGeofenceRequest instance by the given Parcel.
     * @param p Input Parcel
     */
    protected IAGeofenceRequest(Parcel p) {
        int size = p.readInt();
        ArrayList<IAGeofence> list = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            list.add((IAGeofence) p.readParcelable(GeofenceImpl.class.getClassLoader()));
        }
        this.geofences = list;
        this.initialTrigger = p.readInt();
    }

    /**
     * Builder class to create IAGeofenceRequest instances. Geofence and initial trigger must be set
     * via the respective {@link #withGeofences(List)} or {@link #withGeofence(IAGeofence)} method,
     * and {@link #withInitialTrigger(int)}.
     * <p>
     * Examples:
     * {@code
     * IAGeofenceRequest.Builder builder = new IAGeofenceRequest.Builder();
     * builder.withGeofence(geofence)
     * .withInitialTrigger(IAGeofenceRequest.INITIAL_TRIGGER_ENTER)
     * .build();
     * }
     */
    public static class Builder {

        private List<IAGeofence> geofences;
        private Integer initialTrigger;

        /**
         * Add geofences. Replaces any geofences set earlier on this builder.
         *
         * @param geofences Geofence objects to be monitored for.
         * @return This object, so calls can be chained.
         */
        public Builder withGeofences(List<IAGeofence> geofences) {
            List<IAGeofence> list = new ArrayList<>();
            list.addAll(geofences);
            this.geofences = list;
            return this;
        }

        /**
         * Convenience method for a single fence
         * @see #withGeofences(List)
         * @param fence to add
         * @return This object, so that calls can be chained
         */
        public Builder withGeofence(IAGeofence fence) {
            List<IAGeofence> list = new ArrayList<>();
            list.add(fence);
            this.geofences = list;
            return this;
        }

        /**
         * Sets one or more values that indicate whether geofences must be triggered if the device
         * is already inside geofence. Either {@link IAGeofenceRequest#INITIAL_TRIGGER_ENTER} or
         * {@link IAGeofenceRequest#INITIAL_TRIGGER_EXIT} or their combination.
         *
         * @param triggers Values to indicate the circumstances under which geofence has to be
         * triggered. Either {@link IAGeofenceRequest#INITIAL_TRIGGER_ENTER} or {@link
         * IAGeofenceRequest#INITIAL_TRIGGER_EXIT} or their combination.
         * @return This object, so calls can be chained
         * @throws IllegalArgumentException if triggers contains neither an enter nor an exit
         * value.
         */
        public Builder withInitialTrigger(int triggers) {
            if (((triggers & INITIAL_TRIGGER_ENTER) + (triggers & INITIAL_TRIGGER_EXIT)) <= 0) {
                throw new IllegalArgumentException("Illegal value for initial trigger");
            }
            this.initialTrigger = triggers;
            return this;
        }

        /**
         * Gets a new request instance after validating that geofences and the initial trigger
         * are set.
         *
         * @return new IAGeofenceRequest
         */
        public IAGeofenceRequest build() {
            if (geofences == null || geofences.size() == 0) {
                throw new IllegalArgumentException("No geofences added.");
            }
            if (this.initialTrigger == null) {
                throw new IllegalArgumentException("Initial trigger not set");
            }
            return new IAGeofenceRequest(this);
        }
    }
}
