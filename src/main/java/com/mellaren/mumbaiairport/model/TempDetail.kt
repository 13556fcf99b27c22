/*
 * Gson target holding temp and humidity, each null when its key is missing.
 */
package com.mellaren.mumbaiairport.model

import com.google.gson.annotations.SerializedName

data class TempDetail (

    @SerializedName("temp"     ) var temp     : Double? = null,
    @SerializedName("humidity" ) var humidity : Int?    = null

)
