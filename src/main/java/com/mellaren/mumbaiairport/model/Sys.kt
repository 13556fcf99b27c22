/*
 * Gson target for country, sunrise and sunset; each stays null when its JSON key is absent.
 */
package com.mellaren.mumbaiairport.model

import com.google.gson.annotations.SerializedName

data class Sys (

    @SerializedName("country" ) var country : String? = null,
    @SerializedName("sunrise" ) var sunrise : Long?   = null,
    @SerializedName("sunset"  ) var sunset  : Long?   = null

)
