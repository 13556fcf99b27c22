/*
 * Holds one offer record with an optional multilingual name and description, and flattens it to
 * and from an Android Parcel so it can pass between components. writeToParcel writes the fields in
 * a fixed sequence, and the Parcel constructor reads them back in that same sequence. CREATOR
 * rebuilds instances through that constructor.
 */
package com.mellaren.mumbaiairport.model

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    val _id: String,
    val multilingual_name: MultiLingualData?,
    val multilingual_desc: MultiLingualData?,
    val url: String,
    val ad_redirect_url: String,
    val appname: String,
    val sliceid: String,
    val levelid: String,
    val updated: Boolean,
    val category: String,
    val lng: Double,
    val lat: Double,
    val type: String
): Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, or values land in the wrong fields; each
     * cast to String throws if the parcel held a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
    parcel.readParcelable(MultiLingualData::class.java.classLoader),
    parcel.readParcelable(MultiLingualData::class.java.classLoader),
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readString() as String,
        parcel.readByte() != 0.toByte(),
        parcel.readString() as String,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString() as String
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeParcelable(multilingual_name, flags)
        parcel.writeParcelable(multilingual_desc, flags)
        parcel.writeString(url)
        parcel.writeString(ad_redirect_url)
        parcel.writeString(appname)
        parcel.writeString(sliceid)
        parcel.writeString(levelid)
        // Stores the Boolean as one byte, 1 or 0, which the constructor turns back by comparing
        // against zero.
        parcel.writeByte(if (updated) 1 else 0)
        parcel.writeString(category)
        parcel.writeDouble(lng)
        parcel.writeDouble(lat)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            return Offer(parcel)
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
