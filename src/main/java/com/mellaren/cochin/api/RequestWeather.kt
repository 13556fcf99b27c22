/*
 * Retrofit interface for a GET request to the weather endpoint, emitting a WeatherResponse through
 * an RxJava Observable.
 */
package com.mellaren.cochin.api

import com.mellaren.mumbaiairport.model.WeatherResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface RequestWeather {

    /**
     * Each argument becomes a query parameter: q, APPID and units.
     */
    @GET("weather")
    fun weatherByCity(@Query("q") cityName: String, @Query("APPID") apiKey: String, @Query("units") unit: String): Observable<WeatherResponse>


}
