/*
 * Gson model for a weather reply, nesting temperature details, a condition list and sys data.
 */
package com.mellaren.mumbaiairport.model

import com.google.gson.annotations.SerializedName

data class WeatherResponse (

    @SerializedName("cod"     ) var cod     : String?        = null,
    @SerializedName("main"    ) var main    : TempDetail?     = null,
    @SerializedName("dt"      ) var dt      : Long          = 0,
    @SerializedName("weather" ) var weather : List<WeatherDetail>? = null,
    var sys       : Sys?           = null

)
