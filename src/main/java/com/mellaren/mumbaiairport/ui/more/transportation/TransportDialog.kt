/*
 * Shows the transport menu as a titled list dialog. Entry names come from the transport string
 * array and are paired with four fixed icons, and TransportAdapter receives both lists together
 * with this dialog.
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

/** ways to and from the airport: directions, public transport, taxi and car rental, parking rates */
class TransportDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.transportation)
        val names = ArrayList(resources.getStringArray(R.array.transport).toList())
        // The first, third and fourth entries share the car icon and the second gets the bus icon.
        // This list holds four icons, so the transport array should hold four names in the same
        // order.
        val icons = arrayListOf(R.drawable.car, R.drawable.bus, R.drawable.car, R.drawable.car)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).adapter = TransportAdapter(this, names, icons)
    }
}
