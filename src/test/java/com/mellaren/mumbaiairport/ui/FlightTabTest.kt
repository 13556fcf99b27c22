/*
 * Drives the flight tab of LandingActivity under Robolectric and checks it against the flights
 * AirportServer serves: the opening window and its day headers, paging to earlier and later
 * windows, the filter chips, search, live status updates and the pop-up ads. Each test begins with
 * start() or startLanding(). The helpers then read the fragment's flightList and the rows of
 * recyclerViewFlight afresh on every call. shown() turns rows into flight ids or header texts, so
 * most checks compare plain id lists.
 */
package com.mellaren.mumbaiairport.ui

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.stubs.server.AirportServer
import io.socket.client.Ack
import java.time.Duration
import java.util.TimeZone
import kotlinx.android.synthetic.main.fragment_flight.*
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Milliseconds in one hour (60 × 60 × 1000), used to bound the estimated times of the first
 * window.
 */
private const val HOUR = 3_600_000L

/** The flight tab against the replacement server, on a phone in Mumbai's time zone. */
class FlightTabTest : AppTest() {

    private val zone = TimeZone.getDefault()
    private lateinit var activity: LandingActivity
    /**
     * These are getters, not stored values: each use reads the current activity's fragment and
     * list, so they must not be used before activity is assigned.
     */
    private val tab get() = activity.flightFragment
    private val list get() = tab.recyclerViewFlight

    @Before
    fun inMumbai() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"))

    @After
    fun back() = TimeZone.setDefault(zone)

    /**
     * A non-null flightList marks the first window as loaded; tests that read the list right after
     * starting must come through here.
     */
    private fun start() {
        activity = startLanding()
        waitFor("the flights") { tab.flightList != null }
    }

    /** The id of the flight each row shows, or the header's text. */
    private fun shown(): List<String> = rows(list).map { row ->
        tab.flightList!!.firstOrNull { row.contains(it.airlineName + " " + it.flightName) }?.id ?: row
    }

    /**
     * Keeps only flight ids: header texts such as Today carry no hyphen, while the ids in this
     * data, like AI131-ID, do.
     */
    private fun flights() = shown().filter { it.contains("-") }

    /**
     * Ids of the loaded flights whose nature is one of the given codes, in flightList order; e.g.
     * ids("ID") holds AI131-ID.
     */
    private fun ids(vararg natures: String) = tab.flightList!!.filter { it.nature in natures }.map { it.id }

    /**
     * Positive dy scrolls toward later rows and negative toward earlier ones; RecyclerView stops
     * at the content's edge, so ±100 000 means going to that end.
     */
    private fun scroll(dy: Int) {
        layOut(list, 400)
        list.scrollBy(0, dy)
    }

    /**
     * Sleeps 400 ms of real time after typing; callers still poll for the result with waitFor.
     */
    private fun search(text: String) {
        tab.etSearch.setText(text)
        Thread.sleep(400)
    }

    @Test
    fun theWindowShowsByDayFromTheNextFlight() {
        // Taken before start(), so it is the lower reference for the time bounds checked below.
        val now = System.currentTimeMillis()
        start()
        // the list opens at the next flight
        val next = tab.flightList!!.first { it.estimatedTime.toLong() >= System.currentTimeMillis() }
        layOut(list, 100)
        assertTrue(texts(list.getChildAt(0)).contains(next.airlineName + " " + next.flightName))

        val times = tab.flightList!!.map { it.estimatedTime.toLong() }
        // Every estimated time must lie from two hours before now to four hours and one minute
        // after it (now − 7 200 000 ms to now + 14 460 000 ms), and the list must come sorted by
        // time.
        assertTrue(times.all { it in now - 2 * HOUR..now + 4 * HOUR + 60_000 } && times == times.sorted())
        // AI131-ID is in the first window and 6E2175-DD is not; the paging test sees 6E2175-DD
        // arrive with the next window.
        assertTrue("AI131-ID" in ids("ID") && "6E2175-DD" !in ids("DD"))
        // Each loaded flight has exactly one row, in flightList order, with no other flight rows.
        assertEquals(tab.flightList!!.map { it.id }, flights())
        assertTrue(shown().first().matches(Regex("Today|Yesterday|Tomorrow")))

        rows(list)
        // Matches on airline name and flight name joined by a space, the same form shown() uses.
        val landed = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Emirates EK 500") }
        val status = landed.findViewById<TextView>(R.id.txtFlightStatus)
        assertEquals("Landed", status.text.toString())
        assertEquals(ContextCompat.getColor(activity, R.color.statusArrived), status.currentTextColor)
    }

    @Test
    fun withoutANetworkTheTabShowsTheErrorView() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        activity = startLanding()
        assertEquals(View.VISIBLE, tab.errorLayout.visibility)
        assertEquals(activity.getString(R.string.check_connection), tab.txtErrorMsg.text.toString())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun scrollingPastEitherEndLoadsTheNextAndThePreviousWindow() {
        start()
        val window = flights()
        // Scrolling past the bottom must append the later window after the first one, as 6E2175-DD
        // then EK501-ID.
        scroll(100_000)
        waitFor("the next window") { "EK501-ID" in flights() }
        assertEquals(window + listOf("6E2175-DD", "EK501-ID"), flights())

        scroll(300)
        // Scrolling to the top must prepend the earlier window, AI865-DD then 6E5032-DA, while
        // both later windows stay.
        scroll(-100_000)
        waitFor("the window before") { "AI865-DD" in flights() }
        assertEquals(listOf("AI865-DD", "6E5032-DA") + window + listOf("6E2175-DD", "EK501-ID"), flights())
    }

    @Test
    fun emptyWindowsArePassedAndTheNextDayGetsItsOwnSection() {
        start()
        val today = shown().first()
        // Each poll nudges up 50 and then jumps to the bottom, so every pass makes a fresh
        // end-of-list scroll until AI806-DA appears.
        waitFor("tomorrow's flight, past the empty windows") {
            scroll(-50)
            scroll(100_000)
            "AI806-DA" in shown()
        }
        val rows = shown()
        // The row just before AI806-DA must be a new day's header, Tomorrow or In 2 days, not the
        // opening day's one.
        val header = rows[rows.indexOf("AI806-DA") - 1]
        assertTrue(header.matches(Regex("Tomorrow|In 2 days")) && header != today)
        // No header text appears twice, so each day keeps a single section.
        assertEquals(rows.filter { !it.contains("-") }, rows.filter { !it.contains("-") }.distinct())
    }

    @Test
    fun eachFilterShowsExactlyItsFlights() {
        start()
        // Arrival expects natures IA and DA, departure ID and DD, domestic DA and DD,
        // international IA and ID.
        val filters = mapOf(
            tab.btnArrival to ids("IA", "DA"), tab.btnDeparture to ids("ID", "DD"),
            tab.btnDomestic to ids("DA", "DD"), tab.btnInternational to ids("IA", "ID")
        )
        for ((chip, expected) in filters) {
            // All flights resets the previous chip and must bring back every loaded flight.
            tab.btnAllFlights.performClick()
            assertEquals(tab.flightList!!.map { it.id }, flights())
            chip.performClick()
            assertEquals(expected, flights())
        }
    }

    @Test
    fun aFilterKeepsItsFlightsWhenTheSearchIsCleared() {
        start()
        for ((text, chip, natures) in listOf(
            Triple("Delhi", tab.btnDomestic, arrayOf("DA", "DD")), Triple("London", tab.btnInternational, arrayOf("IA", "ID"))
        )) {
            tab.btnAllFlights.performClick()
            search(text)
            // The search counts as applied once some, but not all, flights remain.
            waitFor("the search for $text") { flights().isNotEmpty() && flights().size < tab.flightList!!.size }
            val found = flights()
            chip.performClick()
            // With both a search and a chip, only the found flights of those natures remain, in
            // the same order.
            assertEquals(found.filter { it in ids(*natures) }, flights())
            tab.imgCancel.performClick()
            // Cancelling the search keeps the chip, so the list becomes every flight of its
            // natures.
            assertEquals(ids(*natures), flights())
        }
    }

    @Test
    fun searchNarrowsByNumberAirlineOrCityAndSaysWhenNothingMatches() {
        start()
        // AI677-DD has no status yet: every search passes over it
        val all = flights()
        // Covers part of a flight number, an airline name in lower case and a city; London matches
        // two flights.
        for ((text, expected) in listOf("995" to listOf("UK995-DD"), "emirates" to listOf("EK500-IA"), "London" to listOf("AI131-ID", "BA138-ID"))) {
            search(text)
            waitFor("the search for $text") { flights() == expected }
            tab.etSearch.setText("")
            assertEquals(all, flights())
        }

        search("Zurich")
        // With no match, the error layout replaces the list and shows no_result_found followed by
        // the searched text.
        waitFor("no result") { tab.errorLayout.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_result_found) + " Zurich", tab.txtErrorMsg.text.toString())
        assertEquals(View.GONE, list.visibility)
    }

    @Test
    fun aStatusChangeReachesItsRowAndTheTrackedCopy() {
        start()
        val dao = MumbaiApp.database!!.flightDao()
        io { dao.insert(tab.flightList!!.first { it.id == "AI131-ID" }) }
        var joined = false
        // Joins the flightupdates channel for mumbai; the Ack sets joined when the server answers,
        // and no status is changed before that.
        activity.mumbaiApp.getSocket()!!.emit("flightupdates", JSONArray().put("mumbai"), Ack { joined = true })
        waitFor("the flight socket") { joined }
        rows(list)
        // Looks the row up on each call so every read sees it as it is at that moment; single()
        // also fails if the flight is listed twice.
        val time = { (0 until list.childCount).map { list.getChildAt(it) }.single { texts(it).contains("Air India AI 131") }.findViewById<TextView>(R.id.txtTime) }
        val colour = time().currentTextColor

        // The server's status is shared with later tests, so the original is kept and put back in
        // finally, even when a wait fails.
        val before = tab.flightList!!.first { it.id == "AI131-ID" }.status
        AirportServer.shared().changeStatus("AI131-ID", "gate closed")
        try {
            waitFor("the tracked copy") { io { dao.getFlightById("AI131-ID").blockingGet() }.status == "gate closed" }
            // The server's "gate closed" is shown in the row as Gate Close.
            waitFor("the new status in its row") { rows(list).any { it.contains("Air India AI 131") && it.contains("Gate Close") } }
            // a cancelled flight's row is red; put back on schedule, it takes its colours back
            AirportServer.shared().changeStatus("AI131-ID", "cancelled")
            waitFor("the cancelled row") { time().currentTextColor == ContextCompat.getColor(activity, R.color.statusDelayed) }
            AirportServer.shared().changeStatus("AI131-ID", "scheduled")
            waitFor("the scheduled row") { rows(list).any { it.contains("Air India AI 131") && it.contains("Scheduled") } }
            assertEquals(colour, time().currentTextColor)
        } finally {
            AirportServer.shared().changeStatus("AI131-ID", before)
        }
    }

    @Test
    fun popUpAdsRotateWithTheirDotsAndClosingSendsTheAnalytics() {
        // Analytics recorded before this activity starts; drop(sent) skips them so only this
        // test's entries count.
        val sent = AirportServer.shared().analytics().size
        activity = startLanding()
        val pager = activity.findViewById<ViewPager>(R.id.viewPagerAds)
        waitFor("the pop-up ads") { pager.adapter != null }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.constrainLayoutAds).visibility)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(2, activity.findViewById<ViewGroup>(R.id.dotViewPager).childCount)

        // Moving the main looper's clock on by 2 s must rotate the pager from page 0 to page 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        assertEquals(1, pager.currentItem)
        val analytics = { AirportServer.shared().analytics().drop(sent).map { it["campaginId"] } }
        waitFor("a view of each ad") { analytics().containsAll(listOf("ad-dutyfree", "ad-spa")) }

        val viewed = analytics().size
        (pager.adapter!!.instantiateItem(pager, 1) as Fragment).view!!.findViewById<View>(R.id.imgClose).performClick()
        // Closing the ad on page 1 hides the whole ads layout and must add an analytics entry
        // ending in ad-spa.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.constrainLayoutAds).visibility)
        waitFor("the analytics of the close") { analytics().size > viewed }
        assertEquals("ad-spa", analytics().last())
        // Another 4 s of looper time must leave the pager on page 1 after the close.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000))
        assertEquals(1, pager.currentItem)
    }
}
