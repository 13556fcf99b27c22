/*
 * Shows the transport menu rows, with each label and icon taken from two parallel lists by index.
 * A tap is handled by row position: position 0 sends a map URI to whatever activity handles
 * ACTION_VIEW, and positions 1 to 3 each open a different dialog in the host dialog's child
 * fragment manager. The action depends only on the position, not on the label, so the lists must
 * keep this order.
 */
package com.mellaren.mumbaiairport.ui.more.transportation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellaren.mumbaiairport.inflate
import com.mellaren.mumbaiairport.R
import kotlinx.android.synthetic.main.item_transport.view.*

class TransportAdapter(val fragment: TransportDialog, private val transportList: ArrayList<String>, private val iconList: ArrayList<Int>) : RecyclerView.Adapter<TransportAdapter.TransportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransportViewHolder {
        return TransportViewHolder(parent.inflate(R.layout.item_transport))
    }

    override fun getItemCount(): Int {
        return transportList.size
    }

    override fun onBindViewHolder(holder: TransportViewHolder, position: Int) {
        // A shorter iconList throws here, because the item count comes only from transportList.
        holder.bindItem(transportList[position], iconList[position])
    }

    inner class TransportViewHolder(val view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {

        init {
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // Positions beyond 3 match no branch, and so does NO_POSITION while the row is being
            // removed or rebound. In those cases the tap does nothing.
            when(adapterPosition){
                0->{// Directions to the airport
                    val gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=19.098782,72.874423")
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    fragment.context!!.startActivity(mapIntent)
                }

                1->{// Public transport
                    val publicDialog = PublicTransportDialog()
                    publicDialog.show(fragment.childFragmentManager, publicDialog.tag)
                }

                2->{// Taxi
                    val taxiDialog = TaxiCarRental()
                    taxiDialog.show(fragment.childFragmentManager, taxiDialog.tag)
                }

                3->{// Parking rates
                    val carParkingDialog = ParkingRateDialog()
                    carParkingDialog.show(fragment.childFragmentManager, carParkingDialog.tag)
                }
            }
        }

        fun bindItem(transName: String, icon: Int) {
            view.txtTransport.text = transName
            view.imgTransport.setImageResource(icon)
        }
    }
}
