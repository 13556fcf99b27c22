/*
 * Shows a list of flights in a sticky-header list, one section per calendar day in India time, for
 * use inside a bottom sheet. setFlightList (or filter) rebuilds the private sections list from a
 * flight list. The SectioningAdapter callbacks then read section counts, headers and rows from
 * that list. FlightViewHolder formats each row from the flight's UTC timestamps and status string.
 * A click opens the flight's detail screen and dismisses the bottom sheet. All parsing and
 * formatting goes through the three shared SimpleDateFormat fields, whose time zones are set once
 * in init.
 */
package com.mellaren.mumbaiairport.ui.profile.mytrip

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.ui.LandingActivity
import com.mellaren.mumbaiairport.ui.flight.detail.FlightDetailActivity
import com.mellaren.mumbaiairport.inflate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.zakariya.stickyheaders.SectioningAdapter

/**
 * The bottom sheet is dismissed after every row click; the context is checked in onClick to decide
 * whether the detail screen can be started.
 */
class MyTripAdapter(val bottomSheetDialogFragment: BottomSheetDialogFragment,mContext:Context) : SectioningAdapter() {

    var mFlightList: List<Flight>? = null

    /**
     * The trailing Z is matched as a literal character, so the UTC zone set in init is what makes
     * parsed instants correct.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    private val formatDate = SimpleDateFormat("yyyy-MM-dd")
    /**
     * 24-hour clock, so a 21:05 India-time instant shows as "21:05" with no AM/PM marker.
     */
    private val formatTime = SimpleDateFormat("HH:mm", Locale.US)
    val url = "http://flightlogos.example/flightlogo/getimage/"
    val context: Context = mContext

    init {
        // Server timestamps are parsed as UTC and shown in India time
        format.timeZone = TimeZone.getTimeZone("UTC")
        formatTime.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
        formatDate.timeZone = TimeZone.getTimeZone("Asia/Calcutta")
    }

    inner class Section {
        var header: String? = null
        var flightList: ArrayList<Flight> = ArrayList()
    }

    /**
     * Sections are built in one pass over the list, and a new section starts whenever the day
     * changes from the previous flight. Input order therefore matters: days A, A, B, A give three
     * sections, and the first and third share a header.
     */
    fun setFlightList(flightList: List<Flight>) {
        this.mFlightList = flightList.toMutableList()
        // Cleared before the rebuild so that old sections never mix with new ones; the library is
        // only told of the change at the end.
        sections.clear()
        var currentSection: Section? = null
        var lastHeader = ""
        for (flight in flightList) {
            // Grouping uses the estimated time when it parses, otherwise the scheduled time, so a
            // flight pushed past midnight moves to the next day's section.
            val date: Date? = formatDate(flight.estimatedDate) ?: formatDate(flight.scheduleDate)
            if (formatDate.format(date) != lastHeader) {
                if (currentSection != null) {
                    sections.add(currentSection)
                }
                currentSection = Section()
                // The yyyy-MM-dd key in India time decides grouping, while the header text is a
                // relative label such as "Today" or "Tomorrow".
                lastHeader = formatDate.format(date)
                currentSection.header = getRelativeDay(date!!.time)
            }
            currentSection?.flightList?.add(flight)
        }
        if (currentSection != null) {
            sections.add(currentSection)
        }
        notifyAllSectionsDataSetChanged()
    }

    /**
     * Calendar.getInstance captures the time once, when the adapter is built, so relative day
     * labels are measured from that moment and not from when setFlightList runs.
     */
    private val mCalendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

    private fun getRelativeDay(time: Long): String {
        // DAY_IN_MILLIS as the minimum resolution makes the label count whole days, never hours.
        return DateUtils.getRelativeTimeSpanString(time, mCalendar.timeInMillis,
                DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL).toString()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): HeaderViewHolder {
        val v = parent.inflate(R.layout.item_header)
        return HeaderViewHolder(v)
    }

    /**
     * Ghost headers are placeholders that the sticky-header library lays out; an empty full-width
     * view is enough for them.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): SectioningAdapter.GhostHeaderViewHolder {
        val v = View(parent.context)
        v.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return SectioningAdapter.GhostHeaderViewHolder(v)
    }

    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        val section = sections[sectionIndex]
        (viewHolder as HeaderViewHolder).bindHeader(section)
    }

    private val sections = ArrayList<Section>()

    /**
     * There is no separate filtering here; the given, already filtered list simply replaces the
     * current sections.
     */
    fun filter(flightList: List<Flight>) {
        setFlightList(flightList)
    }

    /**
     * The index is a flat adapter position, which counts header rows as well as flights. The
     * IllegalStateException that RecyclerView throws when notified during layout or scrolling is
     * caught, so that update is skipped.
     */
    fun setItemChanged(index: Int, flight: Flight) {
        try {
            notifyItemChanged(index, flight)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): FlightViewHolder {
        val v = parent.inflate(R.layout.item_flight)
        return FlightViewHolder(v)
    }

    override fun onBindItemViewHolder(viewHolder: SectioningAdapter.ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {
        val section = sections[sectionIndex]
        val flight = section.flightList[itemIndex]

        (viewHolder as FlightViewHolder).bindRowItem(flight)
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    /**
     * Every section gets a day header and none gets a footer, which matches the way setFlightList
     * always assigns a header.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections[sectionIndex].flightList.size
    }

    /**
     * Returns null when the text does not match the server pattern, so callers fall back to
     * another timestamp or show an empty time.
     */
    private fun formatDate(text: String?): Date? {
        try {
            return format.parse(text)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return null

    }

    inner class FlightViewHolder(private val view: View) : SectioningAdapter.ItemViewHolder(view), View.OnClickListener {
        private lateinit var flight: Flight
        /**
         * Captured from the inflated layout before any bind, so rows recoloured red for a
         * cancellation get their original time colours back when recycled.
         */
        private val timeColors = view.findViewById<TextView>(R.id.txtTime).textColors

        init {
            view.setOnClickListener(this)
        }

        /**
         * The flight goes to the detail screen as the EXTRA_TEXT extra. The activity is only
         * started, with a shared-element transition on the card and request code 233, when the
         * adapter's context is a LandingActivity. The sheet is dismissed either way.
         */
        override fun onClick(v: View?) {
            val context = itemView.context
            val intent = Intent(context, FlightDetailActivity::class.java)
            intent.putExtra(Intent.EXTRA_TEXT, flight)
            if (this@MyTripAdapter.context is LandingActivity) {
                val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        this@MyTripAdapter.context,
                        view.findViewById<FrameLayout>(R.id.cardFlight), itemView.context.getString(R.string.transition_card))
                this@MyTripAdapter.context.startActivityForResult(intent,
                        233,
                        options.toBundle())
            }
            this@MyTripAdapter.bottomSheetDialogFragment.dismiss()
        }

        fun bindRowItem(flight: Flight) {
            val context = itemView.context
            this.flight = flight

            val txtFlightStatus = view.findViewById<TextView>(R.id.txtFlightStatus)
            // Lowercasing first and then capitalising turns "BOARDING" into "Boarding".
            txtFlightStatus.text = flight.status?.toLowerCase()?.capitalize()

            // If any of these fields is null, the labels after it in this block keep the text the
            // recycled view last showed.
            try {
                val txtCityCode = view.findViewById<TextView>(R.id.txtCityCode)
                txtCityCode.text = flight.destinationmap.toLowerCase().capitalize()

                view.findViewById<TextView>(R.id.txtFlightBrand).text = flight.airlineName + " " + flight.flightName

                view.findViewById<TextView>(R.id.txtDepartureCity).text = "From " + flight.originmap.toLowerCase().capitalize() + " to"
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            val scheduleDate = formatDate(flight.scheduleDate)
            // Estimated falls back to scheduled. For scheduled 10:00 and estimated 10:40, txtTime
            // shows 10:40 and txtDelayTime shows 10:00 struck through.
            val estimatedDate = formatDate(flight.estimatedDate) ?: scheduleDate

            val estimateTime = if (estimatedDate == null) "" else formatTime.format(estimatedDate)

            val txtTime = view.findViewById<TextView>(R.id.txtTime)
            txtTime.text = estimateTime

            if (estimatedDate != null && scheduleDate != null && estimatedDate.compareTo(scheduleDate) != 0) {
                val scheduledTime = formatTime.format(scheduleDate)
                view.findViewById<TextView>(R.id.txtDelayTime).text = scheduledTime

                view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))

                view.findViewById<TextView>(R.id.txtDelayTime).paintFlags = view.findViewById<TextView>(R.id.txtDelayTime).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))

            } else {
                view.findViewById<TextView>(R.id.txtDelayTime).text = ""
            }

            // a recycled row starts undimmed, with the layout's time colours and an opaque delay time
            view.findViewById<FrameLayout>(R.id.cardFlight).alpha = 1f
            view.findViewById<TextView>(R.id.txtTime).setTextColor(timeColors)
            view.findViewById<TextView>(R.id.txtAmPm).setTextColor(timeColors)
            view.findViewById<TextView>(R.id.txtDelayTime).alpha = 1f
            // estimatedTime is read as epoch milliseconds. A flight more than 2 × 60 × 60 × 1000 =
            // 7,200,000 ms (two hours) past its estimate is dimmed to 0.6.
            if (flight.estimatedTime.length > 0) {
                if (flight.estimatedTime.toLong() + 2 * 60 * 60 * 1000 < System.currentTimeMillis()) {
                    view.findViewById<FrameLayout>(R.id.cardFlight).alpha = .6f
                }
            }

            // Statuses are matched in lowercase. A status outside these lists keeps the colours
            // set above.
            when (flight.status?.toLowerCase()) {
                "expected", "confirmed", "scheduled" -> {
                    view.findViewById<TextView>(R.id.lineCanceled).visibility = View.GONE

                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusScheduled))
                    view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))
                }
                "delayed", "cancelled", "final call", "gate closed", "diverted", "last call" -> {

                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                    // "Gate Closed" is shown as " Gate Close"; other statuses in this group keep
                    // the capitalised text.
                    if (flight.status!!.equals("Gate Closed", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = " Gate Close"
                    }
                    if (flight.status.equals("cancelled", ignoreCase = true) || flight.status.equals("delayed", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))

                        if (flight.status?.toLowerCase()!!.equals("delayed")) {
                            view.findViewById<TextView>(R.id.txtDelayTime).paintFlags = view.findViewById<TextView>(R.id.txtDelayTime).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            view.findViewById<TextView>(R.id.lineCanceled).visibility = View.GONE
                        } else {

                            // A cancelled flight shows its times in the delayed colour at full
                            // opacity, with the cancel line visible.
                            view.findViewById<TextView>(R.id.txtTime).alpha = 1f
                            view.findViewById<TextView>(R.id.txtAmPm).alpha = 1f

                            view.findViewById<TextView>(R.id.lineCanceled).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.txtTime).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                            view.findViewById<TextView>(R.id.txtAmPm).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                        }
                    } else {
                        // Other statuses in this group drop the delay time and fade that view to
                        // half opacity.
                        view.findViewById<TextView>(R.id.lineCanceled).visibility = View.GONE
                        view.findViewById<TextView>(R.id.txtDelayTime).text = ""
                        view.findViewById<TextView>(R.id.txtDelayTime).alpha = (0.5).toFloat()
                    }
                }
                "boarding", "check in", "boarding soon", "gate open", "checkin open", "security check", "security", "bags delivered" -> {
                    view.findViewById<TextView>(R.id.lineCanceled).visibility = View.GONE

                    // Security statuses use the string resource for the label instead of the raw
                    // server text.
                    if (flight.status!!.equals("SECURITY CHECK", ignoreCase = true) || flight.status!!.equals("imm/cust/security", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = context.getString(R.string.security)
                    } else if (flight.status!!.equals("Customs/security", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = context.getString(R.string.security)
                    }

                    if (flight.status!!.equals("check in", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = " Check-in"
                    }
                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusBoarding))
                    view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))
                }
                "departed", "arrived", "landed" -> {
                    // Arrived and departed flights are dimmed. Landed resets the card to full
                    // opacity, which overrides the two-hour dimming above.
                    if (flight.status?.toLowerCase().equals("arrived")) {
                        view.findViewById<FrameLayout>(R.id.cardFlight).alpha = .6f
                    } else if (flight.status?.toLowerCase().equals("departed")) {
                        view.findViewById<FrameLayout>(R.id.cardFlight).alpha = .6f
                    } else {
                        view.findViewById<FrameLayout>(R.id.cardFlight).alpha = 1f
                    }

                    view.findViewById<TextView>(R.id.lineCanceled).visibility = View.GONE
                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusArrived))
                    view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))

                }
            }

            // The logo URL is the base URL plus the ICAO airline code and ".png". It is stored
            // back on the flight, so the same object carries the URL afterwards.
            flight.airLineImage = url + flight.airline_code_icao_master + ".png"

            // The grey colour fills the logo while it loads and stays if the load fails.
            GlideApp.with(context).load(flight.airLineImage)
                    .centerCrop()
                    .placeholder(R.color.colorShimmerGrey)
                    .error(R.color.colorShimmerGrey)
                    .into(view.findViewById<ImageView>(R.id.imgFlightLogo))
        }
    }

    inner class HeaderViewHolder(private var view: View) : SectioningAdapter.HeaderViewHolder(view) {
        /**
         * Shows the relative day label that setFlightList computed for this section.
         */
        fun bindHeader(section: Section) {
            val txtHeader = view.findViewById<TextView>(R.id.txtHeader)
            txtHeader.text = section.header
        }
    }
}
