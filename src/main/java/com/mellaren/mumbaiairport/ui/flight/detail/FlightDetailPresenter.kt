/*
 * Presenter for a flight detail screen that loads nearby points of interest, gate or baggage-belt
 * detail, weather, a currency rate and a check-in link from REST clients, and pins or unpins a
 * flight for this device. Every request runs on the IO scheduler and reports to the view on the
 * main thread, and all view calls go through the nullable mView, so results that arrive after the
 * view detaches are dropped. Pinning and unpinning first fetch the device's Firebase instance
 * token, then call the server, and only after the server call completes do they mirror the change
 * in the local database. Live updates come over a socket that setUpSocket must attach before
 * anything reads the lateinit socket field.
 */
package com.mellaren.mumbaiairport.ui.flight.detail

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mellaren.cochin.api.RequestWeather
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.api.ReqCurrency
import com.mellaren.mumbaiairport.api.RequestFlight
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.helper.AppConstant
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.CheckIn
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.ObjectResponse
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.Response
import com.mellaren.mumbaiairport.model.UpdateFlight
import com.mellaren.mumbaiairport.model.WeatherResponse
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONArray
import org.json.JSONObject

class FlightDetailPresenter : BaseMvpPresenterImpl<FlightDetailContractor.View>(),
    FlightDetailContractor.Presenter {

    /**
     * Set only by setUpSocket; the connected listener reads it, so reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var socket: Socket

    /**
     * Takes the first event argument as a JSONObject, turns it back into text and lets Gson build
     * an UpdateFlight through a TypeToken before passing it to the view.
     */
    private val flightUpdateEmitter = Emitter.Listener { it ->
        val data = it[0] as JSONObject
        val type = object : TypeToken<UpdateFlight>() {}.type
        val updateFlight = Gson().fromJson<UpdateFlight>(data.toString(), type)
        mView?.updateFlight(updateFlight)
    }

    private val connected = Emitter.Listener {
        // Runs on every connect event, so the "flightupdates" subscription with the one-element
        // array is sent again each time the socket connects.
        socket.emit("flightupdates", JSONArray().put("mumbai"))
    }

    override fun loadPoi(gate: String, token: String) {
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        map["number"] = "3"
        map["gate"] = gate
        map["token"] = token
        // Both outcomes call hideLoading, so the view's spinner stops whether the lookup succeeds
        // or fails; onComplete adds nothing.
        ApiManager.getClient<RequestFlight>(RequestFlight::class.java)
            .nearByPoi(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Response<PoiDetail>>() {
                override fun onNext(poiResponse: Response<PoiDetail>) {
                    mView?.showNearPoi(poiResponse.data)
                    mView?.hideLoading()
                }

                override fun onError(e: Throwable) {
                    mView?.showMessage(e.message ?: e.toString())
                    mView?.hideLoading()
                }

                override fun onComplete() {

                }

            })

    }

    override fun saveFlight(flight: Flight) {
        val instance = FirebaseInstanceId.getInstance()
        // The token is fetched asynchronously and only a success listener is attached, so if the
        // fetch fails no request is sent and the view hears nothing.
        instance.instanceId.addOnSuccessListener { result ->
            val map = HashMap<String, String>()
            map["appname"] = "mumbai"
            map["deviceconf"] = "android"
            map["deviceid"] = result.token
            map["id"] = flight.id
            // A view that is detached or has no context skips the pin request entirely, even
            // though the token was already fetched.
            if (mView?.context == null) {
                return@addOnSuccessListener
            }
            ApiManager.getClient<RequestFlight>(RequestFlight::class.java)
                .pinFlight(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ObjectResponse<String>>() {
                    override fun onNext(t: ObjectResponse<String>) {

                    }

                    override fun onError(e: Throwable) {
                        mView?.showMessage(e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        // The local insert runs only after the server stream completes, and it is
                        // started without waiting, so actionComplete can reach the view before the
                        // row is written.
                        Single.fromCallable {
                            MumbaiApp.database?.flightDao()?.insert(flight)
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                        mView?.actionComplete()
                    }

                })
        }


    }

    override fun loadWeather(cityName: String) {
        // Temperatures are requested in metric units; errors are ignored, so a failed lookup
        // leaves the weather area unchanged.
        ApiManager.getWeather<RequestWeather>(RequestWeather::class.java)
            .weatherByCity(cityName, AppConstant.API_KEY, "metric")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<WeatherResponse>() {
                override fun onNext(weatherResponse: WeatherResponse) {
                    mView?.showWeather(weatherResponse, cityName)
                }

                override fun onComplete() {
                }

                override fun onError(e: Throwable) {

                }

            })
    }

    override fun removeFlight(flight: Flight) {
        val instance = FirebaseInstanceId.getInstance()
        // Unlike saveFlight, there is no view-context check here, so the delete request goes out
        // even if the view has detached.
        instance.instanceId.addOnSuccessListener { result ->
            val map = HashMap<String, String>()
            map["appname"] = "mumbai"
            map["deviceconf"] = "android"
            map["deviceid"] = result.token
            map["id"] = flight.id
            ApiManager.getClient<RequestFlight>(RequestFlight::class.java)
                .deleteFlight(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ObjectResponse<String>>() {
                    override fun onNext(t: ObjectResponse<String>) {

                    }

                    override fun onError(e: Throwable) {
                        mView?.showMessage(e.message ?: e.toString())
                    }

                    override fun onComplete() {
                        // The local delete is started without waiting, and finishActivity(true)
                        // follows at once, so the screen can close before the row is removed.
                        Single.fromCallable {
                            MumbaiApp.database?.flightDao()?.deleteFlight(flight)
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                        mView?.finishActivity(true)
                    }

                })
        }


    }

    override fun showGate(flight: Flight) {
        val map = HashMap<String, String>()
        var gate = ""
        // Arrival natures "IA" and "DA", matched case-insensitively, show the baggage belt, and
        // every other nature shows the gate. For example, carousel "5" gives "Baggage Belt 5", and
        // gates "B2" gives "Gate B2".
        if (flight.nature.equals("IA", true)
            || flight.nature.equals("DA", true)
        ) {
            // An empty carousel leaves gate as an empty string, and that empty value is still sent
            // to getFlightGate.
            gate = if (flight.carousel.isNotEmpty()) "Baggage Belt " + flight.carousel else ""
        } else {
            gate = "Gate " + flight.gates
        }
        map["appname"] = "mumbai"
        map["gate"] = gate
        ApiManager.getClient<RequestFlight>(RequestFlight::class.java)
            .getFlightGate(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ObjectResponse<PoiDetail>>() {
                override fun onNext(t: ObjectResponse<PoiDetail>) {
                    // Only a successful response that carries data reaches gateDetail; anything
                    // else is dropped without a message.
                    if (mView != null && t.success && t.data != null)
                        mView?.gateDetail(t.data)
                }

                override fun onError(e: Throwable) {
                    mView?.showMessage(e.message ?: e.toString())
                }

                override fun onComplete() {
                }

            })
    }

    /**
     * The !! requires MumbaiApp.database to be set and to return a DAO, or this throws a
     * NullPointerException before anything is subscribed. Success means a saved row was found, and
     * any error the DAO's Single emits is shown as not saved.
     */
    fun checkFlightSaved(id: String) {
        MumbaiApp.database
            ?.flightDao()
            ?.getFlightById(id)!!
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<Flight> {
                override fun onSuccess(t: Flight) {
                    mView?.flightSaved(true)
                }

                override fun onError(e: Throwable) {
                    mView?.flightSaved(false)
                }

                // The Disposable is not kept, so this lookup cannot be cancelled when the view
                // goes away.
                override fun onSubscribe(d: Disposable) {

                }
            })

    }

    override fun loadCurrency(param: String) {
        ApiManager.getCurrencyDetail<ReqCurrency>(ReqCurrency::class.java)
            .convertCurrency(param)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Any>() {
                override fun onNext(t: Any) {
                    // The response arrives untyped, so Gson serialises it back to JSON and the
                    // value is read under the key equal to param. For example, param "A_B" with a
                    // body of {"A_B":2.5} shows "2.5", because getString turns the number into
                    // text.
                    var obj = JSONObject(Gson().toJson(t))
                    mView?.showCurrencyDetail(obj.getString(param))
                }

                // Conversion errors are ignored, so the view gets no currency update on failure.
                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }

            })
    }

    fun setUpSocket(socket: Socket) {
        this.socket = socket
        // Both listeners are registered before connect is called, so the first connect event and
        // any early update are not missed.
        this.socket.on("flightupdate", flightUpdateEmitter)
        this.socket.on("connect", connected)
        this.socket.connect()
    }

    override fun findCheckIn(icao: String) {
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        map["icao"] = icao
        ApiManager.getClient<RequestFlight>(RequestFlight::class.java)
            .checkIn(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ObjectResponse<CheckIn>>() {
                // As in showGate, the check-in link is shown only for a successful response with
                // data; errors are shown as a message.
                override fun onNext(t: ObjectResponse<CheckIn>) {
                    if (t.success && t.data != null && mView != null)
                        mView?.showCheckInLink(t.data)
                }


                override fun onError(e: Throwable) {
                    mView?.showMessage(e.message ?: e.toString())
                }

                override fun onComplete() {

                }

            })
    }
}
