/*
 * Ad entry with an id, three URLs and a popup flag that can be passed between Android components
 * as a Parcel.
 */
package com.mellaren.mumbaiairport.model

import android.os.Parcel
import android.os.Parcelable

data class AdsType(
    val _id: String?,
    val postedUrl: String?,
    val androidUrl: String?,
    val webUrl: String?,
    val isPopup: Boolean
) : Parcelable {
    /**
     * Reads in the same order writeToParcel writes; the flag travels as a byte, and any non-zero
     * byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(postedUrl)
        parcel.writeString(androidUrl)
        parcel.writeString(webUrl)
        // 1 for true and 0 for false, matching the read in the Parcel constructor.
        parcel.writeByte(if (isPopup) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the static field it uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AdsType> {
        override fun createFromParcel(parcel: Parcel): AdsType {
            return AdsType(parcel)
        }

        override fun newArray(size: Int): Array<AdsType?> {
            return arrayOfNulls(size)
        }
    }
}
