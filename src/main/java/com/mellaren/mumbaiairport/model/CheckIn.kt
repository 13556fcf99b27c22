/*
 * Holds one airline's check-in link alongside its ICAO and other airline code.
 */
package com.mellaren.mumbaiairport.model

data class CheckIn(val _id: String,
                   val checkin_link : String,
                   val airline_code_icao: String,
                   val airline_code : String)
