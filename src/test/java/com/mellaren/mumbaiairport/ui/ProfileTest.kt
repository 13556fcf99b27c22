/*
 * Drives the landing screen's profile tab under Robolectric. It covers signing up, refused logins,
 * signing out, refreshing an expired token on a new start, setting the header photo, the counted
 * rows for trips and favourites, the trip and favourite lists, and the boarding pass scanner. Each
 * test first selects the profile tab through profile, then reads or taps rows of its list. Trips
 * and favourites are written through save, and the login state is checked in the app's default
 * preferences. signIn fills the sign-up dialog, and loggedIn waits until the login flag is set
 * before the test goes on.
 */
package com.mellaren.mumbaiairport.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.internal.FacebookInitProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.helper.PreferenceHelper
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.model.LoginResponse
import com.mellaren.mumbaiairport.model.PoiDetail
import com.mellaren.mumbaiairport.ui.flight.detail.FlightDetailActivity
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import com.mellaren.mumbaiairport.ui.profile.ProfileCameraDialog
import com.mellaren.mumbaiairport.ui.profile.ProfileFragment
import com.mellaren.mumbaiairport.ui.profile.SignUpDialog
import com.mellaren.mumbaiairport.ui.profile.barcodeScanner.BarcodeScannerDialog
import com.mellaren.mumbaiairport.ui.profile.favourites.MyFavourite
import com.mellaren.mumbaiairport.ui.profile.mytrip.MyTrip
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_landing.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class ProfileTest : AppTest() {

    /**
     * Selecting the user tab is what attaches the profile fragment; single() throws unless exactly
     * one ProfileFragment is attached, so helpers and tests call this before touching the profile
     * list or its dialogs.
     */
    private fun profile(activity: LandingActivity): ProfileFragment {
        activity.navigation.selectedItemId = R.id.navigation_user
        return activity.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
    }

    private fun list(activity: LandingActivity) = activity.findViewById<RecyclerView>(R.id.recyclerViewProfile)

    /**
     * The app's default preferences: the tests read the is_login flag, the stored login JSON, the
     * token and profile_url from here.
     */
    private fun prefs(activity: Activity) = PreferenceHelper.defaultPrefs(activity)

    /** Fills the sign-up dialog of the profile header with [fields] (first, last, email, code, mobile) and submits it. */
    private fun signIn(activity: LandingActivity, vararg fields: String): SignUpDialog {
        val profile = profile(activity)
        // Reading the rows lays the list out first, so the header row and its sign-up button exist
        // when findViewById looks for them.
        rows(list(activity))
        activity.findViewById<Button>(R.id.btnSignUp).performClick()
        // The dialog is a child of the profile fragment, so it is looked up in that fragment's
        // child manager, not the activity's.
        val dialog = shown<SignUpDialog>(profile.childFragmentManager)
        val ids = listOf(R.id.etFirstName, R.id.etLastName, R.id.etEmail, R.id.etCountryCode, R.id.etMobile)
        // zip stops at the shorter list: passing three fields fills first name, last name and
        // email and leaves the code and mobile boxes as they were.
        ids.zip(fields).forEach { (id, text) -> dialog.requireView().findViewById<EditText>(id).setText(text) }
        dialog.requireView().findViewById<Button>(R.id.btnSubmit).performClick()
        return dialog
    }

    /** The app with Asha (data.json) logged in, the profile tab laid out. */
    private fun loggedIn(): LandingActivity {
        val activity = startLanding()
        signIn(activity, "Asha", "Rao", "asha.rao@example.com", "+91", "9820012345")
        // Login finishes asynchronously; the is_login flag in the preferences is the sign that it
        // is done.
        waitFor("the login") { prefs(activity).getBoolean("is_login", false) }
        rows(list(activity))
        return activity
    }

    /**
     * Runs block on the io scheduler and blocks the test until it completes, so database writes
     * run off the main thread yet are finished before the next step; an error thrown by block is
     * rethrown here.
     */
    private fun save(block: () -> Unit) = Completable.fromAction(block).subscribeOn(Schedulers.io()).blockingAwait()

    @Test
    fun signUpShowsTheUserInTheHeader() {
        val activity = startLanding()
        val dialog = signIn(activity, "Meera", "", "meera@example.com", "+91", "9820055555")
        // An empty last name is refused by the dialog itself: the field gets the required error
        // and the dialog stays open, which is why the same dialog is filled in again below.
        assertEquals(activity.getString(R.string.required), dialog.requireView().findViewById<EditText>(R.id.etLastName).error)

        dialog.requireView().findViewById<EditText>(R.id.etLastName).setText("Shah")
        dialog.requireView().findViewById<Button>(R.id.btnSubmit).performClick()
        waitFor("the login") { prefs(activity).getBoolean("is_login", false) }
        // The header row gives the initials of the first and last name, then the first name, so
        // the names entered above yield "MS | Meera".
        assertEquals("MS | Meera", rows(list(activity))[0])
    }

    @Test
    fun wrongLoginAndServerDownAreRefusedWithTheirMessage() {
        val activity = startLanding()
        val dialog = signIn(activity, "Asha", "Rao", "asha.rao@example.com", "+91", "9820099999")
        // The mobile number belongs to another account, so the server's refusal comes back as a
        // toast; the wait ends on the first toast.
        waitFor("the server's answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("This email and this mobile number belong to different accounts.", ShadowToast.getTextOfLatestToast())

        serverDown {
            dialog.requireView().findViewById<EditText>(R.id.etMobile).setText("9820012345")
            dialog.requireView().findViewById<Button>(R.id.btnSubmit).performClick()
            // The refusal above was the first toast, so a count of two means the connection
            // failure has been reported.
            waitFor("the failure") { ShadowToast.shownToastCount() == 2 }
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Failed to connect"))
        // Neither attempt may set the login flag.
        assertFalse(prefs(activity).getBoolean("is_login", false))
    }

    @Test
    fun signOutClearsTheLoginAndShowsSignUpAgain() {
        // Android starts the manifest's providers with the app, Robolectric leaves them to the test: Facebook's starts its SDK
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val activity = loggedIn()
        // Sign-out is reached by tapping the header's login button first, then the sign-out
        // button.
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        activity.findViewById<Button>(R.id.btnSignOut).performClick()

        // The default of true makes this pass only if the flag was written as false, not merely
        // left absent; the login JSON, by contrast, must be removed outright.
        assertFalse(prefs(activity).getBoolean("is_login", true))
        assertNull(prefs(activity).getString("Login_token_detail", null))
        // Signing out also clears the Facebook SDK's current access token, which is why the SDK is
        // started above.
        assertNull(AccessToken.getCurrentAccessToken())
        // The header goes back to offering sign-up.
        assertEquals(activity.getString(R.string.sign_up), rows(list(activity))[0])
    }

    @Test
    fun anExpiredTokenIsRefreshedAtStartAndKept() {
        val first = loggedIn()
        // Rewrites the stored login JSON with tokenexpires one minute in the past, keeping all its
        // other fields, and notes the token then in use.
        val login = Gson().fromJson(prefs(first).getString("Login_token_detail", null), JsonObject::class.java)
        login.addProperty("tokenexpires", System.currentTimeMillis() - 60_000)
        PreferenceHelper.set(prefs(first), "Login_token_detail", login.toString())
        val expired = prefs(first).getString("token", null)

        // A second start of the landing screen reads the expired login and must obtain a new
        // token; the wait ends when the stored token changes.
        val second = startLanding()
        waitFor("the refreshed token") { prefs(second).getString("token", null) != expired }
        val kept = Gson().fromJson(prefs(second).getString("Login_token_detail", null), LoginResponse::class.java)
        // The new token is written back into the stored login, it is the one the application
        // object hands out, and its expiry lies in the future.
        assertEquals(kept.token, (second.application as MumbaiApp).token())
        assertTrue(kept.tokenexpires > System.currentTimeMillis())
    }

    @Test
    fun aPictureFromTheCameraOrTheGalleryBecomesTheHeaderPhoto() {
        val activity = loggedIn()
        // Opens the photo dialog from the camera icon, taps the given option and returns the
        // intent the screen then started for a result.
        val choose = { option: Int ->
            activity.findViewById<ImageView>(R.id.imgCamera).performClick()
            shown<ProfileCameraDialog>(profile(activity).childFragmentManager).requireView().findViewById<TextView>(option).performClick()
            shadowOf(activity).nextStartedActivityForResult.intent
        }

        // the camera hands back its picture itself, with no uri
        val camera = choose(R.id.txtCamera)
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera's answer carries a 64×64 bitmap in the data extra and no uri.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)))
        waitFor("the photo") { activity.findViewById<ImageView>(R.id.imgProfile).drawable is BitmapDrawable }
        // The camera bitmap is written to a file, and that file's uri is what profile_url holds.
        assertTrue(File(Uri.parse(prefs(activity).getString("profile_url", null)).path!!).exists())
        // Once there is a photo, the image view shows and the initial text hides.
        assertTrue(activity.findViewById<ImageView>(R.id.imgProfile).isShown)
        assertFalse(activity.findViewById<TextView>(R.id.txtInitial).isShown)

        // A PNG in the cache directory comes back as the gallery's data uri; profile_url then
        // holds that uri as given, with no wait needed.
        val file = File(activity.cacheDir, "me.png")
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .compress(Bitmap.CompressFormat.PNG, 100, file.outputStream())
        shadowOf(activity).receiveResult(choose(R.id.txtGallery), Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        assertEquals(Uri.fromFile(file).toString(), prefs(activity).getString("profile_url", null))
    }

    @Test
    fun theRowsCountTripsAndFavourites() {
        val activity = startLanding()
        // The flight list must be loaded before its first two flights can be saved as trips.
        waitFor("the flights") { activity.flightFragment.flightList != null }
        save {
            activity.flightFragment.flightList!!.take(2).forEach { MumbaiApp.database!!.flightDao().insert(it) }
            // Two flights and one POI give the counts 2 and 1 awaited below.
            MumbaiApp.database!!.poiDao().insert(PoiDetail().apply { userId = "u1"; id = "p1"; name = "Cafe" })
        }
        // The predicate sees every row, so index 2 is Favourites because index 0 is the header;
        // the returned list has the header dropped.
        assertEquals(listOf("My trips | 2", "Favourites | 1", "Notifications", "Boarding pass scanner"),
            waitRows(activity) { it[2] == "Favourites | 1" })
        // The trips row's label must be laid out with a real width, not squeezed to zero by the
        // count.
        assertTrue(list(activity).getChildAt(1).findViewById<TextView>(R.id.txtProfile).width > 0)
    }

    /**
     * Opens the profile tab, waits until done accepts the rows read from the list, then returns
     * those rows without the header.
     */
    private fun waitRows(activity: LandingActivity, done: (List<String>) -> Boolean): List<String> {
        profile(activity)
        waitFor("the counts") { done(rows(list(activity))) }
        return rows(list(activity)).drop(1)
    }

    @Test
    fun myTripsShowsTheTrackedFlightsByDayAndOpensTheirDetail() {
        val activity = startLanding()
        waitFor("the flights") { activity.flightFragment.flightList != null }
        val flight: Flight = activity.flightFragment.flightList!!.first()
        save { MumbaiApp.database!!.flightDao().insert(flight) }
        profile(activity)
        // Row 1 is My trips, just under the header at row 0.
        clickRow(list(activity), 1)
        val trips = shown<MyTrip>(profile(activity).childFragmentManager).requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        // One saved flight gives two rows, with the flight second, after the item for its day.
        waitFor("the trip") { rows(trips).size == 2 }
        assertTrue(rows(trips)[1].contains(flight.flightName!!))

        clickRow(trips, 1)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(FlightDetailActivity::class.java.name, started.intent.component!!.className)
        // When a fragment starts an activity for a result, FragmentActivity puts the fragment's
        // index in the upper 16 bits of the request code, so masking leaves the trip list's own
        // code, 233.
        assertEquals(233, started.requestCode and 0xffff)
        // The chosen flight reaches the detail screen as a Serializable under EXTRA_TEXT.
        assertEquals(flight.id, (started.intent.getSerializableExtra(Intent.EXTRA_TEXT) as Flight).id)
    }

    @Test
    fun tripsWithoutAParsableDateShowAndEachRowTakesItsOwnLook() {
        val activity = startLanding()
        val now = System.currentTimeMillis()
        // Twelve cancelled flights about five hours ago; adding it milliseconds (1 to 12) gives
        // each one a different time. estimatedTime is a string of epoch milliseconds.
        val past = (1..12).map { flight("PAST$it", "cancelled").copy(flightName = "AI $it", estimatedTime = (now - 5 * 3_600_000 + it).toString()) }
        // Two flights ahead, one and two hours from now: one with no estimated date and one with
        // no scheduled date.
        val ahead = listOf(
            flight("NOEST", "scheduled").copy(flightName = "AI 901", estimatedDate = "", estimatedTime = (now + 3_600_000).toString()),
            flight("NOSCHED", "scheduled").copy(flightName = "AI 902", scheduleDate = "", estimatedTime = (now + 7_200_000).toString()))
        save { (past + ahead).forEach { MumbaiApp.database!!.flightDao().insert(it) } }
        profile(activity)
        clickRow(list(activity), 1)
        val trips = shown<MyTrip>(profile(activity).childFragmentManager).requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        // The 14 saved flights make 15 items in the adapter.
        waitFor("the trips") { trips.adapter?.itemCount == 15 }

        // a short screen: the rows of the past, cancelled flights are used again for the flights ahead
        layOut(trips, 400)
        // Scrolling far past the end brings the flights ahead into views that last showed past
        // ones.
        trips.scrollBy(0, 100_000)
        val red = ContextCompat.getColor(activity, R.color.statusDelayed)
        for (name in listOf("AI 901", "AI 902")) {
            // Each flight ahead is found among the attached children by its name text; single()
            // fails if it is shown twice or not at all.
            val row = (0 until trips.childCount).map { trips.getChildAt(it) }.single { texts(it).contains("Air India $name") }
            // A reused row must be reset: full opacity, a time colour other than statusDelayed,
            // and a time text even though a date is missing.
            assertEquals(1f, row.findViewById<View>(R.id.cardFlight).alpha)
            assertNotEquals(red, row.findViewById<TextView>(R.id.txtTime).currentTextColor)
            assertTrue(row.findViewById<TextView>(R.id.txtTime).text.isNotEmpty())
        }
    }

    @Test
    fun favouritesOpenTheirCardAndItsRouteOnTheMap() {
        val activity = startLanding()
        // Opening the map tab is what loads the POI list that the favourite is taken from.
        activity.navigation.selectedItemId = R.id.navigation_map
        waitFor("the POIs") { MumbaiApp.poiList != null }
        val poi = MumbaiApp.poiList!!.first()
        save { MumbaiApp.database!!.poiDao().insert(poi) }
        profile(activity)
        // Row 2 is Favourites.
        clickRow(list(activity), 2)
        val favourites = shown<MyFavourite>(profile(activity).childFragmentManager).requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        waitFor("the favourite") { rows(favourites).isNotEmpty() }
        assertTrue(rows(favourites)[0].contains(poi.poiMultilingual!!.en!!.name!!))

        clickRow(favourites, 0)
        // The card is shown by the activity, not by the profile fragment.
        val card = shown<PoiDetailDialog>(activity.supportFragmentManager)
        assertEquals(poi.poiMultilingual!!.en!!.name, card.requireView().findViewById<TextView>(R.id.dialogTxtShopName).text.toString())
        // Show route switches the bottom navigation to the map and fills its route list.
        card.requireView().findViewById<android.view.View>(R.id.btnShowRoute).performClick()
        assertEquals(R.id.navigation_map, activity.navigation.selectedItemId)
        assertTrue(rows(activity.findViewById(R.id.recyclerViewNav)).isNotEmpty())
    }

    @Test
    fun emptyTripsAndFavouritesSaySo() {
        val activity = startLanding()
        // With nothing saved, the labels carry no count; the predicate accepts the first read.
        assertEquals(listOf("My trips", "Favourites", "Notifications", "Boarding pass scanner"), waitRows(activity) { true })
        clickRow(list(activity), 1)
        val trips = shown<MyTrip>(profile(activity).childFragmentManager).requireView()
        // Each list shows its empty text once its query comes back with nothing.
        waitFor("the empty trips") { trips.findViewById<TextView>(R.id.txtEmpty).isShown }
        clickRow(list(activity), 2)
        val favourites = shown<MyFavourite>(profile(activity).childFragmentManager).requireView()
        waitFor("the empty favourites") { favourites.findViewById<TextView>(R.id.txtEmpty).isShown }
    }

    @Test
    fun theScannerReadsABoardingPassAndSaysWhenThereIsNone() {
        val activity = startLanding()
        profile(activity)
        // Row 4 is the scanner, counting from the header: header, trips, favourites,
        // notifications, scanner.
        clickRow(list(activity), 4)
        val scanner = shown<BarcodeScannerDialog>(profile(activity).childFragmentManager).requireView()
        val pass = "M1RAO/ASHA            EABC123 BOMDELAI 0101 344Y012A0001 100"
        // The pass text must be read back word for word, and the blank picture (null) must give
        // the no_barcode message.
        for (text in listOf(pass, null)) {
            scanner.findViewById<Button>(R.id.btnScan).performClick()
            val camera = shadowOf(activity).nextStartedActivityForResult.intent
            // The camera is answered with the picture in the data extra, as in the photo test.
            shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", picture(text)))
            assertEquals(text ?: activity.getString(R.string.no_barcode), scanner.findViewById<TextView>(R.id.txtScanResult).text.toString())
        }
    }

    /** A camera picture of [text]'s PDF417 barcode, as on a boarding pass, or a blank one. */
    private fun picture(text: String?): Bitmap {
        // A white 600×240 canvas; with no text, it is returned blank.
        val bitmap = Bitmap.createBitmap(600, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        text ?: return bitmap
        // The PDF417 matrix is requested at the bitmap's size and painted in black wherever a
        // module is set.
        val matrix = MultiFormatWriter().encode(text, BarcodeFormat.PDF_417, 600, 240)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) if (matrix[x, y]) bitmap.setPixel(x, y, Color.BLACK)
        return bitmap
    }
}
