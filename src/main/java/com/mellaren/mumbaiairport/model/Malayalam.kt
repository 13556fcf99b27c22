/*
 * Mutable holder of three optional strings, location text, description and name, that can be sent
 * as a Parcel or Java-serialized.
 */
package com.mellaren.mumbaiairport.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class Malayalam() : Serializable, Parcelable {

    var locationText: String? = null

    var description: String? = null

    var name: String? = null

    /**
     * Reads the fields in the order writeToParcel writes them: locationText, then description,
     * then name.
     */
    constructor(parcel: Parcel) : this() {
        locationText = parcel.readString()
        description = parcel.readString()
        name = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationText)
        parcel.writeString(description)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Companion named CREATOR, the static field Android looks up to rebuild these objects and
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<Malayalam> {
        override fun createFromParcel(parcel: Parcel): Malayalam {
            return Malayalam(parcel)
        }

        override fun newArray(size: Int): Array<Malayalam?> {
            return arrayOfNulls(size)
        }
    }
}
