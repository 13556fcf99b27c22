/*
 * Loads the data of a places page through the RequestMap client: POIs of one category, and the
 * list of offers. Each request runs on the io scheduler and is delivered on the main thread to the
 * attached view. A failed POI request is shown to the view as a message, while a failed offer
 * request passes silently and leaves the page without offers.
 */
package com.mellaren.mumbaiairport.ui.places

import com.mellaren.mumbaiairport.api.RequestMap
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.Offer
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

class PlaceCatPresenter : BaseMvpPresenterImpl<PlaceCatContractor.View>(), PlaceCatContractor.Presenter {

    override fun loadPoi(token: String, cat: String) {
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        map["token"] = token
        map["category"] = cat
        ApiManager.getClient(RequestMap::class.java).fetchPois(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Response<PoiDetail>>() {
                override fun onNext(response: Response<PoiDetail>) {
                    // An unsuccessful response is dropped without any message, unlike a request
                    // that fails outright.
                    if (response.success) mView?.showAllPoi(response.data)
                }

                override fun onError(e: Throwable) {
                    mView?.showMessage(e.message ?: e.toString())
                }

                override fun onComplete() {}
            })
    }

    override fun loadOffer(token: String) {
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        map["token"] = token
        ApiManager.getClient(RequestMap::class.java).fetchOffers(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Response<Offer>>() {
                override fun onNext(response: Response<Offer>) {
                    // A context is needed to resolve drawables, so with no view attached the offer
                    // response is dropped.
                    val context = mView?.context ?: return
                    // an offer names its picture, which the app ships: the adapter takes the drawable's id
                    if (response.success) mView?.showOffer(response.data.map {
                        // getIdentifier answers 0 when no drawable has that name, so an unknown
                        // name becomes the string "0". A known name becomes its resource id
                        // written as text.
                        it.copy(url = context.resources.getIdentifier(it.url, "drawable", context.packageName).toString())
                    })
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }
}
