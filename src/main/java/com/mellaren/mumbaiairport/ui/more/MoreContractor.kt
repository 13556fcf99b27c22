/*
 * View and presenter contract of the more tab: the presenter's loadData ends in the view's setData
 * with the rows to show.
 */
package com.mellaren.mumbaiairport.ui.more

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView
import com.mellaren.mumbaiairport.model.ProfileModel

object MoreContractor {
    interface View : BaseMvpView {
        fun setData(list: List<ProfileModel>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun loadData()
    }
}
