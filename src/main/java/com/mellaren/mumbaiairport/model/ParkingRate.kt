/*
 * Pairs a drawable resource id with a name and a price text.
 */
package com.mellaren.mumbaiairport.model

import androidx.annotation.DrawableRes

data class ParkingRate(@DrawableRes var emoji: Int, var name: String, var price: String)
