/*
 * Declares two Retrofit POST calls that each yield a LoginResponse as an RxJava Observable:
 * sign-in sends a raw request body, while refresh sends its map entries as form-encoded fields.
 */
package com.mellaren.mumbaiairport.api

import com.mellaren.mumbaiairport.model.LoginResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReqAuthentication {

    @POST("api/user/signin")
    fun signIn(@Body body: RequestBody): Observable<LoginResponse>

    @FormUrlEncoded
    @POST("api/user/refresh")
    fun refreshClient(@FieldMap params: HashMap<String, String>): Observable<LoginResponse>
}
