/*
 * Callback for a component that navigates to a gate given as a PoiDetail.
 */
package com.mellaren.mumbaiairport.ui.map

import com.mellaren.mumbaiairport.model.PoiDetail

interface ShowGate {
    fun navigateToGate(poiDetail: PoiDetail)
}
