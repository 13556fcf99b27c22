/*
 * Lists the POIs stored in the local database as favourites, using PlaceCatAdapter with this
 * dialog as its POI callback. The query subscription lives from view creation until onDestroyView
 * disposes it. Each emitted list replaces the rows and shows or hides the empty text. Route and
 * in-places requests close the dialog before handing the POI to LandingActivity.
 */
package com.mellaren.mumbaiairport.ui.profile.favourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.LandingActivity
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import com.mellaren.mumbaiairport.ui.places.PlaceCatAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/** the favourite POIs; each opens its card */
class MyFavourite : DialogFragment(), PoiDetailDialog.PoiDetailCallback {

    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.favourites)
        val adapter = PlaceCatAdapter(activity as AppCompatActivity, this)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).adapter = adapter
        // database!! throws if MumbaiApp has not yet set its database.
        disposable = MumbaiApp.database!!.poiDao().getAllPoi()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { pois ->
                adapter.setItem(pois.onEach { it.type = "poi" }, 0)
                view.findViewById<TextView>(R.id.txtEmpty).visibility = if (pois.isEmpty()) View.VISIBLE else View.GONE
            }
    }

    override fun showRoute(poiDetail: PoiDetail) {
        // dismiss removes the fragment through a transaction that runs later, so activity can
        // still be read on the next line.
        dismiss()
        (activity as LandingActivity).showRoutePreview(poiDetail)
    }

    override fun showInPlaces(poiDetail: PoiDetail) {
        dismiss()
        (activity as LandingActivity).showInPlaces(poiDetail)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }
}
