/*
 * Pairs the flight detail screen's view and presenter contracts; an implementation bound to View
 * through BaseMvpPresenter gets View methods for weather, nearby places, gate, check-in, currency
 * and saved state.
 */
package com.mellaren.mumbaiairport.ui.flight.detail

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView
import com.mellaren.mumbaiairport.model.CheckIn
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.UpdateFlight
import com.mellaren.mumbaiairport.model.WeatherResponse

object FlightDetailContractor {

    interface View : BaseMvpView {
        fun showWeather(weatherResponse: WeatherResponse, cityName: String)
        fun showNearPoi(poiDetails: List<PoiDetail>)
        fun gateDetail(poiDetails: PoiDetail)
        fun actionComplete()
        fun flightSaved(isSaved: Boolean)
        fun updateFlight(updateFlight: UpdateFlight)
        /**
         * A caller that leaves out remove passes false, so only a call that sets it to true passes
         * the removal flag.
         */
        fun finishActivity(remove: Boolean = false)
        fun showCheckInLink(checkInLink: CheckIn)
        fun showCurrencyDetail(convertedValue: String)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun loadWeather(cityName: String)
        /**
         * Takes a gate and a token as two strings, while showGate takes a whole Flight.
         */
        fun loadPoi(gate: String, token: String)
        fun loadCurrency(param: String)
        fun findCheckIn(icao: String)
        fun showGate(flight: Flight)
        fun saveFlight(flight: Flight)
        fun removeFlight(flight: Flight)
    }

}
