package com.mellaren.mumbaiairport.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.gson.Gson
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.Flight

/** runs 3 hours before a pinned flight (scheduled by JourneyGuide) and reminds of it */
class AIJobScheduler : JobService() {

    override fun onStartJob(params: JobParameters): Boolean {
        val flight = Gson().fromJson(params.extras.getString("flight"), Flight::class.java)
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("channel_default", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val msgBody = getString(R.string.flight_reminder, flight.flightName, flight.destination)
        val notification = NotificationCompat.Builder(this, "channel_default")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(flight.flightName)
            .setContentText(msgBody)
            .setStyle(NotificationCompat.BigTextStyle().bigText(msgBody))
            .setAutoCancel(true)
            .build()
        notificationManager.notify(flight.id.hashCode(), notification)
        return false
    }

    override fun onStopJob(params: JobParameters): Boolean {
        return false
    }
}
