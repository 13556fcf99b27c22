/*
 * PoiDetail is a point of interest that is read from JSON through the Moshi field names, stored as
 * a Room row keyed by userId, and passed between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order that writeToParcel writes them, so any field
 * added to one must be added to the other. The nested poiList and offerList are carried in
 * parcels, while keywords, poiList and offerList are never stored in the database.
 */
package com.mellaren.mumbaiairport.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * The columns of the embedded PoiMultilingual are flattened into this entity's table, and three
 * properties are stored under the renamed columns locTxt, desc and Pname.
 */
@Entity
data class PoiDetail(

    @Json(name = "user_id")
    @PrimaryKey
    var userId: String,

    @Ignore
    private var keywords: List<String>?,

    var subcategory: String? = null,

    var category: String? = null,

    @Json(name = "poi_url")
    var poiUrl: String? = null,

    var appname: String? = null,

    var sliceid: String? = null,

    var levelid: String? = null,

    var updated: Boolean? = null,

    var lng: Double? = null,

    var lat: Double? = null,

    @Json(name = "location_text")
    @ColumnInfo(name = "locTxt")
    var locationText: String? = null,

    @ColumnInfo(name = "desc")
    var description: String? = null,

    @ColumnInfo(name = "Pname")
    var name: String? = null,

    @Json(name = "_id")
    var id: String? = null,

    var section: String? = null,

    var isShareFlight: Boolean = false,

    var temperature: Double = 0.toDouble(),

    var weather: String? = null,

    var weatherIcon: String? = null,

    @Embedded
    @Json(name = "poi_multilingual")
    var poiMultilingual: PoiMultilingual? = null,

    var type: String? = null,

    @Ignore
    var poiList: List<PoiDetail>? = null,

    @Ignore
    var offerList: List<Offer>? = null

) : Serializable, Parcelable {

    /**
     * Sets userId to an empty string and keywords to null; every other property keeps its declared
     * default.
     */
    constructor() : this("", null)

    /**
     * Nullable Boolean and Double values come back through readValue, and the as? cast keeps a
     * written null as null; the !! on userId holds because writeToParcel always writes the
     * non-null userId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(PoiMultilingual::class.java.classLoader),
        parcel.readString(),
        parcel.createTypedArrayList(CREATOR),
        parcel.createTypedArrayList(Offer)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        // Keywords are not parcelled; an empty list is written in their place.
        parcel.writeStringList(ArrayList())
        parcel.writeString(subcategory)
        parcel.writeString(category)
        parcel.writeString(poiUrl)
        parcel.writeString(appname)
        parcel.writeString(sliceid)
        parcel.writeString(levelid)
        // writeValue is used here, not a primitive write, so that null survives the round trip for
        // updated, lng and lat.
        parcel.writeValue(updated)
        parcel.writeValue(lng)
        parcel.writeValue(lat)
        parcel.writeString(locationText)
        parcel.writeString(description)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(section)
        // isShareFlight is stored as the byte 1 or 0, and the reader treats any nonzero byte as
        // true.
        parcel.writeByte(if (isShareFlight) 1 else 0)
        parcel.writeDouble(temperature)
        parcel.writeString(weather)
        parcel.writeString(weatherIcon)
        parcel.writeParcelable(poiMultilingual, flags)
        parcel.writeString(type)
        // A null list is written as a marker, so createTypedArrayList returns null for it, not an
        // empty list.
        parcel.writeTypedList(poiList)
        parcel.writeTypedList(offerList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so it serves as the Parcelable creator, and it also rebuilds
     * each nested PoiDetail in poiList.
     */
    companion object CREATOR : Parcelable.Creator<PoiDetail> {
        override fun createFromParcel(parcel: Parcel): PoiDetail {
            return PoiDetail(parcel)
        }

        override fun newArray(size: Int): Array<PoiDetail?> {
            return arrayOfNulls(size)
        }
    }
}
