/*
 * Reads a Flight from the job's flight extra as JSON, posts a reminder naming the flight and its
 * destination, and ends the job at once.
 */
package com.mellaren.mumbaiairport.services

import android.app.job.JobParameters
import android.app.job.JobService
import com.google.gson.Gson
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.Flight

/** runs 3 hours before a pinned flight (scheduled by JourneyGuide) and reminds of it */
class AIJobScheduler : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val flight = Gson().fromJson(params.extras.getString("flight"), Flight::class.java)
        sendNotification(flight.flightName, getString(R.string.flight_reminder, flight.flightName, flight.destination), flight)
        // False tells the system the work is already done, so jobFinished is never needed.
        return false
    }

    /**
     * False means a stopped job is not rescheduled.
     */
    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }
}
