/*
 * Declares two Retrofit GET calls, for points of interest and for offers, that send every map
 * entry as a query parameter and return an RxJava Observable of Response.
 */
package com.mellaren.mumbaiairport.api

import com.mellaren.mumbaiairport.model.Offer
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.Response
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface RequestMap {

    @GET("api/pois")
    fun fetchPois(@QueryMap map: HashMap<String, String>): Observable<Response<PoiDetail>>

    @GET("api/offers")
    fun fetchOffers(@QueryMap map: HashMap<String, String>): Observable<Response<Offer>>
}
