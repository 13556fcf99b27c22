/*
 * Declares one Retrofit GET that adds q to the fixed compact=ultra query and returns an untyped
 * reply.
 */
package com.mellaren.mumbaiairport.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface ReqCurrency {

    @GET("convert?compact=ultra")
    fun convertCurrency(@Query("q") q: String): Observable<Any>
}
