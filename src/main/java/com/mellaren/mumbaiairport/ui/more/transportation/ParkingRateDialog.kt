/*
 * Builds the parking-rate list from resources, inflating one row per name with its icon, name and
 * price.
 */
package com.mellaren.mumbaiairport.ui.more.transportation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.ParkingRate

/** the parking rates of the airport, a row each */
class ParkingRateDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_parking_rate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val names = resources.getStringArray(R.array.parking_names)
        val prices = resources.getStringArray(R.array.parking_prices)
        // Icons go by position, car, car, then bus, so names may have at most three entries and
        // prices at least as many as names, or the loop indexes past an array.
        val icons = intArrayOf(R.drawable.car, R.drawable.car, R.drawable.bus)
        val rows = view.findViewById<LinearLayout>(R.id.layoutRates)
        for (i in names.indices) {
            val rate = ParkingRate(icons[i], names[i], prices[i])
            // Inflated against rows for its layout params but not attached, since addView attaches
            // it below.
            val row = layoutInflater.inflate(R.layout.item_parking_rate, rows, false)
            row.findViewById<ImageView>(R.id.imgEmoji).setImageResource(rate.emoji)
            row.findViewById<TextView>(R.id.txtParkingName).text = rate.name
            row.findViewById<TextView>(R.id.txtParkingPrice).text = rate.price
            rows.addView(row)
        }
    }
}
