/*
 * Shows the public transport modes as a titled list dialog. Names come from the public_transport
 * string array and icons from a fixed list of three drawables, and PublicTransportAdapter receives
 * both lists together with this dialog.
 */
package com.mellaren.mumbaiairport.ui.more.transportation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.R

/** the public transport to the airport; each mode opens its information */
class PublicTransportDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.public_transport)
        val names = ArrayList(resources.getStringArray(R.array.public_transport).toList())
        // The icons go to the adapter as a list separate from the names, so a mode added to the
        // public_transport array needs its icon added here at the same position.
        val icons = arrayListOf(R.drawable.bus, R.drawable.metro, R.drawable.transit)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).adapter = PublicTransportAdapter(this, names, icons)
    }
}
