/*
 * Shows one flight from the starting Intent and fills a list below it as presenter results arrive:
 * weather at the other end of the route, a currency rate, nearby places, a gate and a check-in
 * link. Each presenter callback adds adapter rows or updates a button, so rows appear in the order
 * replies come back. The track button switches between save and remove by isSaved, and leaving for
 * the map or places tab returns to the caller through setResult and finish.
 */
package com.mellaren.mumbaiairport.ui.flight.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseActivity
import com.mellaren.mumbaiairport.model.CheckIn
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.UpdateFlight
import com.mellaren.mumbaiairport.model.WeatherResponse
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import java.io.Serializable
import java.util.Currency
import java.util.Locale

class FlightDetailActivity : BaseActivity<FlightDetailContractor.View, FlightDetailPresenter>(),
    FlightDetailContractor.View, PoiDetailDialog.PoiDetailCallback {

    override var mPresenter: FlightDetailPresenter = FlightDetailPresenter()
    lateinit var flight: Flight
    private lateinit var adapter: FlightDetailAdapter
    /**
     * Whether the flight is tracked; set only by flightSaved, which also relabels btnTrack.
     */
    private var isSaved = false
    /**
     * Null until gateDetail sets it, the same call that makes btnGate visible.
     */
    private var gate: PoiDetail? = null
    /**
     * Currency of the country reported with the weather; empty until showWeather finds one.
     */
    private var currencyCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flight_detail)
        // The starting Intent must carry a Flight under EXTRA_TEXT; without one the cast throws.
        flight = intent.getSerializableExtra(Intent.EXTRA_TEXT) as Flight
        adapter = FlightDetailAdapter(this)
        findViewById<RecyclerView>(R.id.recyclerViewDetail).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerViewDetail).adapter = adapter
        showFlight()
        findViewById<Button>(R.id.btnTrack).setOnClickListener {
            if (isSaved) mPresenter.removeFlight(flight) else mPresenter.saveFlight(flight)
        }
        findViewById<Button>(R.id.btnGate).setOnClickListener { showRoute(gate!!) }

        // A nature ending in A or a counts as an arrival, whose weather comes from the origin; any
        // other nature uses the destination.
        val arrival = flight.nature.endsWith("A", true)
        val city = if (arrival) flight.originmap else flight.destinationmap
        // The share-flight row goes in first, so rows the presenter adds later follow it.
        adapter.setItem(arrayListOf(PoiDetail().apply { isShareFlight = true }))
        mPresenter.checkFlightSaved(flight.id)
        // The app's socket must already exist here; a null one throws.
        mPresenter.setUpSocket((application as MumbaiApp).getSocket()!!)
        mPresenter.loadWeather(city)
        mPresenter.showGate(flight)
        // Gate places and the check-in link are fetched only for departures.
        if (!arrival) {
            mPresenter.loadPoi("Gate " + flight.gates, (application as MumbaiApp).token())
            mPresenter.findCheckIn(flight.airline_code_icao_master)
        }
    }

    private fun showFlight() {
        findViewById<TextView>(R.id.txtFlightName).text = flight.airlineName + " " + flight.flightName
        findViewById<TextView>(R.id.txtRoute).text = flight.originmap + " - " + flight.destinationmap
        findViewById<TextView>(R.id.txtStatus).text = flight.status
        // Arrivals show their baggage belt from carousel, departures their gate, blank when gates
        // is null.
        findViewById<TextView>(R.id.txtGate).text = if (flight.nature.endsWith("A", true))
            getString(R.string.belt, flight.carousel) else getString(R.string.gate, flight.gates ?: "")
    }

    override fun showWeather(weatherResponse: WeatherResponse, cityName: String) {
        adapter.updateItem(PoiDetail().apply { section = getString(R.string.weather) })
        adapter.setWeather(PoiDetail().apply {
            name = cityName
            temperature = weatherResponse.main?.temp ?: 0.0
            weather = weatherResponse.weather?.firstOrNull()?.description ?: ""
            weatherIcon = weatherResponse.weather?.firstOrNull()?.icon
        })
        // Without a country no currency row is added.
        val country = weatherResponse.sys?.country ?: return
        // A country-only Locale gives that country's currency, e.g. US gives USD and a request for
        // INR_USD, while IN gives INR and no request; getInstance throws IllegalArgumentException
        // for a country it has no currency for.
        currencyCode = Currency.getInstance(Locale("", country)).currencyCode
        if (currencyCode != "INR") mPresenter.loadCurrency("INR_$currencyCode")
    }

    override fun showCurrencyDetail(convertedValue: String) {
        adapter.updateCurrency(listOf(PoiDetail().apply { section = getString(R.string.currency) },
            PoiDetail().apply { type = "currency"; userId = currencyCode; name = convertedValue }))
    }

    override fun showNearPoi(poiDetails: List<PoiDetail>) {
        // An empty list adds nothing, not even the section header.
        if (poiDetails.isEmpty()) return
        adapter.updateItem(PoiDetail().apply { section = getString(R.string.near_places) })
        adapter.updateItem(PoiDetail().apply { poiList = poiDetails })
    }

    override fun gateDetail(poiDetails: PoiDetail) {
        gate = poiDetails
        findViewById<Button>(R.id.btnGate).visibility = View.VISIBLE
    }

    override fun showCheckInLink(checkInLink: CheckIn) {
        adapter.updateItem(PoiDetail().apply { type = "check-in"; poiUrl = checkInLink.checkin_link }, true)
    }

    override fun flightSaved(isSaved: Boolean) {
        this.isSaved = isSaved
        findViewById<Button>(R.id.btnTrack).setText(if (isSaved) R.string.untrack else R.string.track)
    }

    /**
     * Runs after a save succeeds: marks the flight tracked, passes it to Jarvis when that is set,
     * and sets an OK result that is delivered when this screen finishes.
     */
    override fun actionComplete() {
        flightSaved(true)
        MumbaiApp.jarvis?.onPinFlight(flight)
        setResult(Activity.RESULT_OK, Intent().putExtra(Intent.ACTION_PICK, 22))
    }

    /**
     * Only a removal changes anything: the button goes back to track and the screen stays open.
     */
    override fun finishActivity(remove: Boolean) {
        if (remove) flightSaved(false)
    }

    /** back to the map tab, which previews the route to [poiDetail] */
    override fun showRoute(poiDetail: PoiDetail) {
        setResult(Activity.RESULT_OK, Intent().putExtra("go to map", "0").putExtra("data", poiDetail as Serializable))
        finish()
    }

    /** back to the places tab, at [poiDetail] */
    override fun showInPlaces(poiDetail: PoiDetail) {
        setResult(Activity.RESULT_OK, Intent().putExtra("go to places", "0").putExtra("data", poiDetail as Serializable))
        finish()
    }

    /**
     * Updates for other flights are ignored, and only the status is copied over.
     */
    override fun updateFlight(updateFlight: UpdateFlight) {
        if (updateFlight.previousFlight.id != flight.id) return
        flight.status = updateFlight.updatedFlight.status
        findViewById<TextView>(R.id.txtStatus).text = flight.status
    }
}
