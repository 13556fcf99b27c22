/*
 * Loads flights for "mumbai" between two timestamps and hands them to the view, with network work
 * on the io scheduler and results on the main thread. The isScrolled flag is passed through to the
 * view and also decides whether errors are shown. loadOAd builds one fixed Offer locally and shows
 * it as a single-item list without any request.
 */
package com.mellaren.mumbaiairport.ui.flight

import com.mellaren.mumbaiairport.api.RequestFlight
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.MultiLingualData
import com.mellaren.mumbaiairport.model.Offer
import com.mellaren.mumbaiairport.model.Response

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class FlightPresenter : BaseMvpPresenterImpl<FlightContract.View>(), FlightContract.Presenter {

    override fun loadFlights(starTime: Long, endTime: Long, isScrolled: Boolean) {
        val client = ApiManager.getClient(RequestFlight::class.java)
        val flight = client.fetchFlight("mumbai", starTime, endTime)
        flight.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<Response<Flight>>() {
                    override fun onNext(t: Response<Flight>) {
                        // Forwards isScrolled unchanged so the view receives the same flag the
                        // caller gave.
                        mView?.showFlights(t.flights, isScrolled)
                    }

                    override fun onError(e: Throwable) {
                        try {
                            // Errors from scroll-triggered loads are suppressed and only initial
                            // loads show a message.
                            if (!isScrolled) {
                                // A null exception message makes the !! throw, which the catch
                                // below swallows, so no message is shown.
                                mView?.showMessage(e.message!!)
                            }
                        } catch (e1: NullPointerException) {
                            e1.printStackTrace()
                        }
                    }

                    // Nothing is done on completion; every result is handled in onNext.
                    override fun onComplete() {}
                })

    }

    fun loadOAd(token: String){
        // The same MultiLingualData instance fills both title-like fields of the Offer.
        val title = MultiLingualData("")
        val ad = Offer("test_ads1111222",title,title,"test.com", "","" ,"" ,"" ,false, "" ,0.0,0.0, "")
        val offerlist: MutableList<Offer> = ArrayList()
        offerlist.add(ad)
        mView?.showAd(offerlist)
    }

    override fun fetchAllSaveFlight() {

    }
}
