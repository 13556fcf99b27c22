/*
 * Feeds a sticky-header RecyclerView of flights, grouped into one section per local day under a
 * relative-day header, where each item is either a flight row or an offer card. setFlightList,
 * updateFlightList and filter each rebuild the sections list from a flat list of Flight objects,
 * and the SectioningAdapter overrides then read sections for counts, item types and binding.
 * Timestamps are parsed as UTC, but day grouping and the times shown use Asia/Calcutta. positionOf
 * maps an index in mFlightList to an adapter position by counting one header row per section, for
 * setItemChanged and for the scroll after an append. Flight rows open a detail screen with a
 * shared-card transition, and offer rows open a web page.
 */
package com.mellaren.mumbaiairport.ui.flight

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.GlideApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.ui.LandingActivity
import com.mellaren.mumbaiairport.ui.flight.detail.FlightDetailActivity
import com.mellaren.mumbaiairport.utils.AnimationUtils
import com.mellaren.mumbaiairport.inflate
import com.joooonho.SelectableRoundedImageView
import org.zakariya.stickyheaders.SectioningAdapter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The Context is kept in context; row clicks start the detail screen through it only when it is a
 * LandingActivity, and openWebPage uses its package manager.
 */
class FlightAdapter(mContext: Context) : SectioningAdapter() {

    /**
     * Item view type for flight rows; ADS is the type for offer rows, as chosen in
     * getSectionItemUserType.
     */
    val FIDS: Int = 0
    /**
     * Parses timestamps with milliseconds and a trailing Z; the Z is matched as a literal, so the
     * zone comes only from the UTC timeZone set in init.
     */
    private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    /**
     * Its yyyy-MM-dd output in Asia/Calcutta is the day key that decides where a section starts.
     * It shares its name with the formatDate(text) function: calls with parentheses go to the
     * function, and .format goes to this field.
     */
    private val formatDate = SimpleDateFormat("yyyy-MM-dd")
    /**
     * 24-hour display time in Asia/Calcutta, so an instant of 04:30 UTC shows as 10:00.
     */
    private val formatTime = SimpleDateFormat("HH:mm", Locale.US)
    val context: Context
    /**
     * Base for airline logo images; bindRowItem appends the flight's ICAO code and .png.
     */
    val url = "http://development.logoserver.example/flightlogo/getimage/"
    /**
     * Flat list in display order that positionOf indexes into; it stays null until setFlightList
     * runs, and updateFlightList does nothing while it is null.
     */
    var mFlightList: MutableList<Flight>? = null
    private val mCalendar: Calendar
    val ADS : Int = 1
    /**
     * Only written by filter, as a copy of the list passed there.
     */
    var filterdList: ArrayList<Flight> = arrayListOf()
    /**
     * Every adapter callback reads this list, so it must be rebuilt before each notify.
     */
    private val sections = ArrayList<Section>()

    /**
     * One day group: header holds the relative-day label, and flightList keeps flights in input
     * order, offers included.
     */
    inner class Section {
        var header: String? = null
        var flightList: ArrayList<Flight> = arrayListOf()
    }

    init {
        this.context = mContext
        mCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        format.timeZone = (TimeZone.getTimeZone("UTC"))
        // Parsing is in UTC but grouping and display are local, so a flight at 20:00 UTC falls on
        // the next local day, at 01:30.
        formatTime.timeZone = (TimeZone.getTimeZone("Asia/Calcutta"))
        formatDate.timeZone = (TimeZone.getTimeZone("Asia/Calcutta"))
    }

    /**
     * Replaces the whole list and regroups it. Only consecutive flights are grouped, so an
     * unsorted list can yield two sections for the same day. For example, flights on days A, A,
     * then an offer, then day B give section A with three items and section B with one.
     */
    fun setFlightList(flightList: List<Flight>) {
        mFlightList = flightList.toMutableList()
        sections.clear()
        var section: Section? = null
        var date = ""
        // A new section starts at each change of day; offers stay in the current section, or open the first one
        for (flight in flightList) {
            // Uses the parsed estimatedDate and falls back to estimatedTime, read as epoch
            // milliseconds, when parsing gives null.
            val formatedDate = formatDate(flight.estimatedDate) ?: Date(flight.estimatedTime.toLong())
            // An offer only opens a section when none exists yet; otherwise it joins the day of
            // the item before it, whatever its own date.
            if (flight.nature != "Offer" || section == null) {
                if (formatDate.format(formatedDate) != date) {
                    if (section != null) {
                        sections.add(section)
                    }
                    date = formatDate.format(formatedDate)
                    section = Section()
                    // The label is computed against the current time when the section is built, so
                    // it stays as written until the next rebuild.
                    section.header = getRelativeDay(formatedDate!!.time)
                }
            }
            if (section != null) {
                section.flightList.add(flight)
            }
        }
        // Flushes the last open section; empty input leaves sections empty, and the list shows
        // nothing.
        if (section != null) {
            sections.add(section)
        }

        // The section structure changes wholesale, so all sections are invalidated rather than
        // single rows.
        notifyAllSectionsDataSetChanged()
    }

    /**
     * Appends a page of flights, regroups the whole combined list, then scrolls to the last flight
     * that existed before the append. It is ignored when no list has been set yet or when the page
     * is empty.
     */
    fun updateFlightList(flightList: List<Flight>, recyclerView: RecyclerView) {
        if (mFlightList != null && !flightList.isEmpty()) {
            // Taken before addAll: 20 old flights give 19, which positionOf later turns into an
            // adapter position that includes header rows.
            var size = mFlightList!!.size - 1
            mFlightList?.addAll(flightList)

            sections.clear()
            var section: Section? = null
            var date = ""
            for (flight in mFlightList!!) {
                val formatedDate = formatDate(flight.estimatedDate) ?: Date(flight.estimatedTime.toLong())
                if (flight.nature != "Offer" || section == null) {
                    if (formatDate.format(formatedDate) != date) {
                        if (section != null) {
                            sections.add(section)
                        }
                        date = formatDate.format(formatedDate)
                        section = Section()
                        section.header = getRelativeDay(formatedDate!!.time)
                    }
                }
                if (section != null) {
                    section.flightList.add(flight)
                }
            }
            // Non-null here because the combined list holds at least the appended flights, and the
            // first flight of any list opens a section.
            sections.add(section!!)

            notifyAllSectionsDataSetChanged()
            // Called after the rebuild, so the headers of the new sections are counted.
            recyclerView.scrollToPosition(positionOf(size))
        }
    }

    /**
     * Uses day resolution relative to now, so near days read like Today, Tomorrow or Yesterday and
     * farther ones as an abbreviated relative span.
     */
    private fun getRelativeDay(time: Long): String {
        return DateUtils.getRelativeTimeSpanString(
            time,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_ALL
        ).toString()
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, headerUserType: Int): HeaderViewHolder {
        val view = parent.inflate(R.layout.item_header)
        return HeaderViewHolder(view)
    }

    /**
     * The sticky-header library lays a ghost header out in the slot under each floating header; an
     * empty full-width View fills that slot.
     */
    override fun onCreateGhostHeaderViewHolder(parent: ViewGroup): GhostHeaderViewHolder {
        val ghost = View(parent.context)
        ghost.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return GhostHeaderViewHolder(ghost)
    }

    /**
     * The cast holds because onCreateHeaderViewHolder only creates this class.
     */
    override fun onBindHeaderViewHolder(viewHolder: SectioningAdapter.HeaderViewHolder?, sectionIndex: Int, headerUserType: Int) {
        val section = sections.get(sectionIndex)
        (viewHolder as HeaderViewHolder).bindHeader(section)
    }

    inner class HeaderViewHolder(v: View) : SectioningAdapter.HeaderViewHolder(v) {

        private val view: View
        init {
            this.view = v
        }

        fun bindHeader(section: Section) {
            view.findViewById<TextView>(R.id.txtHeader).text = section.header
        }
    }

    /**
     * Copies the list into filterdList and then regroups from it, so mFlightList becomes the
     * filtered list and later updateFlightList calls append to it.
     */
    fun filter(flightList: List<Flight>) {
        filterdList.clear()
        filterdList.addAll(flightList as ArrayList<Flight>)
        setFlightList(flightList)
    }

    /**
     * Rebinds one row with the flight as payload; index counts in mFlightList. RecyclerView throws
     * IllegalStateException when notified while computing a layout or scrolling, and then the
     * update is only logged.
     */
    fun setItemChanged(index: Int, flight: Flight) {
        try {
            notifyItemChanged(positionOf(index), flight)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /** the list position of item [index] of mFlightList: each day's header row comes before its flights */
    fun positionOf(index: Int): Int {
        // Example: sections of 3 and 2 flights lay out as header 0, flights 1-3, header 4 and
        // flights 5-6. Index 4 passes both sections, so headers is 2 and the result is 6. This
        // holds only while mFlightList and sections hold the same flights in the same order, which
        // both rebuild methods keep.
        var headers = 0
        var count = 0
        for (section in sections) {
            // A section is skipped once index lies before its start; index 3, the first flight of
            // the second section, still counts two headers and gives 5.
            if (index < count) break
            headers++
            count += section.flightList.size
        }
        return index + headers
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, itemUserType: Int): ItemViewHolder {
        return if (itemUserType == ADS){
            val view = parent.inflate(R.layout.item_ads)
            AdViewHolder(view)
        }else {
            val view = parent.inflate(R.layout.item_flight)
            FlightViewHolder(view)
        }
    }

    override fun onBindItemViewHolder(viewHolder: ItemViewHolder?, sectionIndex: Int, itemIndex: Int, itemUserType: Int) {

        // Offers also live in flightList, so the same lookup serves both item types.
        val flight = sections.get(sectionIndex).flightList[itemIndex]
        if (itemUserType == ADS){

            val adViewHolder = viewHolder as AdViewHolder
            adViewHolder.bindAds(flight)
        }else{
            val rowViewHolder = viewHolder as FlightViewHolder
            rowViewHolder.bindRowItem(flight)
        }
    }

    override fun getSectionItemUserType(sectionIndex: Int, itemIndex: Int): Int {
        val flight = sections.get(sectionIndex).flightList[itemIndex]
        return  if(flight.nature == "Offer") {
            ADS
        }else {
            FIDS
        }
    }

    inner class FlightViewHolder(v: View) : ItemViewHolder(v), View.OnClickListener {

        private lateinit var flight: Flight
        private val view: View
        /**
         * Colours of txtTime as inflated, read once per holder so that each bind can reset the
         * time colours that cancelled rows overwrite.
         */
        private val timeColors = v.findViewById<TextView>(R.id.txtTime).textColors

        init {
            this.view = v
            view.setOnClickListener(this)
        }

        /**
         * Sends the bound flight to FlightDetailActivity with cardFlight as the shared element,
         * named by the transition_card string.
         */
        override fun onClick(v: View?) {
            val context = itemView.context

            val intent = Intent(context, FlightDetailActivity::class.java)
            intent.putExtra(Intent.EXTRA_TEXT, flight)


            val activity = itemView.context as LandingActivity
            val sharedView = view.findViewById<FrameLayout>(R.id.cardFlight)
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                sharedView, itemView.context.getString(R.string.transition_card))
            if (this@FlightAdapter.context is LandingActivity) {
                this@FlightAdapter.context.startActivityForResult(intent, 233, option.toBundle())
            }
        }

        fun bindRowItem(flight: Flight) {

            val context = itemView.context
            // Stored for onClick, which reads it later.
            this.flight = flight

            // changeStatus holds a newly received status: it is shown, moved into status and
            // cleared, so the animation plays on this bind only and later binds show status
            // plainly.
            if (flight.changeStatus != null) {
                view.findViewById<TextView>(R.id.txtFlightStatus).text = flight.changeStatus?.toLowerCase()?.capitalize()

                flight.status = flight.changeStatus
                flight.changeStatus = null

                // Passes the label's height minus 8 and then 0 for Y, and 0.5 and then 1 for both
                // scales.
                AnimationUtils.springAnimation(view.findViewById<TextView>(R.id.txtFlightStatus), DynamicAnimation.TRANSLATION_Y, (view.findViewById<TextView>(R.id.txtFlightStatus)).height - 8f, 0f)
                AnimationUtils.springAnimation(view.findViewById<TextView>(R.id.txtFlightStatus), DynamicAnimation.SCALE_X, 0.5f, 1f)
                AnimationUtils.springAnimation(view.findViewById<TextView>(R.id.txtFlightStatus), DynamicAnimation.SCALE_Y, 0.5f, 1f)
            } else {
                // Upper-case feeds render in sentence case: CHECKIN OPEN becomes Checkin open.
                view.findViewById<TextView>(R.id.txtFlightStatus).text = flight.status?.toLowerCase()?.capitalize()
            }

            try {
                view.findViewById<TextView>(R.id.txtCityCode).setText(flight.destinationmap.orEmpty().toLowerCase().capitalize())
                view.findViewById<TextView>(R.id.txtFlightBrand).setText(flight.airlineName + " " + flight.flightName)
                view.findViewById<TextView>(R.id.txtDepartureCity).setText("From " + flight.originmap.orEmpty().toLowerCase().capitalize() + " to")

            } catch (e: NullPointerException) {
                e.printStackTrace()
            }

            // A schedule that fails to parse gives null, and then no delay time is shown.
            val scheduledDate = formatDate(flight.scheduleDate)
            val date = formatDate(flight.estimatedDate) ?: Date(flight.estimatedTime.toLong())

            val time = formatTime.format(date)

            view.findViewById<TextView>(R.id.txtTime).text = time

            // compareTo is 0 only for the same millisecond. A schedule of 04:30 UTC with an
            // estimate of 05:15 UTC shows 10:45 in txtTime and a struck-through 10:00 in
            // txtDelayTime.
            if (scheduledDate != null && date.compareTo(scheduledDate) != 0) {
                view.findViewById<TextView>(R.id.txtDelayTime).text = formatTime.format(scheduledDate)
                view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))
                view.findViewById<TextView>(R.id.txtDelayTime).paintFlags = view.findViewById<TextView>(R.id.txtDelayTime).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
            } else {
                view.findViewById<TextView>(R.id.txtDelayTime).text = ""
            }

            // a recycled row starts from the layout's time colours and an opaque delay time
            view.findViewById<TextView>(R.id.txtTime).setTextColor(timeColors)
            view.findViewById<TextView>(R.id.txtAmPm).setTextColor(timeColors)
            view.findViewById<TextView>(R.id.txtDelayTime).alpha = 1f

            // Matches the lower-cased status after changeStatus was merged above; any other status
            // keeps the colours and line the row already had.
            when (flight.status?.toLowerCase()) {

                "cancelled", "delayed" -> {

                    view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))

                    if (flight.status?.toLowerCase() == "delayed"){
                        view.findViewById<TextView>(R.id.txtDelayTime).paintFlags = view.findViewById<TextView>(R.id.txtDelayTime).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        view.findViewById<View>(R.id.lineCanceled).visibility = View.GONE
                    }else {

                        view.findViewById<View>(R.id.txtTime).alpha = 1f
                        view.findViewById<View>(R.id.txtAmPm).alpha = 1f

                        view.findViewById<View>(R.id.lineCanceled).visibility = View.VISIBLE
                        view.findViewById<TextView>(R.id.txtTime).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                        view.findViewById<TextView>(R.id.txtAmPm).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                    }
                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                }

                "arrived", "departed", "landed" -> {

                    view.findViewById<View>(R.id.lineCanceled).visibility = View.GONE
                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusArrived))
                    view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))
                }

                "boarding", "check in", "bags delivered", "security check", "checkin open", "estimated", "boarding soon", "security", "gate open" -> {

                    view.findViewById<View>(R.id.lineCanceled).visibility = View.GONE

                    // Replaces the sentence-case text set above with shorter labels for some
                    // statuses.
                    if (flight.status!!.equals("SECURITY CHECK", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = "Security"
                    }else if (flight.status!!.equals("imm/cust/security", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = "Security"
                    }else if (flight.status!!.equals("Customs/security", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = "Security"
                    }

                    if (flight.status!!.equals("check in", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = " Check-in"
                    }

                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusBoarding))
                    view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))
                }

                "gate closed", "last call", "final call", "diverted" -> {

                    if (flight.status!!.equals("Gate Closed", ignoreCase = true)) {
                        view.findViewById<TextView>(R.id.txtFlightStatus).text = " Gate Close"
                    }

                    if (flight.status.equals("cancelled", ignoreCase = true) || flight.status.equals("delayed", ignoreCase = true)) {

                        view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))

                        if (flight.status?.toLowerCase() == "delayed"){
                            view.findViewById<TextView>(R.id.txtDelayTime).paintFlags = view.findViewById<TextView>(R.id.txtDelayTime).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                            view.findViewById<View>(R.id.lineCanceled).visibility = View.GONE
                        }else {

                            view.findViewById<View>(R.id.txtTime).alpha = 1f
                            view.findViewById<View>(R.id.txtAmPm).alpha = 1f

                            view.findViewById<View>(R.id.lineCanceled).visibility = View.VISIBLE
                            view.findViewById<TextView>(R.id.txtTime).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                            view.findViewById<TextView>(R.id.txtAmPm).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                        }
                    } else {

                        // The scheduled time written above is blanked here, and the field is
                        // dimmed to half alpha until the reset on the next bind.
                        view.findViewById<View>(R.id.lineCanceled).visibility = View.GONE
                        view.findViewById<TextView>(R.id.txtDelayTime).text = ""
                        view.findViewById<TextView>(R.id.txtDelayTime).alpha = .5f
                    }
                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusDelayed))
                }

                "expected", "confirmed", "scheduled" -> {

                    view.findViewById<View>(R.id.lineCanceled).visibility = View.GONE
                    view.findViewById<TextView>(R.id.txtFlightStatus).setTextColor(ContextCompat.getColor(context, R.color.statusScheduled))
                    view.findViewById<TextView>(R.id.txtDelayTime).setTextColor(ContextCompat.getColor(context, R.color.colorDarkGrey))
                }
            }

            // The logo path is rebuilt on every bind and written back into the Flight.
            flight.airLineImage = url + flight.airline_code_icao_master + ".png"
            // Grey shows while loading and on failure, so a missing logo leaves a grey box.
            GlideApp.with(context)
                .load(flight.airLineImage)
                .centerCrop()
                .placeholder(R.color.colorShimmerGrey)
                .error(R.color.colorShimmerGrey)
                .into((view.findViewById<ImageView>(R.id.imgFlightLogo)))

        }
    }

    override fun getNumberOfSections(): Int {
        return sections.size
    }

    override fun getNumberOfItemsInSection(sectionIndex: Int): Int {
        return sections.get(sectionIndex).flightList.size
    }

    /**
     * Returns null instead of throwing when the text does not match, for example a timestamp
     * without milliseconds. Callers then fall back to estimatedTime or skip the delay display.
     */
    private fun formatDate(text: String): Date? {
        var date: Date? = null
        try {
            date = format.parse(text)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return date
    }

    /**
     * Every section has a header, which positionOf relies on when it adds one row per section.
     */
    override fun doesSectionHaveHeader(sectionIndex: Int): Boolean {
        return true
    }

    override fun doesSectionHaveFooter(sectionIndex: Int): Boolean {
        return false
    }

    /**
     * Offer row: it shows a fixed drawable and opens a fixed web page on click; bindAds does not
     * read the Flight it is passed.
     */
    inner class AdViewHolder(v: View) : ItemViewHolder(v), View.OnClickListener {

        private val view: View

        init {
            this.view = v
            view.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            openWebPage("https://m.spicejet.com")
        }

        fun bindAds(flight: Flight) {
            view.findViewById<SelectableRoundedImageView>(R.id.imageAd).setImageResource(R.drawable.spice_ad)
        }

        private fun openWebPage(url: String) {
            val webpage = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, webpage)
            // Without an app that can view the link, the click does nothing instead of throwing
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            }
        }
    }
}
