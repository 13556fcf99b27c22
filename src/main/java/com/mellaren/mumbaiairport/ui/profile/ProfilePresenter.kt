package com.mellaren.mumbaiairport.ui.profile

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.model.ProfileModel

class ProfilePresenter : BaseMvpPresenterImpl<ProfileContractor.View>(), ProfileContractor.Presenter {
    override fun loadData() {
        val notification: MutableList<ProfileModel> = java.util.ArrayList()

        notification.add(ProfileModel(1, "Header"))

        notification.add(ProfileModel(R.drawable.ic_briefcase, mView?.getContext()!!.getString(R.string.trip)))
        notification.add(ProfileModel(R.drawable.ic_heart, mView?.getContext()!!.getString(R.string.favourites)))
        notification.add(ProfileModel(R.drawable.ic_bell, mView?.getContext()!!.getString(R.string.notifications)))
        notification.add(ProfileModel(R.drawable.ic_boarding_pass, mView?.getContext()!!.getString(R.string.boarding_scanner)))


        mView?.setData(notification)
    }
}
