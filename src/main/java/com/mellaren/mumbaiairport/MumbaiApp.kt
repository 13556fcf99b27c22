/*
 * Sets up app-wide services and keeps the login token in shared preferences current. Two Socket.IO
 * clients are built when the object is constructed, and onCreate then starts Mapbox, the Room
 * database and Jarvis. checkToken reads the stored LoginResponse JSON, registers the device when
 * the user has no uniqueId, and refreshes the token when it expires within 30 minutes. Both
 * network calls write their LoginResponse back under "Login_token_detail", and token() serves
 * whatever token is currently stored.
 */
package com.mellaren.mumbaiairport

import android.annotation.SuppressLint
import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.mellaren.mumbaiairport.api.ReqAuthentication
import com.mellaren.mumbaiairport.db.FlightDatabase
import com.mellaren.mumbaiairport.helper.AppConstant
import com.mellaren.mumbaiairport.helper.PreferenceHelper.defaultPrefs
import com.mellaren.mumbaiairport.helper.PreferenceHelper.get
import com.mellaren.mumbaiairport.helper.PreferenceHelper.set
import com.mellaren.mumbaiairport.intelligenceproviders.Jarvis
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.LoginResponse
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.User
import com.mellaren.mumbaiairport.utils.CommonUtils
import com.mapbox.mapboxsdk.Mapbox
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class MumbaiApp : Application() {

    private var mSocket: Socket? = null
    private var mSocketAds: Socket? = null

    /**
     * Runs at construction, before onCreate. If a URL cannot be parsed, the socket that failed and
     * any later one stay null, so callers of the getters must handle null.
     */
    init {
        try {
            mSocket = IO.socket(AppConstant.SERVER_URL)
            mSocketAds = IO.socket("${AppConstant.SERVER_URL_ADS}mobile")
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    override fun onCreate() {
        super.onCreate()
        Mapbox.getInstance(applicationContext, getString(R.string.mapbox_access_token))

        //FlightDatabase creation
        database = Room.databaseBuilder(this, FlightDatabase::class.java,
                "flight_db")
                .fallbackToDestructiveMigration()
                .build()
        // Jarvis gets the Application context, which is why the companion field can hold it for
        // the whole process.
        jarvis = Jarvis()
        jarvis?.init(this)
    }

    fun getSocket(): Socket? {
        return mSocket
    }

    fun getAdsSocket(): Socket? {
        return mSocketAds
    }

    /**
     * When logged in, the stored LoginResponse decides the work: missing uniqueId triggers
     * signUser, and near expiry triggers refreshToken. When logged out, the bundled app_token is
     * written as "token", and refreshed is never called.
     */
    fun checkToken(refreshed: () -> Unit = {}) {
        with(defaultPrefs(this)) {
            if (get("is_login", false)!!) {
                val tokenDetail: String? = get<String>("Login_token_detail")
                val type = object : TypeToken<LoginResponse>() {}.type
                val loginResponse = Gson().fromJson<LoginResponse>(tokenDetail, type)
                val doc = loginResponse.doc
                if (doc.uniqueId.isNullOrEmpty()) signUser(doc)
                // The margin is 30 * 60 * 1000 = 1,800,000 ms. A token expiring 1,000,000 ms from
                // now passes the test and is refreshed, while one expiring 2,000,000 ms from now
                // is kept.
                if (loginResponse.tokenexpires < (System.currentTimeMillis() + 30 * 60 * 1000)) {
                    refreshToken(loginResponse.refreshtoken, refreshed)
                }
            } else {
                set("token", getString(R.string.app_token))
            }
        }
    }

    /**
     * Sends the profile with this device's id as uniqueId. On success it overwrites
     * "Login_token_detail" but not "token".
     */
    private fun signUser(user: User) {
        val params = HashMap<String, String?>()
        params["appname"] = "mumbai"
        params["first_name"] = user.first_name
        params["last_name"] = user.last_name
        params["email"] = user.email
        params["mobile"] = user.mobile
        params["country_code"] = user.country_code
        params["uniqueId"] = CommonUtils.getDeviceId(this)
        val param = HashMap<String, Any>()
        param["user"] = params
        // JSONObject turns the nested map into {"user":{...}}, and that text is re-parsed into a
        // Gson tree for the body.
        val jsonObject = JsonParser().parse(JSONObject(param).toString()) as JsonObject
        val body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString())
        val client = ApiManager.getClient(ReqAuthentication::class.java)
        client.signIn(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<LoginResponse>() {
                    override fun onNext(loginResponse: LoginResponse) {
                        if (loginResponse.success) {
                            defaultPrefs(this@MumbaiApp).set("Login_token_detail", Gson().toJson(loginResponse))
                        }
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
    }


    /**
     * Falls back to the app_token resource when no token is stored or it is empty, so the result
     * is never null.
     */
    fun token(): String {
        with(defaultPrefs(this)) {
            var token: String? = get<String>("token")
            if (token.isNullOrEmpty()) token = getString(R.string.app_token)
            return token!!
        }
    }

    private fun refreshToken(refreshToken: String, refreshed: () -> Unit) {
        val params = HashMap<String, String>()
        params["appname"] = "mumbai"
        params["refresh_token"] = refreshToken
        val client = ApiManager.getClient(ReqAuthentication::class.java)
        client.refreshClient(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<LoginResponse>() {
                    // refreshed runs after every response, even when success is false. On error
                    // nothing is stored and refreshed is not called.
                    override fun onNext(loginResponse: LoginResponse) {
                        if (loginResponse.success) with(defaultPrefs(this@MumbaiApp)) {
                            set("Login_token_detail", Gson().toJson(loginResponse))
                            set("token", loginResponse.token)
                            token()
                        }
                        refreshed()
                    }

                    override fun onError(e: Throwable) {}

                    override fun onComplete() {}
                })
    }


    /**
     * Process-wide holders. database and jarvis stay null until onCreate has run.
     */
    companion object {
        var database: FlightDatabase? = null
        @SuppressLint("StaticFieldLeak")
        var jarvis: Jarvis? = null
        var poiList: List<PoiDetail>? = null
    }
}
