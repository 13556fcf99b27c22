/*
 * Drives the flight detail screen under Robolectric, always opening it from a freshly started
 * landing screen. It checks the flight card, the weather and currency rows, the places near the
 * gate and the card that leads to the places tab, the check-in dialog, sharing, and gate
 * navigation. Tracking is checked on three sides: the test server's pins for this device's token,
 * the local flight table and the JobScheduler reminder. rows and row read the detail list, and
 * tapTrack waits for the track button's label to change. Tests that change process-wide state, the
 * server address property or the RxJava error handler, put it back in finally.
 */
package com.mellaren.mumbaiairport.ui.flight.detail

import android.app.job.JobScheduler
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.firebase.iid.FirebaseInstanceId
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.helper.AppConstant
import com.mellaren.mumbaiairport.ui.AppTest
import com.mellaren.mumbaiairport.ui.backToLanding
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import com.mellaren.mumbaiairport.ui.openFlight
import com.mellaren.mumbaiairport.ui.places.PlaceCatFragment
import com.mellaren.mumbaiairport.ui.places.PlacesFragment
import com.mellaren.mumbaiairport.ui.rows
import com.mellaren.mumbaiairport.ui.startLanding
import com.mellaren.mumbaiairport.ui.texts
import com.mellaren.mumbaiairport.ui.waitFor
import com.mellaren.stubs.server.AirportServer
import kotlinx.android.synthetic.main.activity_landing.*
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

class FlightDetailActivityTest : AppTest() {

    /**
     * The token of this process's instance id; the task is already complete, so result is read
     * without waiting. The test server files pins under this token.
     */
    private val device get() = FirebaseInstanceId.getInstance().instanceId.result!!.token
    private fun rows(detail: FlightDetailActivity) = rows(detail.findViewById(R.id.recyclerViewDetail))
    private fun row(detail: FlightDetailActivity, text: String): View {
        val list = detail.findViewById<RecyclerView>(R.id.recyclerViewDetail)
        // Reading the rows lays the list out first, so its children exist to be searched.
        rows(list)
        // Picks the first child any of whose texts starts with text; first throws if none does.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).any { t -> t.startsWith(text) } }
    }

    /** Taps the track button of [detail] and waits until it reads [after]. */
    private fun tapTrack(detail: FlightDetailActivity, after: String) {
        val track = detail.findViewById<Button>(R.id.btnTrack)
        // Tracking and untracking finish in the background; the button's label changing is the
        // sign they are done.
        track.performClick()
        waitFor(after) { track.text == after }
    }

    @Test
    fun detailShowsTheFlightAndTheWeatherAtItsDestination() {
        val detail = openFlight(startLanding(), "AI131-ID")
        assertEquals(listOf("Air India AI 131", "Mumbai - London", "boarding", "Gate 62"), texts(detail.findViewById(R.id.cardFlight)))
        // The weather row arrives after the card, once its request answers.
        waitFor("the weather") { rows(detail).any { it.startsWith("London") } }
        assertTrue(rows(detail).containsAll(listOf("Share flight", "Weather", "London | 7 ºC | light rain")))
        val icon = row(detail, "London").findViewById<ImageView>(R.id.imgWeather)
        // ImageView keeps the id passed to setImageResource in its private mResource field; either
        // rain icon is accepted.
        assertTrue(ReflectionHelpers.getField<Int>(icon, "mResource") in listOf(R.drawable.rain, R.drawable.rain_night))
    }

    @Test
    fun currencyOfTheDestinationFlipsOnTap() {
        val detail = openFlight(startLanding(), "AI131-ID")
        waitFor("the currency") { rows(detail).contains("Currency") }
        val currency = row(detail, "INR : 1")
        // Before the tap, INR is the unit and the other side shows the rate.
        assertEquals(listOf("INR : 1 ", "GBP : 0.009489"), texts(currency))
        assertTrue(currency.findViewById<TextView>(R.id.txtInr).width > 0)
        currency.findViewById<ImageView>(R.id.imgDirectional).performClick()
        // After the flip, GBP is the unit and INR shows the float reciprocal as Kotlin prints it,
        // about 105.39.
        assertEquals(listOf("GBP : 1", "INR : ${1f / 0.009489f}"), texts(currency))
    }

    @Test
    fun placeNearTheGateOpensItsCardWhichShowsItInPlaces() {
        val landing = startLanding()
        val detail = openFlight(landing, "AI131-ID")
        waitFor("the places near the gate") { rows(detail).contains("Places near the gate") }
        val places = row(detail, "Starbucks").findViewById<RecyclerView>(R.id.recyclerViewPoi)
        // The last text of each child in the row's own list is the place's name.
        assertEquals(listOf("Starbucks", "WH Smith", "Duty Free"), (0 until places.childCount).map { texts(places.getChildAt(it)).last() })
        places.getChildAt(1).performClick()
        // Runs the main looper so the card shown after the click is attached and can be found by
        // its tag.
        ShadowLooper.idleMainLooper()
        val card = detail.supportFragmentManager.findFragmentByTag("poi") as PoiDetailDialog
        assertEquals(listOf("WH Smith", "LEVEL 3"), texts(card.requireView()).take(2))

        // Show place closes the detail screen; the landing screen must then open the places tab on
        // page 1 with the place's name in the search box.
        card.requireView().findViewById<View>(R.id.btnShowPlace).performClick()
        assertTrue(detail.isFinishing)
        backToLanding(landing, detail)
        assertEquals(R.id.navigation_places, landing.navigation.selectedItemId)
        val pager = landing.findViewById<ViewPager>(R.id.viewPagerPlaces)
        assertEquals(1, pager.currentItem)
        assertEquals("WH Smith", landing.findViewById<EditText>(R.id.etSearchPlace).text.toString())
        // The type-1 page may not exist yet, or may have no view yet, so this yields an empty list
        // until it does; it keeps only the rows that show a level.
        val shopping = { landing.supportFragmentManager.fragments.filterIsInstance<PlacesFragment>().single().childFragmentManager.fragments
            .filterIsInstance<PlaceCatFragment>().singleOrNull { it.requireArguments().getInt("type") == 1 }
            ?.view?.let { page -> rows(page.findViewById(R.id.recyclerViewPlaces)).filter { it.contains("LEVEL") } }.orEmpty() }
        waitFor("the shopping page at WH Smith") { shopping().isNotEmpty() }
        // The search leaves only the chosen place, whose name is the text before the first " |".
        assertEquals(listOf("WH Smith"), shopping().map { it.substringBefore(" |") })
    }

    @Test
    fun checkInLinkOpensInItsDialog() {
        val detail = openFlight(startLanding(), "AI131-ID")
        waitFor("the check-in link") { rows(detail).contains("Web check-in") }
        row(detail, "Web check-in").performClick()
        // Runs the main looper so the dialog is attached before it is looked up by its tag.
        ShadowLooper.idleMainLooper()
        val dialog = detail.supportFragmentManager.findFragmentByTag("check-in-dialog") as WebCheckInDialog
        val page = dialog.requireView().findViewById<WebView>(R.id.webViewCheckIn)
        assertEquals("https://checkin.airindia.example/", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun shareSendsTheFlightToAChooser() {
        val detail = openFlight(startLanding(), "AI131-ID")
        row(detail, "Share flight").performClick()
        // The share intent is wrapped in a chooser; the flight's text, spacing included, sits in
        // the inner SEND intent.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("Flight detail \n Flight Number =AI 131\n Origin =  Mumbai\n Destination = London", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun trackingPinsStoresMarksTheProfileTabAndSchedulesTheReminder() {
        val landing = startLanding()
        val detail = openFlight(landing, "BA138-ID")
        tapTrack(detail, "Untrack flight")
        assertTrue(AirportServer.shared().pins(device).contains("BA138-ID"))
        // The flight is stored asynchronously; the stored ids must become exactly this one.
        waitFor("the stored flight") { MumbaiApp.database!!.flightDao().getAllFlight().blockingFirst().map { it.id } == listOf("BA138-ID") }
        // The reminder job's id is the hashCode of the flight id.
        val job = landing.application.getSystemService(JobScheduler::class.java).getPendingJob("BA138-ID".hashCode())!!
        val estimated = detail.flight.estimatedTime.toLong()
        // The reminder is due three hours before the estimated time. For example, a flight
        // estimated five hours ahead gives about 7,200,000 ms of latency; a minute of slack covers
        // the time the test has taken so far.
        assertEquals((estimated - 3 * 3_600_000 - System.currentTimeMillis()).toDouble(), job.minLatencyMillis.toDouble(), 60_000.0)
        // The flight reaches the job as JSON in the flight extra.
        assertTrue(job.extras.getString("flight")!!.contains("\"id\":\"BA138-ID\""))

        backToLanding(landing, detail)
        // The menu view is the navigation's first child; its item at index 3 is the profile tab,
        // whose badge must now be visible.
        val profileTab = (landing.navigation.getChildAt(0) as BottomNavigationMenuView).getChildAt(3)
        assertEquals(View.VISIBLE, profileTab.findViewById<View>(R.id.bottomSheetBadge).visibility)
    }

    @Test
    fun aTrackedFlightOpensTrackedAndUntracks() {
        val landing = startLanding()
        val first = openFlight(landing, "UK995-DD")
        tapTrack(first, "Untrack flight")
        backToLanding(landing, first)

        val again = openFlight(landing, "UK995-DD")
        // The tracked state is read back asynchronously when the detail screen opens again.
        waitFor("the saved state") { again.findViewById<Button>(R.id.btnTrack).text == "Untrack flight" }
        tapTrack(again, "Track flight")
        assertFalse(AirportServer.shared().pins(device).contains("UK995-DD"))
        waitFor("the removed flight") { MumbaiApp.database!!.flightDao().getAllFlight().blockingFirst().isEmpty() }
        // Untracking drops the pin and the stored flight, and the test expects the reminder job to
        // be still pending.
        assertTrue(landing.application.getSystemService(JobScheduler::class.java).getPendingJob("UK995-DD".hashCode()) != null)
    }

    @Test
    fun navigateToGateSwitchesToTheMapWithTheGate() {
        val landing = startLanding()
        val detail = openFlight(landing, "AI131-ID")
        val gate = detail.findViewById<Button>(R.id.btnGate)
        // The gate button turns visible once the gate is known.
        waitFor("the gate") { gate.visibility == View.VISIBLE }
        gate.performClick()
        assertTrue(detail.isFinishing)
        backToLanding(landing, detail)
        assertEquals(R.id.navigation_map, landing.navigation.selectedItemId)
        // The map must open on the gate's level.
        waitFor("the gate's level") { landing.findViewById<TextView>(R.id.btnLevel).text.toString() == "Level 3" }
        assertTrue(rows(landing.findViewById<RecyclerView>(R.id.recyclerViewNav)).isNotEmpty())
    }

    @Test
    fun weatherAndCurrencyServerDownLeaveTheirRowsOut() {
        val landing = startLanding()
        // The flight list is loaded from the usual server before the switch, so only the detail
        // screen's later requests see the changed address.
        waitFor("the flights") { landing.flightFragment.flightList != null }
        val server = System.getProperty(AppConstant.SERVER_PROPERTY)
        // Points the server property at a local port; finally restores the old value so later
        // tests are unaffected.
        System.setProperty(AppConstant.SERVER_PROPERTY, "http://127.0.0.1:9/")
        try {
            val detail = openFlight(landing, "AI131-ID")
            waitFor("the places near the gate") { rows(detail).contains("Places near the gate") }
            // The wait ends on the places row; the sleep and the looper run then give the weather
            // and currency requests time to fail and their callbacks time to run, so a missing row
            // is not just an early check.
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
            assertFalse(rows(detail).any { it == "Weather" || it == "Currency" })
        } finally {
            System.setProperty(AppConstant.SERVER_PROPERTY, server)
        }
    }

    @Test
    fun aFlightWithNoGateHasNoRouteNorPlaces() {
        val crashes = ArrayList<Throwable>()
        // Errors that RxJava cannot deliver are collected rather than thrown, and the test
        // requires there to be none; reset restores the default handler.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }
        try {
            val detail = openFlight(startLanding(), "SG161-DD")
            // This flight has no gate, so the label is the prefix alone.
            assertEquals("Gate ", detail.findViewById<TextView>(R.id.txtGate).text.toString())
            waitFor("the weather") { rows(detail).contains("Weather") }
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
            assertEquals(View.GONE, detail.findViewById<Button>(R.id.btnGate).visibility)
            assertFalse(rows(detail).contains("Places near the gate"))
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            RxJavaPlugins.reset()
        }
    }
}
