/*
 * Shows one category page of places. onViewCreated reads the page type, attaches PlaceCatAdapter,
 * and asks the presenter for offers and for POIs of the matching category. Each answer is cached
 * and triggers a full redraw, which rebuilds every row from both caches and the text of the
 * activity's etSearchPlace field. Route and in-places requests from a POI card are handed to
 * LandingActivity.
 */
package com.mellaren.mumbaiairport.ui.places

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseFragment
import com.mellaren.mumbaiairport.model.Offer
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.LandingActivity
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog

/** one page of the places tab: type 0 is Food & Drink, 1 is Shopping */
class PlaceCatFragment : BaseFragment<PlaceCatContractor.View, PlaceCatPresenter>(), PlaceCatContractor.View,
    PoiDetailDialog.PoiDetailCallback {

    override var mPresenter: PlaceCatPresenter = PlaceCatPresenter()
    lateinit var adapter: PlaceCatAdapter
    private var pois: List<PoiDetail> = emptyList()
    private var offers: List<Offer> = emptyList()
    private var type = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_place_cat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when no arguments were set. A bundle without "type" gives 0, so
        // the page shows Food & Drink.
        type = requireArguments().getInt("type")
        adapter = PlaceCatAdapter(activity as AppCompatActivity, this)
        view.findViewById<RecyclerView>(R.id.recyclerViewPlaces).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerViewPlaces).adapter = adapter
        val token = (requireActivity().application as MumbaiApp).token()
        mPresenter.loadOffer(token)
        // The two loads answer independently and in either order. Each answer redraws with
        // whatever the other cache holds, which stays empty until its own answer arrives.
        mPresenter.loadPoi(token, if (type == 0) "food & drink" else "shopping")
    }

    override fun showAllPoi(poiList: List<PoiDetail>) {
        pois = poiList
        searchResult(type)
    }

    override fun showOffer(offers: List<Offer>) {
        this.offers = offers
        searchResult(type)
    }

    /** the searched words of the places tab narrow this page; a page searched before it is shown reads them when its places come */
    fun searchResult(type: Int) {
        // Without an activity or an etSearchPlace field, the redraw is skipped. Because the text
        // is trimmed, a query of only spaces matches like an empty one.
        showItems(activity?.findViewById<EditText>(R.id.etSearchPlace)?.text?.toString()?.trim() ?: return)
    }

    private fun showItems(query: String) {
        val items = ArrayList<PoiDetail>()
        if (offers.isNotEmpty()) {
            items.add(PoiDetail().apply { type = "section"; section = "Offer" })
            items.add(PoiDetail().apply { type = "offer"; offerList = offers })
        }
        items.add(PoiDetail().apply { type = "section"; section = if (this@PlaceCatFragment.type == 0) "Food & Drink" else "Shopping" })
        // The name tried is the English multilingual name, then name, then an empty string.
        // Matching ignores case, so "tea" matches "Green Tea House", and an empty query keeps
        // every POI.
        items.addAll(pois.filter {
            (it.poiMultilingual?.en?.name ?: it.name ?: "").contains(query, true)
        }.onEach { it.type = "poi" })
        adapter.setItem(items, type)
    }

    override fun showRoute(poiDetail: PoiDetail) {
        (activity as LandingActivity).showRoutePreview(poiDetail)
    }

    override fun showInPlaces(poiDetail: PoiDetail) {
        (activity as LandingActivity).showInPlaces(poiDetail)
    }
}
