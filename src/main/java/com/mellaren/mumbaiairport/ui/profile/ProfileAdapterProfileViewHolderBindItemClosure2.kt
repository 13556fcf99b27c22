package com.mellaren.mumbaiairport.ui.profile

import android.view.View
import android.widget.TextView

import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.PoiDetail

import io.reactivex.functions.Consumer

internal class ProfileAdapterProfileViewHolderBindItemClosure2 constructor(private val holder: ProfileAdapter.ProfileViewHolder) : Consumer<List<PoiDetail>> {
    override fun accept(list: List<PoiDetail>) {
        if (list.isNotEmpty()) {
            holder.view.findViewById<TextView>(R.id.txtNo).visibility = View.VISIBLE
            holder.view.findViewById<TextView>(R.id.txtNo).text = list.size.toString()
        } else {
            holder.view.findViewById<TextView>(R.id.txtNo).visibility = View.GONE
        }

    }
}
