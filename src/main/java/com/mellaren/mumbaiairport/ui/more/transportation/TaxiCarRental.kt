/*
 * Shows an information dialog whose title is the taxi_car_rental string and whose body is every
 * entry of the taxi_car_rental string array.
 */
package com.mellaren.mumbaiairport.ui.more.transportation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.mellaren.mumbaiairport.R

/** the taxi and car rental services at the airport */
class TaxiCarRental : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtInfoTitle).setText(R.string.taxi_car_rental)
        // Entries are joined with a blank line between them, so entries A and B show as A, an
        // empty line, then B, and a single entry shows alone.
        view.findViewById<TextView>(R.id.txtInfo).text = resources.getStringArray(R.array.taxi_car_rental).joinToString("\n\n")
    }
}
