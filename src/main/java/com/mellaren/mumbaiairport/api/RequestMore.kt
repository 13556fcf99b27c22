/*
 * Declares a Retrofit GET for FAQ entries that takes a query map, and a form-encoded POST for
 * feedback whose map entries form the body, each returning an RxJava Observable.
 */
package com.mellaren.mumbaiairport.api

import com.mellaren.mumbaiairport.model.Faq
import com.mellaren.mumbaiairport.model.ObjectResponse
import com.mellaren.mumbaiairport.model.Response
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface RequestMore {

    @GET("api/faq")
    fun fetchFaq(@QueryMap map: HashMap<String, String>): Observable<Response<Faq>>

    @FormUrlEncoded
    @POST("api/feedback")
    fun sendFeedback(@FieldMap map: HashMap<String, String>): Observable<ObjectResponse<String>>
}
