/*
 * Generic list response: success flag, status code, optional message, and two lists of T, data and
 * flights.
 */
package com.mellaren.mumbaiairport.model

data class Response<T>(val success: Boolean,
                       val status: Int,
                       val message: String?,
                       val data: List<T>,
                       val flights: List<T>)
