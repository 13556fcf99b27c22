/*
 * Declares two Retrofit GET calls returning RxJava Singles: ads, filtered by whatever entries the
 * query map holds, and an IpDetail read from the json path.
 */
package com.mellaren.mumbaiairport.api

import com.mellaren.mumbaiairport.model.AdsType
import com.mellaren.mumbaiairport.model.IpDetail
import com.mellaren.mumbaiairport.model.Response
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ApiAds {

    @GET("api/ads")
    fun fetchAds(@QueryMap queries: HashMap<String, String>): Single<Response<AdsType>>

    @GET("json")
    fun fetchIpDetail(): Single<IpDetail>
}
