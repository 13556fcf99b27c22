/*
 * Pair of optional strings, en and ml, sent as a Parcel; ml is null when only en is given.
 */
package com.mellaren.mumbaiairport.model

import android.os.Parcel
import android.os.Parcelable

data class MultiLingualData(val en: String?, val ml: String? = null) : Parcelable {
    /**
     * en is read first and ml second, the same order writeToParcel uses; changing one order
     * without the other swaps them.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(en)
        parcel.writeString(ml)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiLingualData> {
        override fun createFromParcel(parcel: Parcel): MultiLingualData {
            return MultiLingualData(parcel)
        }

        override fun newArray(size: Int): Array<MultiLingualData?> {
            return arrayOfNulls(size)
        }
    }
}
