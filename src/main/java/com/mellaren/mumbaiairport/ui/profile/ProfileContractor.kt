/*
 * Declares the profile screen contract, in which the presenter builds rows in loadData and hands
 * them to the view through setData.
 */
package com.mellaren.mumbaiairport.ui.profile

import com.mellaren.mumbaiairport.base.BaseMvpPresenter
import com.mellaren.mumbaiairport.base.BaseMvpView
import com.mellaren.mumbaiairport.model.ProfileModel

interface ProfileContractor {
    interface View : BaseMvpView {
        fun setData(rows: List<ProfileModel>)
    }

    interface Presenter : BaseMvpPresenter<View> {
        fun loadData()
    }
}
