/*
 * Fetches the FAQ list with appname set to mumbai, then fills the shared list layout with a
 * FaqAdapter or shows the empty text.
 */
package com.mellaren.mumbaiairport.ui.more.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.api.RequestMore
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.Faq
import com.mellaren.mumbaiairport.model.Response
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/** the questions asked often, from the server; each opens to its answer */
class FaqDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.txtTitle).setText(R.string.faq)
        view.findViewById<RecyclerView>(R.id.recyclerViewList).layoutManager = LinearLayoutManager(context)
        val map = HashMap<String, String>()
        map["appname"] = "mumbai"
        // The request runs on the IO scheduler and its callbacks on the main thread, where the
        // views may be touched.
        ApiManager.getClient(RequestMore::class.java).fetchFaq(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<Response<Faq>>() {
                override fun onNext(response: Response<Faq>) {
                    // The adapter gets its own copy of response.data; an empty list still gets an
                    // adapter and also shows txtEmpty.
                    view.findViewById<RecyclerView>(R.id.recyclerViewList).adapter = FaqAdapter(this@FaqDialog, ArrayList(response.data))
                    view.findViewById<TextView>(R.id.txtEmpty).visibility = if (response.data.isEmpty()) View.VISIBLE else View.GONE
                }

                // A failed request leaves the list without an adapter and shows only the empty
                // text.
                override fun onError(e: Throwable) {
                    view.findViewById<TextView>(R.id.txtEmpty).visibility = View.VISIBLE
                }

                override fun onComplete() {}
            })
    }
}
