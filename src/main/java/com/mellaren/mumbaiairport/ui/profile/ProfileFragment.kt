/*
 * Hosts the profile list. Once its view exists, it sets a vertical linear layout and asks the
 * presenter for rows, which come back through setData and are wrapped in a ProfileAdapter.
 * isUserLogin lets other code read the stored login flag and makes the adapter rebind, which
 * refreshes the header.
 */
package com.mellaren.mumbaiairport.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseFragment
import com.mellaren.mumbaiairport.helper.PreferenceHelper
import com.mellaren.mumbaiairport.model.ProfileModel
import com.mellaren.mumbaiairport.ui.LandingActivity

class ProfileFragment : BaseFragment<ProfileContractor.View, ProfilePresenter>(), ProfileContractor.View {
    override var mPresenter: ProfilePresenter = ProfilePresenter()
    var adapter : ProfileAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<RecyclerView>(R.id.recyclerViewProfile).layoutManager = LinearLayoutManager(context)
        // The layout manager is set before loading, so the list can lay out as soon as setData
        // attaches the adapter.
        mPresenter.loadData()
    }

    override fun setData(rows: List<ProfileModel>) {
        // The adapter is created only when the host is LandingActivity; in any other activity the
        // list stays empty and adapter stays null, so isUserLogin refreshes nothing.
        if (activity is LandingActivity) {
            adapter = ProfileAdapter(this, rows)
            requireView().findViewById<RecyclerView>(R.id.recyclerViewProfile).adapter = adapter
        }
    }

    // Reads the stored login flag and refreshes the list to reflect it
    fun isUserLogin() : Boolean{
        val isLogin = PreferenceHelper.defaultPrefs(context).getBoolean("is_login", false)
        adapter?.notifyDataSetChanged()
        return isLogin
    }
}
