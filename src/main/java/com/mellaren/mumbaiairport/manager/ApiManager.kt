/*
 * Creates Retrofit service proxies for several remote APIs, each bound to its own base URL, with
 * Moshi for JSON conversion and RxJava2 call adapters. A caller passes a service interface class
 * to one of the factory methods and gets back an implementation whose calls return Rx types. Only
 * the main backend uses the shared companion retrofit field, which is built once and then reused.
 * Every other method builds a new OkHttp client and Retrofit instance on each call. Every base URL
 * goes through AppConstant.local before Retrofit sees it.
 */
package com.mellaren.mumbaiairport.manager

import com.mellaren.mumbaiairport.helper.AppConstant
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

class ApiManager {

    companion object {
        /**
         * Filled by the first getClient call and reused after that, so only the OkHttp client and
         * base URL from that first call ever apply to the main backend.
         */
        private var retrofit: Retrofit? = null
        private const val BASE_URL_PROD = "https://airport.skyportal.example/"
        private const val BASE_URL_Dev = "https://development.skyportal.example/"
        private const val BASE_URL_GOOGLE_MAPS = "https://maps.googleapis.com"
        private const val BASE_URL_ADS = "https://adscms.skyportal.example/"
        private const val CURRENCY_URL = "https://free.currencyconverterapi.com/api/v6/"
        private const val OPEN_WEATHER_URL = "https://api.openweathermap.org/data/2.5/"
        private const val BASE_URL_REGION = "http://ip-api.com/"

        fun <S> getClient(serviceClass: Class<S>): S {

            // This client is built on every call, but it is only attached when retrofit is still
            // null.
            val httpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()

            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(AppConstant.local(BASE_URL_PROD))
                    .client(httpClient)
                    .addConverterFactory(MoshiConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
            }
            // Each call makes a new proxy for the given interface, but all proxies share the
            // cached Retrofit configuration.
            return retrofit!!.create(serviceClass)
        }

        /**
         * Unlike getClient, this builds a new Retrofit on each call, so callers that need one
         * shared service should keep the returned proxy.
         */
        fun <S> getGoogleMapsIp(serviceClass: Class<S>): S {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()

            return Retrofit.Builder()
                .baseUrl(AppConstant.local(BASE_URL_GOOGLE_MAPS))
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass)
        }

        /**
         * No timeouts are set here, so OkHttp's default 10-second connect and read timeouts apply
         * instead of the 60 seconds used elsewhere.
         */
        fun <S> getWeather(serviceClass: Class<S>): S {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder()
                .build()

            return Retrofit.Builder()
                .baseUrl(AppConstant.local(OPEN_WEATHER_URL))
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass)
        }

        /**
         * Also uses OkHttp's default timeouts, and builds a fresh client on each call.
         */
        fun <S> getCurrencyDetail(serviceClass: Class<S>): S {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder()
                .build()

            return Retrofit.Builder()
                .baseUrl(AppConstant.local(CURRENCY_URL))
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(serviceClass)
        }


        /**
         * The BODY-level logger is added as a network interceptor, so it prints full request and
         * response bodies and headers as sent over the connection, including ones OkHttp adds
         * itself.
         */
        fun <S> getAds(serviceClass: Class<S>): S {

            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()


            val retroFit = Retrofit.Builder()
                .baseUrl(AppConstant.local(BASE_URL_ADS))
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            return retroFit.create(serviceClass)

        }

        /**
         * The base URL uses plain http, and requests go through the same full-body network logging
         * as getAds.
         */
        fun <S> getRegion(serviceClass: Class<S>): S {

            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY

            val httpClient = OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()


            val retroFit = Retrofit.Builder()
                .baseUrl(AppConstant.local(BASE_URL_REGION))
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
            return retroFit.create(serviceClass)

        }

    }
}
