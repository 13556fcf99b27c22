/*
 * Exercises the app's Retrofit clients and socket.io sockets against AirportServer, which is
 * started once for the class. The tests cover sign-in and token refresh, POIs by token, flight
 * windows with pin, gate, nearby and check-in, weather and currency, ads and IP details, and a
 * pushed status change. Each client comes from ApiManager, and RxJava calls are made synchronous
 * with blockingFirst or blockingGet. HTTP errors arrive as HttpException, which httpCode turns
 * into a status code.
 */
package com.mellaren.mumbaiairport

import com.google.gson.Gson
import com.mellaren.cochin.api.RequestWeather
import com.mellaren.mumbaiairport.api.ApiAds
import com.mellaren.mumbaiairport.api.ReqAuthentication
import com.mellaren.mumbaiairport.api.ReqCurrency
import com.mellaren.mumbaiairport.api.RequestFlight
import com.mellaren.mumbaiairport.api.RequestMap
import com.mellaren.mumbaiairport.helper.AppConstant
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.UpdateFlight
import com.mellaren.stubs.server.AirportServer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.socket.client.Ack
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException

/** The app's Retrofit interfaces and sockets against the replacement server (stubs/server). */
@RunWith(RobolectricTestRunner::class)
class ServerTest {

    companion object {
        /**
         * One hour in milliseconds, used to build the flight time windows.
         */
        private const val HOUR = 3_600_000L

        @BeforeClass @JvmStatic
        fun startServer() {
            // shared() starts the one server before any test of the class runs.
            AirportServer.shared()
        }
    }

    /**
     * This is a getter, so every access reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MumbaiApp
    private val flights get() = ApiManager.getClient(RequestFlight::class.java)

    /**
     * Gives 200 when the call returns and the HTTP status when it throws HttpException; any other
     * exception propagates and fails the test.
     */
    private fun httpCode(call: () -> Any): Int = try { call(); 200 } catch (e: HttpException) { e.code() }

    @Test
    fun signInRefreshAndPoisByToken() {
        val auth = ApiManager.getClient(ReqAuthentication::class.java)
        val user = """{"user":{"appname":"mumbai","first_name":"Asha","last_name":"Rao","email":"asha@example.com","mobile":"9800000000","country_code":"91","uniqueId":"device-1"}}"""
        val login = auth.signIn(RequestBody.create(MediaType.parse("application/json"), user)).blockingFirst()
        assertTrue(login.success)
        assertEquals("Asha Rao", login.doc.name)
        // tokenexpires is epoch milliseconds, so a live token lies after the current time.
        assertTrue(login.tokenexpires > System.currentTimeMillis())
        val refreshed = auth.refreshClient(hashMapOf("appname" to "mumbai", "refresh_token" to login.refreshtoken)).blockingFirst()
        // A refresh issues a different token for the same user id.
        assertNotEquals(login.token, refreshed.token)
        assertEquals(login.doc._id, refreshed.doc._id)
        // A refresh token the server did not issue is rejected with 401.
        assertEquals(401, httpCode { auth.refreshClient(hashMapOf("appname" to "mumbai", "refresh_token" to "forged")).blockingFirst() })

        val map = ApiManager.getClient(RequestMap::class.java)
        // The server accepts both the signed-in user's refreshed token and the app token from
        // resources.
        for (token in listOf(refreshed.token, app.getString(R.string.app_token))) {
            val pois = map.fetchPois(hashMapOf("appname" to "mumbai", "token" to token)).blockingFirst()
            assertTrue(pois.success && pois.data.any { it.poiMultilingual?.en?.name == "Cafe Coffee Day" && it.levelid == "2" })
        }
        // A bad token is not an HTTP error: the body comes back with status -1 and a message.
        val refused = map.fetchPois(hashMapOf("appname" to "mumbai", "token" to "forged")).blockingFirst()
        assertEquals(-1, refused.status)
        assertEquals("Failed to authenticate token.", refused.message)
    }

    @Test
    fun flightsInAWindowPinGateNearbyAndCheckIn() {
        val now = System.currentTimeMillis()
        // The window runs from two hours before now to four hours after.
        val window = flights.fetchFlight("mumbai", now - 2 * HOUR, now + 4 * HOUR).blockingFirst().flights
        val times = window.map { it.estimatedTime.toLong() }
        // The server must return a non-empty list, sorted ascending by estimatedTime, with every
        // time inside the window.
        assertTrue(times.isNotEmpty() && times == times.sorted() && times.all { it in now - 2 * HOUR..now + 4 * HOUR })
        // A wider window, 12 hours back and 36 hours ahead, must hold more flights than the narrow
        // one.
        assertTrue(flights.fetchFlight("mumbai", now - 12 * HOUR, now + 36 * HOUR).blockingFirst().flights.size > window.size)
        val flight = window.first { it.id == "AI131-ID" }
        // every NOT NULL column of Room's Flight is served
        Single.fromCallable { MumbaiApp.database!!.flightDao().insert(flight) }.subscribeOn(Schedulers.io()).blockingGet()

        // The same map pins and unpins the flight, keyed by device id and flight id.
        val pin = hashMapOf("appname" to "mumbai", "deviceconf" to "android", "deviceid" to "device-1", "id" to flight.id)
        assertTrue(flights.pinFlight(pin).blockingFirst().success)
        assertTrue(flights.deleteFlight(pin).blockingFirst().success)
        // Unpinning a flight that is no longer pinned reports success false.
        assertFalse(flights.deleteFlight(pin).blockingFirst().success)

        // The gate name is built as "Gate " plus the flight's gates value, which this flight's
        // data makes Gate 62.
        val gate = flights.getFlightGate(hashMapOf("appname" to "mumbai", "gate" to "Gate " + flight.gates)).blockingFirst().data!!
        assertEquals("Gate 62", gate.poiMultilingual!!.en!!.name)
        // number asks for three nearby places, and they come back in a fixed order.
        val near = flights.nearByPoi(hashMapOf("appname" to "mumbai", "number" to "3", "gate" to "Gate 62", "token" to app.token()))
            .blockingFirst().data
        assertEquals(listOf("Starbucks", "WH Smith", "Duty Free"), near.map { it.name })

        // Check-in details are looked up by the airline's ICAO code.
        val checkIn = flights.checkIn(hashMapOf("appname" to "mumbai", "icao" to flight.airline_code_icao_master)).blockingFirst()
        assertEquals("https://checkin.airindia.example/", checkIn.data!!.checkin_link)
    }

    @Test
    fun weatherByCityAndCurrencyByRateTable() {
        val weather = ApiManager.getWeather(RequestWeather::class.java)
        val metric = weather.weatherByCity("Mumbai", AppConstant.API_KEY, "metric").blockingFirst()
        // The lookup ignores case and accepts a country suffix, so this returns the same city as
        // the call above.
        val imperial = weather.weatherByCity("mumbai,IN", AppConstant.API_KEY, "imperial").blockingFirst()
        // The imperial temperature must equal the metric one converted as C × 9/5 + 32; for
        // example, 30 °C gives 86 °F, within 0.01.
        assertEquals(metric.main!!.temp!! * 9 / 5 + 32, imperial.main!!.temp!!, 0.01)
        assertTrue(metric.sys!!.country == "IN" && metric.sys!!.sunrise!! < metric.sys!!.sunset!! && metric.weather!![0].main == "Haze")
        // An unknown city gives 404.
        assertEquals(404, httpCode { weather.weatherByCity("Atlantis", AppConstant.API_KEY, "metric").blockingFirst() })

        val currency = ApiManager.getCurrencyDetail(ReqCurrency::class.java)
        // read as FlightDetailPresenter.loadCurrency reads it
        fun rate(pair: String) = JSONObject(Gson().toJson(currency.convertCurrency(pair).blockingFirst())).getString(pair).toDouble()
        // The expected rates fit a table of 83.25 INR and 0.92 EUR per USD. So INR_USD is 1/83.25
        // and EUR_INR is 83.25/0.92, about 90.49.
        assertEquals(1 / 83.25, rate("INR_USD"), 1e-6)
        assertEquals(83.25 / 0.92, rate("EUR_INR"), 1e-6)
    }

    @Test
    fun popUpAdsByAirportAndPlaceAndIpDetail() {
        val ads = ApiManager.getAds(ApiAds::class.java)
        // childPlaceName is empty, and each ad is reduced to its id and popup flag so order and
        // flags compare together.
        fun ads(airport: String, place: String) = ads.fetchAds(hashMapOf("appname" to "mumbai", "airportCode" to airport,
            "placeName" to place, "childPlaceName" to "")).blockingGet().data.map { it._id to it.isPopup }
        // Ads are filtered by airport, and the Mumbai landing page gets three ads in this order.
        assertEquals(listOf("ad-dutyfree" to true, "ad-lounge" to false, "ad-spa" to true), ads("mumbai", "Landing page"))
        assertEquals(listOf("ad-backwaters" to true), ads("cochin", "Landing page"))

        // The tests run against a local server, so the lookup reports the loopback address.
        val ip = ApiManager.getRegion(ApiAds::class.java).fetchIpDetail().blockingGet()
        assertEquals(listOf("success", "127.0.0.1", "Mumbai"), listOf(ip.status, ip.query, ip.city))
    }

    @Test
    fun socketsDeliverAStatusChangeAndRecordAdsAnalytics() {
        val socket = app.getSocket()!!
        val adsSocket = app.getAdsSocket()!!
        val joined = CountDownLatch(1)
        // With a capacity of 1, offer drops any further updates instead of blocking the socket's
        // thread.
        val updates = ArrayBlockingQueue<JSONObject>(1)
        // The listener is registered before connect, so an update that arrives right after the
        // join is not lost.
        socket.on("flightupdate") { updates.offer(it[0] as JSONObject) }
        // The client joins the "mumbai" flight updates, and the server's Ack releases the latch.
        socket.connect().emit("flightupdates", JSONArray().put("mumbai"), Ack { joined.countDown() })
        val recorded = CountDownLatch(1)
        val analytic = JSONObject().put("campaginId", "ad-dutyfree").put("viewed", true).put("click", 1).put("airportname", "mumbai")
        adsSocket.connect().emit("adsAnalytic", analytic, Ack { recorded.countDown() })
        try {
            assertTrue(joined.await(20, TimeUnit.SECONDS))
            // The status changes only after the join is acknowledged, so the client is already
            // subscribed when the push goes out.
            AirportServer.shared().changeStatus("UK995-DD", "boarding")
            val update = Gson().fromJson(updates.poll(20, TimeUnit.SECONDS).toString(), UpdateFlight::class.java)
            // The push carries the flight both before (delayed) and after (boarding) the change.
            assertEquals(listOf("UK995-DD", "delayed", "boarding"),
                listOf(update.previousFlight.id, update.previousFlight.status, update.updatedFlight.status))
            assertTrue(recorded.await(20, TimeUnit.SECONDS))
            // The server records the analytic under the same key the client sent.
            assertEquals("ad-dutyfree", AirportServer.shared().analytics().last()["campaginId"])
        } finally {
            // Disconnecting in finally keeps open sockets from carrying over into later tests,
            // even when an assertion fails.
            socket.disconnect()
            adsSocket.disconnect()
        }
    }
}
