/*
 * Holds two optional Malayalam objects, ml and en, that Room stores inline in the owning table and
 * that travel as Parcels or Java serialization.
 */
package com.mellaren.mumbaiairport.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import java.io.Serializable

/**
 * Room prefixes the embedded columns, so name becomes mlname and enname and the two copies never
 * share a column.
 */
data class PoiMultilingual(
    @Embedded(prefix = "ml") val ml: Malayalam?,
    @Embedded(prefix = "en") val en: Malayalam?
) : Serializable, Parcelable {
    /**
     * ml is read before en, matching writeToParcel; writeParcelable also takes null, so either may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Malayalam::class.java.classLoader),
        parcel.readParcelable(Malayalam::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(ml, flags)
        parcel.writeParcelable(en, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PoiMultilingual> {
        override fun createFromParcel(parcel: Parcel): PoiMultilingual {
            return PoiMultilingual(parcel)
        }

        override fun newArray(size: Int): Array<PoiMultilingual?> {
            return arrayOfNulls(size)
        }
    }
}
