/*
 * Pairs a flight as it was with its changed version.
 */
package com.mellaren.mumbaiairport.model

data class UpdateFlight(val previousFlight: Flight, val updatedFlight: Flight)
