/*
 * Lists lounges: it sets up a LoungeAdapter, asks fetchPois for the lounge subcategory with the
 * app token, and fills the adapter on the main thread. Route and places actions from a lounge's
 * card come back through this dialog and go on to the host LandingActivity.
 */
package com.mellaren.mumbaiairport.ui.more.lounges

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.api.RequestMap
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.model.Response
import com.mellaren.mumbaiairport.ui.LandingActivity
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/** the airport's lounges; each opens its card */
class LoungeDialog : DialogFragment(), PoiDetailDialog.PoiDetailCallback {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.lounuge)
        // The adapter is attached before the request, so a reply only needs setItem.
        val adapter = LoungeAdapter(activity as AppCompatActivity, this)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).adapter = adapter
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        // The token comes from the application, so the dialog must be attached to an activity by
        // now.
        map["token"] = (requireActivity().application as MumbaiApp).token()
        map["subcategory"] = "lounge"
        ApiManager.getClient(RequestMap::class.java).fetchPois(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Response<PoiDetail>>() {
                override fun onNext(response: Response<PoiDetail>) {
                    // a lounge's picture is the lounge icon the app ships
                    val lounges = if (response.success) response.data.onEach { it.poiUrl = R.drawable.lounge.toString() } else emptyList()
                    adapter.setItem(lounges)
                    view.findViewById<TextView>(R.id.txtEmpty).visibility = if (lounges.isEmpty()) View.VISIBLE else View.GONE
                }

                // Errors show the empty text and leave the adapter as it was.
                override fun onError(e: Throwable) {
                    view.findViewById<TextView>(R.id.txtEmpty).visibility = View.VISIBLE
                }

                override fun onComplete() {}
            })
    }

    /**
     * Both callbacks need the host to be LandingActivity; any other host makes the cast throw.
     */
    override fun showRoute(poiDetail: PoiDetail) {
        (activity as LandingActivity).showRoutePreview(poiDetail)
    }

    override fun showInPlaces(poiDetail: PoiDetail) {
        (activity as LandingActivity).showInPlaces(poiDetail)
    }
}
