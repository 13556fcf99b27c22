/*
 * Drives the app's push service and its flight reminder job under Robolectric, then checks what
 * they post through shadows of NotificationManager and JobScheduler. The push test resolves
 * T2FirebaseMessagingService from the manifest, feeds it RemoteMessages and expects a notification
 * only for an updated flight, along with an update to the stored copy. The reminder tests pin
 * flights through MumbaiApp.jarvis, find each job by the hashCode of the flight id and run
 * AIJobScheduler by hand. assertOpensDetailOf fires a notification and checks that it opens the
 * flight's detail.
 */
package com.mellaren.mumbaiairport.services

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.ui.LandingActivity
import com.mellaren.mumbaiairport.ui.flight
import com.mellaren.mumbaiairport.ui.flight.detail.FlightDetailActivity
import com.mellaren.mumbaiairport.ui.io
import com.mellaren.mumbaiairport.ui.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The push of a flight's update and the reminder 3 h before a tracked flight: both post a notification that opens the flight. */
@RunWith(RobolectricTestRunner::class)
class NotificationJobsTest {

    /**
     * JUnit builds a new instance for each test, so these shadows belong to that test's
     * application.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val jobs = shadowOf(app.getSystemService(JobScheduler::class.java))
    /**
     * One hour in milliseconds, used to place flights relative to now.
     */
    private val hour = 3_600_000L

    /** A message as Firebase hands it to the service: its data in a Bundle. */
    private fun message(key: String, value: String) = RemoteMessage(Bundle().apply { putString(key, value) })

    /**
     * The notification must start two activities: first FlightDetailActivity carrying the flight,
     * then LandingActivity, in the order the shadow records them.
     */
    private fun assertOpensDetailOf(notification: Notification, flight: Flight) {
        assertEquals("channel_default", notification.channelId)
        // send fires the PendingIntent, which the application shadow records as started
        // activities.
        notification.contentIntent.send()
        val detail = shadowOf(app).nextStartedActivity
        assertEquals(FlightDetailActivity::class.java.name, detail.component!!.className)
        // Flight is compared by its properties, so the extra must match field by field.
        assertEquals(flight, detail.getSerializableExtra(Intent.EXTRA_TEXT))
        assertEquals(LandingActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun pushOfAnUpdatedFlightNotifiesAndUpdatesItsTrackedCopy() {
        val dao = MumbaiApp.database!!.flightDao()
        // A tracked copy must exist for the push to update it.
        io { dao.insert(flight("AI101", "scheduled")) }
        // Firebase finds the app's service by its MESSAGING_EVENT filter in the manifest
        val declared = app.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // The service must be the one the manifest declares for the MESSAGING_EVENT filter.
        assertEquals(T2FirebaseMessagingService::class.java.name, declared!!.serviceInfo.name)
        val service = Robolectric.buildService(T2FirebaseMessagingService::class.java).create().get()

        // A message without the updated key posts nothing.
        service.onMessageReceived(message("other", "x"))
        assertTrue(notifications.allNotifications.isEmpty())

        // The notification's title and body are read from the flight JSON inside the message.
        val updated = flight("AI101", "delayed").copy(title = "AI 101 is delayed", body = "It now leaves at 11:00")
        service.onMessageReceived(message("updated", Gson().toJson(updated)))
        // single fails unless exactly one notification was posted.
        val notification = notifications.allNotifications.single()
        assertEquals("AI 101 is delayed", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("It now leaves at 11:00", notification.extras.getString(Notification.EXTRA_TEXT))
        assertOpensDetailOf(notification, updated)
        // The database update is asynchronous, so waitFor polls for up to 20 s.
        waitFor("the tracked copy updated") { io { dao.getFlightById("AI101").blockingGet() }.status == "delayed" }
    }

    @Test
    fun reminderIsScheduled3HoursBeforeAFlightAtOnceWithinThemAndNeverForAPastOne() {
        val now = System.currentTimeMillis()
        // The flights depart 5 hours ahead, 1 hour ahead and 1 hour in the past.
        for ((id, inHours) in listOf("later" to 5, "soon" to 1, "past" to -1)) {
            MumbaiApp.jarvis!!.onPinFlight(flight(id, null).copy(estimatedTime = (now + inHours * hour).toString()))
        }
        // For the flight 5 h ahead, the reminder is due 3 h before departure, so about 2 h out. A
        // minute of slack covers the time elapsed since now was read.
        assertTrue(jobs.getPendingJob("later".hashCode())!!.minLatencyMillis in 2 * hour - 60_000..2 * hour)
        // A flight within the 3 h window gets a job that runs at once.
        assertEquals(0, jobs.getPendingJob("soon".hashCode())!!.minLatencyMillis)
        // No job is scheduled for a flight that has already left.
        assertNull(jobs.getPendingJob("past".hashCode()))
    }

    @Test
    fun reminderJobRunsAndNotifiesOfTheFlight() {
        // The flight leaves one hour from now, inside the 3 h window, so its job is due at once.
        val pinned = flight("AI101", null).copy(estimatedTime = (System.currentTimeMillis() + hour).toString())
        MumbaiApp.jarvis!!.onPinFlight(pinned)
        val job = jobs.getPendingJob(pinned.id.hashCode())!!
        // The job service must require BIND_JOB_SERVICE, as JobScheduler demands of any service it
        // starts.
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(job.service, 0).permission)
        assertEquals(AIJobScheduler::class.java.name, job.service.className)
        val service = Robolectric.buildService(AIJobScheduler::class.java).create().get()

        // as JobScheduler starts it: the job's id and extras
        assertFalse(service.onStartJob(JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null)))
        // onStartJob must post exactly one notification.
        val notification = notifications.allNotifications.single()
        assertEquals("AI 101", notification.extras.getString(Notification.EXTRA_TITLE))
        // The text comes from the flight_reminder string, filled with the flight name and
        // destination.
        assertEquals(app.getString(R.string.flight_reminder, "AI 101", "DEL"), notification.extras.getString(Notification.EXTRA_TEXT))
        assertOpensDetailOf(notification, pinned)
    }
}
