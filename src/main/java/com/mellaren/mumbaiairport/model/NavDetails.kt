/*
 * Pairs a direction text with a distance that is already formatted as text.
 */
package com.mellaren.mumbaiairport.model

data class NavDetails(val direction: String, val distanceStr: String)
