package com.mellaren.mumbaiairport.ui.flight

import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.model.Flight

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class FlightFragmentOnChangeClosure(private val updated: Flight) : SingleObserver<Flight> {

    override fun onSuccess(t: Flight) {
        Single.fromCallable {
            MumbaiApp.database?.flightDao()?.update(updated)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {

    }
}
