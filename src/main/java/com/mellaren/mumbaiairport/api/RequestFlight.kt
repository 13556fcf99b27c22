/*
 * Declares Retrofit endpoints for flight lists, nearby and gate points of interest, pinning and
 * unpinning flights, and check-in, each returning an RxJava Observable of a response wrapper.
 * fetchFlight names its three query parameters. The other reads pass a query map, while pin and
 * unpin send their maps as form-encoded fields.
 */
package com.mellaren.mumbaiairport.api

import com.mellaren.mumbaiairport.model.CheckIn
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.ObjectResponse
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.Response
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface RequestFlight {

    @GET("api/flights")
    fun fetchFlight(@Query("appname") appname: String, @Query("start") start: Long, @Query("end") end: Long): Observable<Response<Flight>>

    @GET("api/poi/nearby")
    fun nearByPoi(@QueryMap map: HashMap<String, String>): Observable<Response<PoiDetail>>

    @FormUrlEncoded
    @POST("api/flight/pin")
    fun pinFlight(@FieldMap map: HashMap<String, String>): Observable<ObjectResponse<String>>

    @FormUrlEncoded
    @POST("api/flight/unpin")
    fun deleteFlight(@FieldMap map: HashMap<String, String>): Observable<ObjectResponse<String>>

    @GET("api/poi/gate")
    fun getFlightGate(@QueryMap map: HashMap<String, String>): Observable<ObjectResponse<PoiDetail>>

    @GET("api/checkin")
    fun checkIn(@QueryMap map: HashMap<String, String>): Observable<ObjectResponse<CheckIn>>
}
