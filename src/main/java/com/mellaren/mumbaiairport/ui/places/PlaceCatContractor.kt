/*
 * Pairs a view contract that receives PoiDetail and Offer lists with a presenter contract, bound
 * to that view, whose loadPoi and loadOffer each take a token string.
 */
package com.mellaren.mumbaiairport.ui.places

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView
import com.mellaren.mumbaiairport.model.Offer
import com.mellaren.mumbaiairport.model.PoiDetail

object PlaceCatContractor{
    interface View : BaseMvpView {
        fun showAllPoi(poiList: List<PoiDetail>)
        fun showOffer(offers: List<Offer>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        /**
         * Only this load also takes a category string; loadOffer has no such filter.
         */
        fun loadPoi(token: String, cat:String)
        fun loadOffer(token: String)

    }
}
