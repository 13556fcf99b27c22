/*
 * Builds a fixed menu list of one header entry followed by nine icon-and-label entries, then
 * passes it to the attached view through setData.
 */
package com.mellaren.mumbaiairport.ui.more

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseMvpPresenterImpl
import com.mellaren.mumbaiairport.model.ProfileModel

class MorePresenter : BaseMvpPresenterImpl<MoreContractor.View>(), MoreContractor.Presenter {


    /**
     * Requires an attached view with a non-null context: each label lookup uses !!, so a missing
     * view or context throws before setData runs.
     */
    override fun loadData() {
        val list = arrayListOf<ProfileModel>()
        // The first entry is a literal pair rather than a drawable and string resource, so it
        // reads the same in every locale.
        list.add(ProfileModel(1,"Header"))
        list.add(ProfileModel(R.drawable.ic_wifi,getMView()?.context!!.getString(R.string.airport_wifi)))
        list.add(ProfileModel(R.drawable.ic_help,getMView()?.context!!.getString(R.string.faq)))
        list.add(ProfileModel(R.drawable.ic_feedback_edit,getMView()?.context!!.getString(R.string.feedback)))
        list.add(ProfileModel(R.drawable.ic_phone,getMView()?.context!!.getString(R.string.contact)))
        list.add(ProfileModel(R.drawable.ic_more_loungue,getMView()?.context!!.getString(R.string.lounuge)))
        list.add(ProfileModel(R.drawable.ic_mail,getMView()?.context!!.getString(R.string.post_service)))
        list.add(ProfileModel(R.drawable.ic_more_help,getMView()?.context!!.getString(R.string.lost_found)))
        list.add(ProfileModel(R.drawable.ic_more_bus,getMView()?.context!!.getString(R.string.transportation)))
        list.add(ProfileModel(R.drawable.ic_info_2,getMView()?.context!!.getString(R.string.about)))
        getMView()?.setData(list)
    }

}
