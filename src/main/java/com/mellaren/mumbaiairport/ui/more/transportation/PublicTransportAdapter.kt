/*
 * Shows a list of text rows, each paired with an icon taken from a parallel list at the same
 * index. Tapping a row opens an InfoDialog through the host dialog's child fragment manager, and
 * the tapped row's label becomes the dialog's tag.
 */
package com.mellaren.mumbaiairport.ui.more.transportation

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.R
import kotlinx.android.synthetic.main.item_transport.view.*

class PublicTransportAdapter(val fragment: PublicTransportDialog, private val transportList: ArrayList<String>, private val iconList: ArrayList<Int>) : RecyclerView.Adapter<PublicTransportAdapter.TransportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportViewHolder {
        return TransportViewHolder(parent.inflate(R.layout.item_transport))
    }

    override fun getItemCount(): Int {
        return transportList.size
    }

    override fun onBindViewHolder(holder: TransportViewHolder, position: Int) {
        // iconList must hold at least as many entries as transportList. The item count comes only
        // from transportList, so a shorter iconList throws here.
        holder.bindItem(transportList[position], iconList[position])
    }

    inner class TransportViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val infoDialog = InfoDialog()
            infoDialog.show(fragment.childFragmentManager, view.txtTransport.text.toString())
        }

        fun bindItem(transName: String, icon: Int) {
            view.txtTransport.text = transName
            view.imgTransport.setImageResource(icon)
        }
    }
}
