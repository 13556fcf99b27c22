package com.mellaren.mumbaiairport.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.manager.ApiManager
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.ui.flight.detail.FlightDetailActivity
import com.mellaren.stubs.server.AirportServer
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from
import java.net.ServerSocket

/** Runs the main looper until [done] holds (the app's network answers arrive on it), for at most 20 s. */
fun waitFor(what: String, done: () -> Boolean) {
    // 20 s deadline.
    val end = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < end) {
        // Runs what network threads posted to the main looper before done is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(50)
    }
    // One last check after the deadline, so a condition met during the final sleep still passes.
    assertTrue("timed out waiting for $what", done())
}

/** Runs [block] on an io thread and waits for it (Room refuses the main thread). */
fun <T> io(block: () -> T): T = Single.fromCallable(block).subscribeOn(Schedulers.io()).blockingGet()

/** A test of the app against the replacement server, which runs once a JVM; each test's app closes its sockets after it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            AirportServer.shared()
        }
    }

    /** Android gives every device its id, Robolectric's device has none: without it the app signs its user in again at each start. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5d1c3a9e7b2f4068")
    }

    /** On Android a crash on the main thread ends the app: here it ends the test. */
    @Before
    fun crashesFail() = Thread.currentThread().setUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun closeAppSockets() {
        // Cleared so a later test on this thread does not inherit the rethrowing handler.
        Thread.currentThread().uncaughtExceptionHandler = null
        closeSockets()
    }
}

/** Closes the sockets of this test's app: Android runs one MumbaiApp a process, the tests make one a test. */
fun closeSockets() {
    val app = RuntimeEnvironment.getApplication() as MumbaiApp
    // ?. because a test may end before the app made its sockets.
    app.getSocket()?.disconnect()
    app.getAdsSocket()?.disconnect()
}

/** The launcher activity as Android starts it: MumbaiApp from the manifest, then LandingActivity. */
fun startLanding(): LandingActivity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()

/** The texts of each row a list shows, laid out tall enough to show them all. */
fun rows(list: RecyclerView): List<String> {
    // 40,000 px tall, so RecyclerView binds every row and not only those a screen holds.
    layOut(list, 40_000)
    return (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" | ") }
}

/** Lays [view] out 1080 px wide and [height] px tall, as a screen of that height shows it. */
fun layOut(view: View, height: Int) {
    // EXACTLY makes the view take these sizes whatever its layout params ask.
    view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    view.layout(0, 0, 1080, height)
}

/**
 * The non-blank texts of a view tree in child order. A view that is not visible hides its whole
 * subtree.
 */
fun texts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays [list] out and taps its row at [position]. */
fun clickRow(list: RecyclerView, position: Int) {
    // Laying out first makes sure the view holder at position exists.
    rows(list)
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The one dialog of type [T] that [fm] shows. */
inline fun <reified T : DialogFragment> shown(fm: FragmentManager): T {
    // Idles first so that pending fragment transactions are committed. single fails on no match
    // and on more than one.
    shadowOf(Looper.getMainLooper()).idle()
    return fm.fragments.filterIsInstance<T>().single()
}

/** Runs [block] with the app's REST server unreachable (a closed port), then points the app back at the replacement server. */
fun serverDown(block: () -> Unit) {
    val server = System.getProperty("mumbaiairport.server")
    val retrofit = ApiManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
    // A port bound and then released at once: connections to it are refused.
    val closed = ServerSocket(0).use { it.localPort }
    System.setProperty("mumbaiairport.server", "http://127.0.0.1:$closed/")
    // retrofit is a static field, so it is set with a null receiver. It is cleared on each change
    // of the property so the cached client is not reused.
    retrofit.set(null, null)
    try {
        block()
    } finally {
        // Restored in finally, even when block fails.
        System.setProperty("mumbaiairport.server", server)
        retrofit.set(null, null)
    }
}

/** Answers the last permission question of [activity] as Android's permission screen does: all granted, or all refused. */
fun answerPermissions(activity: Activity, grant: Boolean) {
    val asked = shadowOf(activity).lastRequestedPermission
    // Granted before the result is dispatched, so a permission check inside the result callback
    // agrees with it.
    if (grant) shadowOf(activity.application).grantPermissions(*asked.requestedPermissions)
    val answer = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
            IntArray(asked.requestedPermissions.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
    // The "@android:requestPermissions:" who routes the answer to the permission result instead of
    // onActivityResult.
    ReflectionHelpers.callInstanceMethod<Unit>(activity, "dispatchActivityResult", from(String::class.java, "@android:requestPermissions:"),
        from(Int::class.java, asked.requestCode), from(Int::class.java, Activity.RESULT_OK), from(Intent::class.java, answer), from(String::class.java, "answered"))
    shadowOf(Looper.getMainLooper()).idle()
}

/** A whole flight (every column Room needs) with its [status]. */
fun flight(id: String, status: String?) = Flight(id, "AI 101", "AI", "2026-12-10T10:00:00.000Z", "AI", status,
    "2026-12-10T10:00:00.000Z", "", "", "BOM", "DEL", "Mumbai", "Delhi", "1000", "1765360800000", "Air India", null, null,
    "4", "T2", null, "DD", "", "", "", "", "", "101", "AI", "Air India", "AIC", null, null, null, null, "", null, null, null, null)

/** Taps flight [id] in the flight list and starts the FlightDetailActivity it asks for (request 233). */
fun openFlight(landing: LandingActivity, id: String): FlightDetailActivity {
    waitFor("the flights") { landing.flightFragment.flightList != null }
    val flight = landing.flightFragment.flightList!!.single { it.id == id }
    val list = landing.findViewById<RecyclerView>(R.id.recyclerViewFlight)
    // Lays the list out so the row for the flight is bound before it is searched for.
    rows(list)
    (0 until list.childCount).map { list.getChildAt(it) }
        .single { it.findViewById<TextView>(R.id.txtFlightBrand)?.text?.toString() == flight.airlineName + " " + flight.flightName }.performClick()
    val started = shadowOf(landing).nextStartedActivityForResult
    assertEquals(233, started.requestCode)
    return Robolectric.buildActivity(FlightDetailActivity::class.java, started.intent).setup().get()
}

/** Hands what [detail] set as its result back to [landing], as Android does when it closes. */
fun backToLanding(landing: LandingActivity, detail: FlightDetailActivity) {
    // The detail's own intent, result code and result data, as Android returns them to the caller.
    shadowOf(landing).receiveResult(detail.intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
}
