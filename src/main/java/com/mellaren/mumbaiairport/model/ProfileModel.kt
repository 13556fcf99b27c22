/*
 * A row of the more tab: an image resource id and a display name.
 */
package com.mellaren.mumbaiairport.model

data class ProfileModel(val imageResource: Int, val name: String)
