package com.mellaren.mumbaiairport.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.ui.flight.detail.FlightDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds (the app's network answers arrive on it), for at most 20 s. */
fun waitFor(what: String, done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    assertTrue("timed out waiting for $what", done())
}

/** The launcher activity as Android starts it: MumbaiApp from the manifest, then LandingActivity. */
fun startLanding(): LandingActivity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

/** The texts of each row a list shows, laid out tall enough to show them all. */
fun rows(list: RecyclerView): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40_000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 40_000)
    return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
}

fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Taps flight [id] in the flight list and starts the FlightDetailActivity it asks for (request 233). */
fun openFlight(landing: LandingActivity, id: String): FlightDetailActivity {
    waitFor("the flights") { landing.flightFragment.flightList != null }
    val flight = landing.flightFragment.flightList!!.single { it.id == id }
    val list = landing.findViewById<RecyclerView>(R.id.recyclerViewFlight)
    rows(list)
    (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.txtFlightBrand)?.text?.toString() == flight.airlineName + " " + flight.flightName }.performClick()
    val started = shadowOf(landing).nextStartedActivityForResult
    assertEquals(233, started.requestCode)
    return Robolectric.buildActivity(FlightDetailActivity::class.java, started.intent).setup().get()
}

/** Hands what [detail] set as its result back to [landing], as Android does when it closes. */
fun backToLanding(landing: LandingActivity, detail: FlightDetailActivity) {
    shadowOf(landing).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
}
