/*
 * Builds the fixed profile menu: a header row marked by image resource 1, followed by trips,
 * favourites, notifications and boarding scanner rows with localized labels, all passed to the
 * attached view.
 */
package com.mellaren.mumbaiairport.ui.profile

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.model.ProfileModel

class ProfilePresenter : BaseMvpPresenterImpl<ProfileContractor.View>(), ProfileContractor.Presenter {
    override fun loadData() {
        val rows: MutableList<ProfileModel> = java.util.ArrayList()

        rows.add(ProfileModel(1, "Header"))

        // Row order matters because the adapter maps positions 1, 2 and 4 to dialogs and badge
        // queries; the !! throws if no view or context is attached.
        rows.add(ProfileModel(R.drawable.ic_briefcase, mView?.getContext()!!.getString(R.string.trip)))
        rows.add(ProfileModel(R.drawable.ic_heart, mView?.getContext()!!.getString(R.string.favourites)))
        rows.add(ProfileModel(R.drawable.ic_bell, mView?.getContext()!!.getString(R.string.notifications)))
        rows.add(ProfileModel(R.drawable.ic_boarding_pass, mView?.getContext()!!.getString(R.string.boarding_scanner)))


        mView?.setData(rows)
    }
}
