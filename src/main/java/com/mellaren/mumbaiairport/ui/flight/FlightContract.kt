/*
 * Defines the view and presenter pair for a flight screen, where presenter calls load flights or
 * saved flights and the view shows flights, saved flights and offers.
 */
package com.mellaren.mumbaiairport.ui.flight

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.Offer

object FlightContract {
    interface View : BaseMvpView {
        fun showFlights(flightList: List<Flight>, isScrolled: Boolean)

        fun showSaveFlight(flightList: List<Flight>)

        fun showAd(ads: List<Offer>)
    }

    /**
     * Typed on this contract's View through BaseMvpPresenter's type parameter.
     */
    interface Presenter : BaseMvpPresenter<View> {
        fun loadFlights(starTime: Long, endTime: Long, isScrolled: Boolean)
        fun fetchAllSaveFlight()
    }
}
