/*
 * Holds a lookup result: a status plus optional country, region, city, coordinates, timezone and
 * query.
 */
package com.mellaren.mumbaiairport.model

data class IpDetail(val status: String,
                    val country: String?,
                    val countryCode: String?,
                    val regionName: String?,
                    val city: String?,
                    val lat: Double?,
                    val lon: Double?,
                    val timezone: String?,
                    val query: String?)
