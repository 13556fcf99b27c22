/*
 * Opens a socket for live flight updates and separately fetches pop-up ads and IP details over
 * HTTP, handing every result to the attached view. On connect it notifies the view and subscribes
 * by emitting "flightupdates". Each incoming "flightupdate" payload is parsed into an
 * UpdateFlight. HTTP calls run on the io scheduler and report on the main thread. The view is
 * reached through the nullable mView, so results arriving while it is null are dropped.
 */
package com.mellaren.mumbaiairport.ui

import android.util.Log

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mellaren.mumbaiairport.api.ApiAds
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.AdsType
import com.mellaren.mumbaiairport.model.IpDetail
import com.mellaren.mumbaiairport.model.Response
import com.mellaren.mumbaiairport.model.UpdateFlight

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.util.ArrayList
import java.util.HashMap

import org.json.JSONArray
import org.json.JSONObject

class LandingPresenter : BaseMvpPresenterImpl<LandingContract.View>(), LandingContract.Presenter {

    private lateinit var socket: Socket

    override fun setUpSocket(socket: Socket) {
        // The socket is stored before listeners are registered and connect is called, because the
        // connect listener reads this field and would throw while it is still unset.
        this.socket = socket
        socket.on("flightupdate", flightUpdateEmitter)
        socket.on(Socket.EVENT_CONNECT, connected)
        socket.connect()
    }

    fun setUpAdsSocket(socket: Socket) {
        socket.on(Socket.EVENT_CONNECT, connectedAds)
        socket.connect()
    }

    /**
     * Only logs; the ads socket is not stored, so analytics go through sentAdData with the socket
     * passed in explicitly.
     */
    private val connectedAds = Emitter.Listener {
        Log.e("TAG", "connected mobile")
    }

    private val flightUpdateEmitter = Emitter.Listener { objects ->
        val json = objects[0] as JSONObject
        val typeToken = object : TypeToken<UpdateFlight>() {}.type
        val updateFlight: UpdateFlight = Gson().fromJson(json.toString(), typeToken)
        mView?.updateFlight(updateFlight)
    }

    private val connected = Emitter.Listener {
        Log.e("TAG", "socket connected")
        mView?.socketConnected()
        // Runs on every connect event, reconnects included, so the subscription with the
        // one-element array ["mumbai"] is sent again each time.
        socket.emit("flightupdates", JSONArray().put("mumbai"))
    }

    // for ads
    override fun loadPopAds(airportCode: String, placeName: String, childPlaceName: String) {
        val client = ApiManager.getAds(ApiAds::class.java)
        val queries = HashMap<String, String>()
        queries["appname"] = "mumbai"
        queries["airportCode"] = airportCode
        queries["placeName"] = placeName
        queries["childPlaceName"] = childPlaceName

        val ads: Single<Response<AdsType>> = client.fetchAds(queries)

        ads.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { t ->
                    if (t.success) {
                        // Keeps only ads flagged isPopup, e.g. three ads with one popup give a
                        // list of one; with none, showAds is not called.
                        val popupAds = ArrayList<AdsType>()
                        for (ad in t.data) {
                            if (ad.isPopup) {
                                popupAds.add(ad)
                            }
                        }
                        if (popupAds.isNotEmpty()) {
                            mView?.showAds(popupAds)
                        }
                    }
                },
                {
                    // Failures are only logged and the view is not told.
                    Log.d("TAG", "pop up ad error " + it.message)                })
    }

    fun fetchIpDetail() {
        val client = ApiManager.getRegion(ApiAds::class.java)

        val detail: Single<IpDetail> = client.fetchIpDetail()

        detail.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( { t ->
                    if (t.status.equals("success")) {
                        mView?.showIpdetail(t)
                    }
                },{
                    Log.d("TAG", "ip address error " + it.message)
                })
    }

    fun sentAdData(socket: Socket, jsonObject: JSONObject) {
        // Emits on the socket passed in, not on the one stored by setUpSocket.
        socket.emit("adsAnalytic", jsonObject)
    }
}
