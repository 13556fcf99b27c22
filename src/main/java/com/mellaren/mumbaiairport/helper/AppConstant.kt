package com.mellaren.mumbaiairport.helper

object AppConstant {

    /** JVM system property: a base URL (say http://127.0.0.1:8089/) that every server of the app is pointed at */
    const val SERVER_PROPERTY = "mumbaiairport.server"

    val SERVER_URL get() = local("https://flights.skyportal.example/")
    val SERVER_URL_ADS get() = local("https://adscms.skyportal.example/")
    const val API_KEY = "openweathermap-app-id"

    /** [url] with its scheme and host replaced by the server of [SERVER_PROPERTY], when that is set */
    fun local(url: String): String {
        val server = System.getProperty(SERVER_PROPERTY) ?: return url
        return url.replaceFirst(Regex("^https?://[^/]+/?"), server)
    }
}
