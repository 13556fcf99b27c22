/*
 * Shows flights in a window from two hours before to four hours after the moment the view is
 * built. It loads them through the presenter and lists them under sticky headers. It narrows them
 * with two pairs of toggle chips (arrival/departure and domestic/international) and with a
 * debounced text search. `flightList` holds the full loaded data, and the adapter's `filterdList`
 * holds what is currently shown. The chips' `isActivated` flags and the `changed`/`scrolled` flags
 * decide which filter is applied and which of two constraint sets lays out the chip bar. Most
 * handlers do nothing until `showFlights` has set `flightList`, and status changes pushed through
 * `onChange` are written back to the database by `TrackedFlightUpdater`.
 */
package com.mellaren.mumbaiairport.ui.flight

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager

import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.base.BaseFragment
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.Offer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.fragment_flight.*
import kotlinx.android.synthetic.main.fragment_flight.view.*

import org.zakariya.stickyheaders.StickyHeaderLayoutManager
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

class FlightFragment : BaseFragment<FlightContract.View, FlightPresenter>(), FlightContract.View,
    View.OnClickListener, FlightUpdate {

    /**
     * Hot stream of search queries: `searchText` pushes into it and `configureSearch` subscribes
     * once. Queries sent before that subscription are lost.
     */
    private val flightSearchPublishSubject = PublishSubject.create<String>()
    override var mPresenter: FlightPresenter = FlightPresenter()
    /**
     * Created in `onCreateView`; nearly every other method dereferences it with `!!`, so none of
     * them may run before the view is created.
     */
    internal var flightAdapter: FlightAdapter? = null
    /**
     * Window bounds in epoch milliseconds, fixed once in `onCreateView` and also handed to the
     * scroll listener.
     */
    private var startTime: Long = 0
    private var endTime: Long = 0
    /**
     * Snapshot of the inflated chip bar's constraints, taken before anything changes them;
     * `changeFilterState` switches between this and `constraintFilter`.
     */
    private val constraintDefault = ConstraintSet()
    private val constraintFilter = ConstraintSet()
    /**
     * Set by chip clicks so that the next scroll callback runs `changeFilterState` exactly once
     * and then clears it.
     */
    var scrolled = false
    /**
     * Chooses the branch of the next `changeFilterState`: false applies `constraintFilter`, true
     * applies `constraintDefault`; that method flips it afterwards.
     */
    var changed = false
    private val transition = ChangeBounds()
    /**
     * Full data set. Paging and ads append to it through an `ArrayList` cast, so it must hold a
     * mutable `ArrayList`.
     */
    var flightList: List<Flight>? = null
    /**
     * Stays false until a first non-paged `showFlights` with data, so `onLoadMore` requests
     * nothing before then, including when offline.
     */
    var isFetchNew = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_flight, container, false)
        // Cloned from the freshly inflated layout so the default constraint set reflects the
        // layout before any filter change is applied.
        constraintDefault.clone(mView.constraintSetFilter)
        constraintFilter.clone(context, R.layout.flight_filter_alt)
        mView.flightToolbar.title = getString(R.string.title_flight)
        mView.flightToolbar.setTitleTextColor(ContextCompat.getColor(context!!, R.color.colorBlue))

        // Window arithmetic: at 10:00 the start becomes 08:00 (minus 2 h), and the end becomes
        // 14:00 (plus 6 h from the start, so plus 4 h from now).
        val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        calendar.add(Calendar.HOUR, - 2)
        startTime = calendar.timeInMillis
        calendar.add(Calendar.HOUR, 6)
        endTime = calendar.timeInMillis

        flightAdapter = FlightAdapter(context)
        mView.recyclerViewFlight.layoutManager = LinearLayoutManager(context)
        mView.recyclerViewFlight.setHasFixedSize(true)
        mView.recyclerViewFlight.adapter = flightAdapter
        // The shimmer placeholder stays until `hideLoading` runs, which happens when flights
        // arrive.
        mView.recyclerViewFlight.showShimmerAdapter()

        if (isNetworkConnected()) {
            // Passes false for an initial load; `onLoadMore` passes true for paging.
            mPresenter.loadFlights(startTime, endTime, false)
        } else {
            mView.recyclerViewFlight.hideShimmerAdapter()
            mView.errorLayout.visibility = View.VISIBLE
            mView.txtErrorMsg.text = getString(R.string.check_connection)
            mView.recyclerViewFlight.visibility = View.GONE
            Toast.makeText(context, "check network connection", Toast.LENGTH_LONG).show()
        }

        return mView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All-flights is the starting filter; `changeFilterState` and `onClick` rely on exactly
        // this flag when no other chip is active.
        view.btnAllFlights.isActivated = true

        // The listener starts from the initial window and reports scrolling and load-more requests
        // back here.
        recyclerViewFlight.addOnScrollListener(object : OnPageScroll(startTime, endTime) {
            override fun onScrolling() {
                // Any scroll marks the bar for the default layout; only when a chip click has set
                // `scrolled` does it redraw, and then only once.
                changed = true
                if (scrolled){
                    changeFilterState()
                    scrolled = false
                }
            }
            override fun onLoadMore(startTime: Long, endTime: Long, iSPrivious: Boolean) {
                if (isFetchNew){
                    mPresenter.loadFlights(startTime, endTime, true)
                }
            }
        })

        view.btnAllFlights.setOnClickListener(this)
        view.btnInternational.setOnClickListener(this)
        view.btnDomestic.setOnClickListener(this)
        view.btnArrival.setOnClickListener(this)
        view.btnDeparture.setOnClickListener(this)
        view.imgCancel.setOnClickListener(this)

        // The text watcher feeds the subject and `configureSearch` subscribes to it; both are
        // attached before the user can type.
        searchInputListener()
        configureSearch()

    }

    /**
     * Switches the chip bar between two layouts and animates the change with an overshoot. When
     * `changed` is false it applies `constraintFilter`. When it is true it applies the default
     * set, hides All, and shows only the active chip of each pair. If no chip is active at all, it
     * falls back to All by itself. Because `onClick` keeps each pair opposite, at most one chip
     * per pair is active, so each `when` shows at most one.
     */
    private fun changeFilterState() {
        transition.interpolator = OvershootInterpolator()

        if (!changed) {
            constraintFilter.applyTo(constraintSetFilter)


        } else {
            constraintDefault.applyTo(constraintSetFilter)
            btnAllFlights.visibility = View.GONE

            when {
                btnInternational.isActivated -> btnInternational.visibility = View.VISIBLE
                btnDomestic.isActivated -> btnDomestic.visibility = View.VISIBLE
            }

            when {
                btnDeparture.isActivated -> btnDeparture.visibility = View.VISIBLE
                btnArrival.isActivated -> btnArrival.visibility = View.VISIBLE
            }
            if (!btnDeparture.isActivated && !btnArrival.isActivated &&
                !btnInternational.isActivated && !btnDomestic.isActivated) {
                btnAllFlights.isActivated = true
                btnArrival.isActivated = false
                btnDeparture.isActivated = false
                btnInternational.isActivated = false
                btnDomestic.isActivated = false

                btnAllFlights.visibility = View.VISIBLE
                btnArrival.visibility = View.GONE
                btnDeparture.visibility = View.GONE
                btnInternational.visibility = View.GONE
                btnDomestic.visibility = View.GONE
            }
        }
        // Flipped after every call, so two calls in a row take both branches.
        changed = !changed

        TransitionManager.beginDelayedTransition(constraintSetFilter, transition)

        // With All active the adapter goes back to the full, unfiltered list.
        if (flightList != null && btnAllFlights.isActivated)
            flightAdapter!!.filter(flightList!!)
    }

    /**
     * Receives a page of flights. An initial load replaces `flightList`. A paged load appends to
     * it and re-sorts by `estimatedTime` as a Long of epoch milliseconds, so merged pages stay in
     * time order. An empty page leaves `flightList` untouched and only hides the loading state.
     */
    override fun showFlights(flightList: List<Flight>, isScrolled: Boolean) {
        if (flightList.isNotEmpty())
            if (isScrolled) {
                (this.flightList as ArrayList).addAll(flightList)
                (this.flightList as ArrayList).sortBy { it.estimatedTime.toLong() }
            } else this.flightList = flightList

        // Runs even when the page is empty, so the shimmer never stays up.
        hideLoading()
        if (flightList.isNotEmpty()) {
            try {
                if (!isScrolled) {
                    // Initial load: switch to sticky headers, show everything, and scroll to the
                    // first flight due now or later. With flights at 09:30, 10:15 and 11:00 and
                    // the time 10:00, index 1 is mapped through `positionOf` to an adapter
                    // position.
                    recyclerViewFlight.layoutManager = StickyHeaderLayoutManager()
                    flightAdapter!!.setFlightList(flightList)
                    var putFocusFlight: Flight? = null
                    for (flight in flightList) {
                        if (flight.estimatedTime.toLong() >= System.currentTimeMillis()) {
                            putFocusFlight = flight
                            break
                        }
                    }
                    if (putFocusFlight != null) {

                        recyclerViewFlight.scrollToPosition(flightAdapter!!.positionOf(flightList.indexOf(putFocusFlight)))
                    }

                    // Only from here on does the scroll listener's load-more trigger a fetch.
                    isFetchNew = true

                } else {
                    // Paged load: the scroll target is the size of the current filtered list if it
                    // is non-empty, else the old master size. For example, 40 items after a page
                    // of 10 gives 30.
                    val count = if (flightAdapter?.filterdList!!.size > 0)
                        flightAdapter?.filterdList!!.size
                    else
                        this.flightList!!.size - flightList.size

                    // Re-applies the active chips and search text to the merged list before
                    // scrolling.
                    dataFilter()

                    if (count > 0) {
                        try {
                            recyclerViewFlight.scrollToPosition(flightAdapter!!.positionOf(count))
                        } catch (e: IndexOutOfBoundsException) {
                            e.printStackTrace()
                        }
                    }
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the first offer is used. It becomes a `Flight` with nearly every field empty, the
     * offer's id and url, and "Offer" in one field, and it is inserted into `flightList`.
     */
    override fun showAd(ads: List<Offer>) {
            if (ads.isNotEmpty()) {
                // the offer is shown as an extra row in the flight list
                val flight = Flight(
                    ads[0]._id, "", "", "", "", "", "", "", "", "", "", "", "", "",
                    System.currentTimeMillis().toString(), "", "", ads[0].url, "", "", "", "Offer",
                    "", "", "", "", "", "", "", "", "", "", "", "", "", ""
                )
                var item: Flight? = null
                if (flightList != null) {
                    item = flightList!!.firstOrNull {
                        it.estimatedTime.toLong() >= System.currentTimeMillis()
                    }
                }
                // Returns early while no flights have been loaded, so the offer is dropped.
                val index = flightList?.indexOf(item) ?: return
                // with no flight ahead the offer comes after the last one
                (flightList as ArrayList).add(if (index < 0) flightList!!.size else index, flight)
                // Resets the adapter to the whole list, which replaces any chip or search filter
                // on screen.
                flightAdapter!!.setFlightList(flightList!!)
        }
    }

    override fun showSaveFlight(flightList: List<Flight>) {

    }

    private fun searchInputListener() {
        etSearch.addTextChangedListener(object : TextWatcher {
            // Only non-empty text reaches the subject. Because of that, `distinctUntilChanged`
            // compares each query with the last non-empty one sent.
            override fun afterTextChanged(editable: Editable) {
                if (editable.toString().isNotEmpty() && flightList != null) {
                    searchText(editable.toString())
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Clearing the text hides the cancel icon and restores the list to what the chips
            // alone select.
            override fun onTextChanged(value: CharSequence, start: Int, before: Int, count: Int) {
                if (value.isNotEmpty()) {
                    imgCancel.visibility = View.VISIBLE
                } else {
                    imgCancel.visibility = View.GONE
                    if (flightList != null && flightList!!.isNotEmpty())
                        dataFilter()
                }
            }

        })
    }


    private fun configureSearch() {
        // Pipeline: debounce keeps only the last query of a burst, so "a", "ai", "air" typed
        // within 300 ms each yields just "air". Repeats are then dropped, and matching and UI
        // updates both run on the main thread.
        flightSearchPublishSubject.debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .map { query -> search(query) }
            .subscribeOn(Schedulers.io())
            .subscribe(Consumer {
                // No match shows the error panel with the query appended. A later match hides the
                // panel again before filtering the adapter.
                if (it.isEmpty()) {
                    errorLayout.visibility = View.VISIBLE
                    recyclerViewFlight.visibility = View.GONE
                    txtErrorMsg.text =
                        getString(R.string.no_result_found) + " " + etSearch.text
                } else {
                    if (errorLayout.isShown) {
                        errorLayout.visibility = View.GONE
                        recyclerViewFlight.visibility = View.VISIBLE
                    }
                    flightAdapter!!.filter(it)
                }
            })
    }

    private fun searchText(query: String) {
        flightSearchPublishSubject.onNext(query)
    }

    /**
     * Case-insensitive substring search. `Pattern.quote` makes characters such as "." or "+"
     * literal, and the surrounding ".*" lets the query match anywhere. It searches `workingList`,
     * so a query narrows the current chip or search result rather than the full list. A null field
     * other than status throws through `!!`; status is read with `orEmpty`.
     */
    private fun search(query: String): List<Flight> {
        if (query.isEmpty()) {
            // Empty text means no search, so the full list comes back; `afterTextChanged` never
            // sends empty text, however.
            return flightList!!
        }
        val pattern = Pattern.compile(".*" + Pattern.quote(query.trim().toLowerCase()) + ".*")
        val result = ArrayList<Flight>()
        for (sampleObject in workingList()) {
            if (pattern.matcher(sampleObject.flightName!!.toLowerCase()).matches() ||
                pattern.matcher(sampleObject.airlineName!!.toLowerCase()).matches() ||
                pattern.matcher(sampleObject.originmap!!.toLowerCase()).matches() ||
                pattern.matcher(sampleObject.origin!!.toLowerCase()).matches() ||
                pattern.matcher(sampleObject.destinationmap!!.toLowerCase()).matches() ||
                pattern.matcher(sampleObject.destination!!.toLowerCase()).matches() ||
                pattern.matcher(sampleObject.status.orEmpty().toLowerCase()).matches()

            ) {
                result.add(sampleObject)
            }
        }
        return if (result.isEmpty()) ArrayList() else result

    }

    /**
     * Applies the search box's current text to a list that has already been chip-filtered. Blank
     * or whitespace-only text returns the list unchanged, and the matching rules are the same as
     * in `search`.
     */
    private fun searchwithText(list: List<Flight>): List<Flight> {
        return if (etSearch.text.toString().trim().isNotEmpty()) {
            val pattern = Pattern.compile(
                ".*" + Pattern.quote(etSearch.text.toString().trim().toLowerCase()) + ".*"
            )
            val result = ArrayList<Flight>()
            for (item in list) {
                if (pattern.matcher(item.flightName!!.toLowerCase()).matches() ||
                    pattern.matcher(item.airlineName!!.toLowerCase()).matches() ||
                    pattern.matcher(item.originmap!!.toLowerCase()).matches() ||
                    pattern.matcher(item.origin!!.toLowerCase()).matches() ||
                    pattern.matcher(item.destinationmap!!.toLowerCase()).matches() ||
                    pattern.matcher(item.destination!!.toLowerCase()).matches() ||
                    pattern.matcher(item.status.orEmpty().toLowerCase()).matches()
                ) {
                    result.add(item)
                }
            }
            if (result.isEmpty()) ArrayList() else result
        } else {
            list
        }
    }

    /**
     * Extends the base loading hide with the recycler's shimmer.
     */
    override fun hideLoading() {
        super.hideLoading()
        recyclerViewFlight.hideShimmerAdapter()
    }

    /**
     * Applies a live status change. It first finds the flight by id in the adapter's list and in
     * `flightList`, marks `changeStatus` with the new status, and redraws that adapter row. It
     * then persists the updated flight. Each loop stops at the first matching id.
     */
    override fun onChange(previous: Flight, updated: Flight) {
        var onChangeObserverItem = -1

        if (flightAdapter != null) {
            if (flightAdapter!!.mFlightList != null) {
                for (position in 0 until flightAdapter!!.mFlightList!!.size) {
                    if (flightAdapter!!.mFlightList!![position].id == previous.id) {
                        flightAdapter!!.mFlightList!![position].changeStatus = updated.status
                        updated.changeStatus = updated.status
                        onChangeObserverItem = position
                        break
                    }
                }
            }

            if (onChangeObserverItem != -1)
                flightAdapter!!.setItemChanged(onChangeObserverItem, updated)
            // Same id search over the master list, so the change survives the next refilter.
            var flightListItem = -1

            if (flightList != null) {
                for (position in 0 until flightList!!.size) {
                    if (flightList!![position].id == previous.id) {
                        flightList!![position].changeStatus = updated.status
                        updated.changeStatus = updated.status
                        flightListItem = position
                        break
                    }
                }
            }

            if (flightListItem != -1)
                flightAdapter!!.setItemChanged(onChangeObserverItem, updated)


        }

        // Looks up the flight by id on the io scheduler. `TrackedFlightUpdater` writes `updated`
        // only if the lookup succeeds, and a failed lookup is ignored.
        MumbaiApp.database?.flightDao()!!.getFlightById(updated.id).subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(
                TrackedFlightUpdater(updated)
            )

    }


    private fun dataFilter() {
        val key = (
                (if (btnArrival.isActivated)
                    "A" else (if (btnDeparture.isActivated)
                    "D" else "_"))
                        + (if (btnInternational.isActivated)
                    "I" else (if (btnDomestic.isActivated)
                    "D" else "")))
        flightAdapter!!.filter(
            searchwithText(
                when (key) {
                    "DD" -> flightList!!.filter { it.nature.equals("DD", true) }
                    "AD" -> flightList!!.filter { it.nature.equals("DA", true) }
                    "DI" -> flightList!!.filter { it.nature.equals("ID", true) }
                    "AI" -> flightList!!.filter { it.nature.equals("IA", true) }
                    "A" -> flightList!!.filter { it.nature.equals("DA", true) || it.nature.equals("IA", true) }
                    "D" -> flightList!!.filter { it.nature.equals("DD", true) || it.nature.equals("ID", true) }
                    "_D" -> flightList!!.filter { it.nature.equals("DA", true) || it.nature.equals("DD", true) }
                    "_I" -> flightList!!.filter { it.nature.equals("IA", true) || it.nature.equals("ID", true) }
                    else -> flightList!!.filter {
                        it.nature.contains("I", true) || it.nature.contains("D", true)
                    }
                }
            )
        )
    }


    override fun onClick(view: View) {

        when (view.id) {

            // Resets every chip to All, redraws the bar through `changeFilterState` (which also
            // shows the full list), and empties the adapter's filtered list. That last step makes
            // `workingList` fall back to `flightList` for later searches.
            R.id.btnAllFlights -> {
                if (flightList != null) {
                    scrolled = true
                    changed = false
                    btnAllFlights.isActivated = true
                    btnDeparture.isActivated = false
                    btnArrival.isActivated = false
                    btnDomestic.isActivated = false
                    btnInternational.isActivated = false
                    changeFilterState()
                    flightAdapter?.filterdList?.clear()
                }
            }

            R.id.btnArrival -> {
                if (flightList != null) {
                    // Tapping an active chip while the bar is in the default state only redraws
                    // the bar, without refiltering, and returns.
                    openFilter(btnArrival)
                    if (changed && btnArrival.isActivated) {
                        changed = false
                        scrolled = true
                        changeFilterState()
                        return
                    }
                    btnAllFlights.isActivated = false
                    // The pair is kept opposite: whatever Arrival becomes, Departure becomes the
                    // reverse.
                    btnArrival.isActivated = !btnArrival.isActivated
                    btnDeparture.isActivated = !btnArrival.isActivated
                    var nature: String = ""

                    if (btnInternational.isActivated) {
                        nature = "I"
                    } else if (btnDomestic.isActivated) {
                        nature = "D"
                    }

                    // Keeps arrival natures only, narrowed by the other pair. With International
                    // active only "IA" remains; with neither active both "DA" and "IA" remain.
                    val filteredFlights =
                        (flightList!!).filter {
                            when (nature) {
                                "I" -> it.nature.equals("IA", true)
                                "D" -> it.nature.equals("DA", true)
                                else -> it.nature.equals("DA", true) || it.nature.equals("IA", true)
                            }
                        }

                    val flights: MutableList<Flight> = ArrayList()

                    flights.addAll(filteredFlights)
                    // The current search text is applied on top of the chip filter before showing
                    // and scrolling.
                    scrollToCurrentTime(searchwithText(flights))
                }
            }

            // Mirror of Arrival for departures: it keeps "ID", "DD" or both, depending on the
            // other pair.
            R.id.btnDeparture -> {
                if (flightList != null) {
                    openFilter(btnDeparture)
                    if (changed && btnDeparture.isActivated) {
                        changed = false
                        scrolled = true
                        changeFilterState()
                        return
                    }
                    btnAllFlights.isActivated = false
                    btnDeparture.isActivated = !btnDeparture.isActivated
                    btnArrival.isActivated = !btnDeparture.isActivated
                    var nature: String = ""

                    if (btnInternational.isActivated) {
                        nature = "I"
                    } else if (btnDomestic.isActivated) {
                        nature = "D"
                    }

                    val filteredFlights =
                        (flightList!!).filter {
                            when (nature) {
                                "I" -> it.nature.equals("ID", true)
                                "D" -> it.nature.equals("DD", true)
                                else -> it.nature.equals("ID", true) || it.nature.equals("DD", true)
                            }
                        }

                    val flights: MutableList<Flight> = ArrayList()

                    flights.addAll(filteredFlights)
                    scrollToCurrentTime(searchwithText(flights))
                }
            }

            // Domestic chip: toggles against International, then keeps "DA", "DD" or both,
            // depending on the arrival/departure pair.
            R.id.btnDomestic -> {
                if (flightList != null) {
                    openFilter(btnDomestic)
                    if (changed && btnDomestic.isActivated) {
                        changed = false
                        scrolled = true
                        changeFilterState()
                        return
                    }
                    btnAllFlights.isActivated = false
                    btnDomestic.isActivated = !btnDomestic.isActivated
                    btnInternational.isActivated =
                        !btnDomestic.isActivated
                    var nature: String = ""

                    if (btnArrival.isActivated) {
                        nature = "A"
                    } else if (btnDeparture.isActivated) {
                        nature = "D"
                    }

                    val filteredFlights =
                        (flightList!!).filter {
                            when (nature) {
                                "A" -> it.nature.equals("DA", true)
                                "D" -> it.nature.equals("DD", true)
                                else -> it.nature.equals("DA", true) || it.nature.equals("DD", true)
                            }
                        }

                    val flights: MutableList<Flight> = ArrayList()

                    flights.addAll(filteredFlights)
                    scrollToCurrentTime(searchwithText(flights))
                }
            }

            // International chip: toggles against Domestic, then keeps "IA", "ID" or both,
            // depending on the arrival/departure pair.
            R.id.btnInternational -> {
                if (flightList != null) {
                    openFilter(btnInternational)
                    if (changed && btnInternational.isActivated) {
                        changed = false
                        scrolled = true
                        changeFilterState()
                        return
                    }
                    btnAllFlights.isActivated = false
                    btnInternational.isActivated =
                        !btnInternational.isActivated
                    btnDomestic.isActivated =
                        !btnInternational.isActivated
                    var nature: String = ""

                    if (btnArrival.isActivated) {
                        nature = "A"
                    } else if (btnDeparture.isActivated) {
                        nature = "D"
                    }

                    val filteredFlights =
                        (flightList!!).filter {
                            when (nature) {
                                "A" -> it.nature.equals("IA", true)
                                "D" -> it.nature.equals("ID", true)
                                else -> it.nature.equals("IA", true) || it.nature.equals("ID", true)
                            }
                        }

                    val flights: MutableList<Flight> = ArrayList()

                    flights.addAll(filteredFlights)
                    scrollToCurrentTime(searchwithText(flights))
                }
            }

            R.id.imgCancel -> {
                // Clearing the text also fires the text watcher's empty branch. The refilter below
                // runs regardless and additionally restores the list if a no-result panel is
                // showing.
                etSearch.setText("")
                val imm: InputMethodManager =
                    context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)

                if (flightList != null && flightList!!.isNotEmpty()) {
                    dataFilter()
                    if (errorLayout.isShown) {
                        errorLayout.visibility = View.GONE
                        recyclerViewFlight.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Marks the bar for its default layout when the tapped chip was already active, which lets the
     * caller treat a repeat tap as a layout toggle.
     */
    private fun openFilter(view: View) {
        if (view.isActivated) {
            changed = true
        }
    }


    /**
     * The list a search runs over: the adapter's filtered list when it has items, otherwise the
     * full list. It throws `NullPointerException` if the adapter or its filtered list is null.
     */
    private fun workingList(): List<Flight> {
        val list = flightAdapter?.filterdList
        return when {
            flightAdapter == null || list == null -> throw NullPointerException()
            list.isNotEmpty() -> list
            else -> flightList!!
        }
    }

    /**
     * Shows the given list and scrolls to its first flight whose estimated time is now or later.
     * If every flight is past, the scroll position is left as it is.
     */
    private fun scrollToCurrentTime(filterList: List<Flight>) {
        flightAdapter!!.filter(filterList)
        var putFocusFlight: Flight? = null
        for (item in filterList) {
            if (item.estimatedTime.toLong() >= System.currentTimeMillis()) {
                putFocusFlight = item
                break
            }
        }
        if (putFocusFlight != null) {
            recyclerViewFlight.scrollToPosition(flightAdapter!!.positionOf(filterList.indexOf(putFocusFlight)))
        }
    }

}

/**
 * Observer for the database lookup in `onChange`. On success it ignores the fetched row and writes
 * the captured `updated` flight on the io scheduler, with the result unobserved. The subscription
 * handle and any error are discarded.
 */
class TrackedFlightUpdater(private val updated: Flight) : SingleObserver<Flight> {

    override fun onSuccess(t: Flight) {
        Single.fromCallable {
            MumbaiApp.database?.flightDao()?.update(updated)
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    override fun onSubscribe(d: Disposable) {

    }

    override fun onError(e: Throwable) {

    }
}
