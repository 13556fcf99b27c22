/*
 * Opens rows of the more tab and checks the dialog each one leads to: the info rows, FAQ answers
 * and parking rates, feedback with a camera photo, lounges, the server-down case and
 * transportation. open<T>() starts a fresh LandingActivity, taps a row of recyclerViewMore and
 * returns the dialog of type T from MoreFragment's child manager. Dialogs opened from inside a
 * dialog are looked up in the child manager of the dialog that opened them. The data lists inside
 * these dialogs share the id recyclerViewList, which list() reads.
 */
package com.mellaren.mumbaiairport.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.github.florent37.expansionpanel.ExpansionLayout
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.ui.map.PoiDetailDialog
import com.mellaren.mumbaiairport.ui.more.MoreFragment
import com.mellaren.mumbaiairport.ui.more.faq.FaqDialog
import com.mellaren.mumbaiairport.ui.more.feedback.FeedBackDialog
import com.mellaren.mumbaiairport.ui.more.lounges.LoungeDialog
import com.mellaren.mumbaiairport.ui.more.transportation.InfoDialog
import com.mellaren.mumbaiairport.ui.more.transportation.ParkingRateDialog
import com.mellaren.mumbaiairport.ui.more.transportation.PublicTransportDialog
import com.mellaren.mumbaiairport.ui.more.transportation.TaxiCarRental
import com.mellaren.mumbaiairport.ui.more.transportation.TransportDialog
import com.mellaren.stubs.server.AirportServer
import kotlinx.android.synthetic.main.activity_landing.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class MoreTest : AppTest() {

    private lateinit var activity: LandingActivity

    /** The more tab with its row at [position] tapped: the dialog it opens. */
    private inline fun <reified T : DialogFragment> open(position: Int): T {
        activity = startLanding()
        activity.navigation.selectedItemId = R.id.navigation_more
        val more = activity.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        clickRow(activity.findViewById(R.id.recyclerViewMore), position)
        return shown(more.childFragmentManager)
    }

    private fun list(dialog: DialogFragment) = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerViewList)

    @Test
    fun theRowsWithoutAScreenShowTheirInformation() {
        // Row positions count the first, empty-text row as 0, so 1 is Airport Wi-Fi, 2 FAQ, 3
        // Feedback, 5 Lounges and 8 Transportation, as the list below shows.
        val wifi = open<InfoDialog>(1)
        assertEquals(listOf("Airport Wi-Fi", "Free Wi-Fi for 45 minutes: choose the airport network and enter your mobile number."),
            texts(wifi.requireView()))
        assertEquals(listOf("", "Airport Wi-Fi", "FAQ", "Feedback", "Contact", "Lounges", "Post service", "Lost & found", "Transportation", "About"),
            rows(activity.findViewById(R.id.recyclerViewMore)))
    }

    @Test
    fun faqShowsTheServersQuestionsThatOpenToTheirAnswerAndTheParkingRates() {
        val faq = open<FaqDialog>(2)
        waitFor("the questions") { list(faq).adapter != null }
        // In each question row, the text before " | " is the question.
        assertEquals(listOf("When does check-in close?", "Where can I park?"), rows(list(faq)).map { it.substringBefore(" | ") })
        val second = list(faq).findViewHolderForAdapterPosition(1)!!.itemView
        val answer = second.findViewById<ExpansionLayout>(R.id.expansionLayout)
        assertFalse(answer.isExpanded)
        (second.findViewById<TextView>(R.id.txtFaqHeader).parent as View).performClick()
        assertTrue(answer.isExpanded)
        assertTrue(texts(second).contains("The multi-level car park faces Terminal 2; see the parking rates."))

        // The parking-rates link in the answer opens ParkingRateDialog in the FAQ dialog's own
        // child manager.
        second.findViewById<TextView>(R.id.layoutParkingRates).performClick()
        val rates = shown<ParkingRateDialog>(faq.childFragmentManager).requireView().findViewById<LinearLayout>(R.id.layoutRates)
        assertEquals("Car, up to 30 minutes | ₹ 130", texts(rates.getChildAt(0)).joinToString(" | "))
        layOut(rates, 2000)
        // When laid out at 2000, the rate's name view must get a non-zero width.
        assertTrue(rates.getChildAt(0).findViewById<TextView>(R.id.txtParkingName).width > 0)
    }

    @Test
    fun feedbackAsksForTheCameraBeforeAttachingAPhotoAndReachesTheServer() {
        val feedback = open<FeedBackDialog>(3)
        answerPermissions(activity, false) // the map's location question, asked at the start
        val view = feedback.requireView()
        view.findViewById<Button>(R.id.btnSend).performClick()
        // Sending empty text sets the required error on the field and sends nothing.
        assertEquals(activity.getString(R.string.required), view.findViewById<EditText>(R.id.etFeedback).error)

        view.findViewById<ImageView>(R.id.imgAttach).performClick()
        val asked = shadowOf(activity).lastRequestedPermission
        // Attaching asks for CAMERA alone before starting the camera.
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        answerPermissions(activity, true)
        // Pulls started activities until the image-capture one; the sequence ends at the first
        // null, so first() throws if the camera was never started.
        val camera = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action == MediaStore.ACTION_IMAGE_CAPTURE }.intent
        val photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // A capture without an output URI returns its thumbnail in the data extra, so the 8×8
        // bitmap goes there.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent().putExtra("data", photo))

        view.findViewById<EditText>(R.id.etFeedback).setText("The queue at security was short")
        view.findViewById<Button>(R.id.btnSend).performClick()
        waitFor("the feedback") { AirportServer.shared().feedback().any { it.path("feedback").asText() == "The queue at security was short" } }
        // The server's copy of the feedback must record that a photo came with it.
        assertTrue(AirportServer.shared().feedback().last().path("photo").asBoolean())
        waitFor("the dialog to close") { !feedback.isAdded }

        // closed as soon as it is sent, the feedback still reaches the server, and its answer finds no dialog to close
        val more = activity.supportFragmentManager.fragments.filterIsInstance<MoreFragment>().single()
        clickRow(activity.findViewById(R.id.recyclerViewMore), 3)
        val again = shown<FeedBackDialog>(more.childFragmentManager)
        again.requireView().findViewById<EditText>(R.id.etFeedback).setText("Clean washrooms at gate 42")
        again.requireView().findViewById<Button>(R.id.btnSend).performClick()
        // Dismissed right after sending, before the server answers.
        again.dismiss()
        waitFor("the second feedback") { AirportServer.shared().feedback().any { it.path("feedback").asText() == "Clean washrooms at gate 42" } }
        // Gives the request real time to return, then lets the main looper run its answer with the
        // dialog gone; the test passes if nothing throws.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loungesEachOpenTheirCard() {
        val lounges = open<LoungeDialog>(5)
        waitFor("the lounges") { rows(list(lounges)).isNotEmpty() }
        // There is a single lounge, and its card opens in the activity's manager tagged lounge,
        // not inside the lounges dialog.
        assertEquals(listOf("Lounge"), rows(list(lounges)))
        clickRow(list(lounges), 0)
        val card = shown<PoiDetailDialog>(activity.supportFragmentManager)
        assertEquals("lounge", card.tag)
        assertEquals("Business and first class lounge", card.requireView().findViewById<TextView>(R.id.dialogTxtDesc).text.toString())
    }

    @Test
    fun theServerDownLeavesFaqAndLoungesEmpty() {
        serverDown {
            // Both open() calls run before either wait, each in its own activity; each dialog must
            // show txtEmpty and no rows.
            for (dialog in listOf(open<FaqDialog>(2), open<LoungeDialog>(5))) {
                waitFor("the failure") { dialog.requireView().findViewById<TextView>(R.id.txtEmpty).isShown }
                assertEquals(0, rows(list(dialog)).size)
            }
        }
    }

    @Test
    fun transportationGivesDirectionsPublicTransportTaxisAndParkingRates() {
        val transport = open<TransportDialog>(8)
        clickRow(list(transport), 0)
        // Directions leave the app as an ACTION_VIEW of a maps URL whose daddr holds the
        // coordinates 19.098782,72.874423.
        val directions = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, directions.action)
        assertEquals("http://maps.google.com/maps?daddr=19.098782,72.874423", directions.dataString)

        clickRow(list(transport), 1)
        // Each sub-dialog opens in the transport dialog's child manager, and the Metro InfoDialog
        // opens one level deeper, in the public transport dialog's.
        val public = shown<PublicTransportDialog>(transport.childFragmentManager)
        assertEquals(listOf("Bus", "Metro", "Suburban rail"), rows(list(public)))
        clickRow(list(public), 1)
        assertEquals(listOf("Metro", "Metro line 1 and line 3 stations are a short walk from Terminal 2."),
            texts(shown<InfoDialog>(public.childFragmentManager).requireView()))

        clickRow(list(transport), 2)
        assertEquals("Taxi & car rental", texts(shown<TaxiCarRental>(transport.childFragmentManager).requireView())[0])
        clickRow(list(transport), 3)
        // Reached from transportation, the parking dialog lists three rate rows.
        assertEquals(3, shown<ParkingRateDialog>(transport.childFragmentManager).requireView().findViewById<LinearLayout>(R.id.layoutRates).childCount)
    }
}
