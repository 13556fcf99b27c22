/*
 * Lists the flights stored in the local database in a bottom sheet, through MyTripAdapter laid out
 * by the sticky-header layout manager. Each emitted list is sorted by estimatedTime and replaces
 * the adapter's data. The subscription is disposed when the view goes.
 */
package com.mellaren.mumbaiairport.ui.profile.mytrip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.zakariya.stickyheaders.StickyHeaderLayoutManager

/** the tracked flights, by day */
class MyTrip : BottomSheetDialogFragment() {

    private var disposable: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.trip)
        val adapter = MyTripAdapter(this, requireActivity())
        view.findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = StickyHeaderLayoutManager()
        view.findViewById<RecyclerView>(R.id.recyclerViewList).adapter = adapter
        disposable = MumbaiApp.database!!.flightDao().getAllFlight()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { flights ->
                adapter.setFlightList(flights.sortedBy { it.estimatedTime.toLong() })
                view.findViewById<TextView>(R.id.txtEmpty).visibility = if (flights.isEmpty()) View.VISIBLE else View.GONE
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposable?.dispose()
    }
}
