/*
 * Declares the interfaces that a map screen's presenter and view implement. The presenter fetches
 * points of interest and builds map layers; the view receives the list, or a request to reload.
 */
package com.mellaren.mumbaiairport.ui.map

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mapbox.geojson.Feature
import com.mapbox.mapboxsdk.maps.MapboxMap

object MapContractor {
    interface Presenter : BaseMvpPresenter<View> {
        fun loadPoi(token: String)
        fun poiImageMap(): IntArray
        fun addSymbolLayer(mapboxMap: MapboxMap, sourceId: String, layerId: String, features: ArrayList<Feature>)
    }

    interface View : BaseMvpView {
        fun showAllPoi(poiList: List<PoiDetail>)
        fun reload()
    }
}
