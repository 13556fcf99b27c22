/*
 * Handles Firebase data messages whose payload carries an "updated" key: it parses that JSON into
 * a Flight, posts a notification for it, then asks the local flight DAO for a row with the same id
 * and, if the lookup succeeds, overwrites that row with the pushed flight. The notification is
 * built by the sendNotification extension on Context, which stacks LandingActivity under
 * FlightDetailActivity. It always uses notification id 0 and PendingIntent request code 0, so a
 * newer flight replaces the older notification and its tap target.
 */
package com.mellaren.mumbaiairport.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mellaren.mumbaiairport.MumbaiApp
import com.mellaren.mumbaiairport.R
import com.mellaren.mumbaiairport.model.Flight
import com.mellaren.mumbaiairport.ui.LandingActivity
import com.mellaren.mumbaiairport.ui.flight.detail.FlightDetailActivity
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class T2FirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Messages with an empty data map are ignored here.
        if (remoteMessage.data.isNotEmpty()) {
            if (remoteMessage.data["updated"] != null) {
                // The payload must carry title and body, because a null in either throws at the !!
                // on the next call.
                val flight = Gson().fromJson<Flight>(
                    remoteMessage.data["updated"],
                    object : TypeToken<Flight>() {

                    }.type
                )
                sendNotification(flight.title!!, flight.body!!, flight)
                // The stored flight t is never read, so the lookup acts only as an existence
                // check. If the lookup errors, onError drops the error and nothing is written.
                MumbaiApp.database?.flightDao()?.getFlightById(flight.id)!!
                    .subscribeOn(
                        Schedulers.io()
                    ).observeOn(
                        AndroidSchedulers.mainThread()
                    ).subscribe(object : SingleObserver<Flight> {
                        override fun onSuccess(t: Flight) {
                            // The write runs on the io scheduler, off the main thread that
                            // delivered onSuccess, and its result is discarded.
                            Single.fromCallable {
                                MumbaiApp.database?.flightDao()?.update(flight)
                            }.subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        }

                        override fun onSubscribe(d: Disposable) {

                        }

                        override fun onError(e: Throwable) {

                        }

                    })
            }
        }
    }

    override fun onNewToken(token: String?) {
        super.onNewToken(token)
    }
}

/** posts a flight's notification; its tap opens LandingActivity, then the flight's FlightDetailActivity (the push and AIJobScheduler's reminder) */
fun Context.sendNotification(title: String, msgBody: String, flight: Flight) {

    val resultIntent = Intent(this, LandingActivity::class.java)
    // NEW_TASK together with CLEAR_TASK makes the tap start a fresh task, so any existing back
    // stack of the app is cleared first.
    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    val stackBuilder = TaskStackBuilder.create(this)
    // This adds any parent activities declared for LandingActivity in the manifest below it in the
    // stack.
    stackBuilder.addParentStack(LandingActivity::class.java)
    stackBuilder.addNextIntent(resultIntent)
    val resultPendingIntent: PendingIntent?
    val intent = Intent(this, FlightDetailActivity::class.java)
    intent.putExtra(Intent.EXTRA_TEXT, flight)
    stackBuilder.addNextIntent(intent)
    resultIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    val notificationManager =
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Notification channels exist only from Android O. Creating one again with the same id does
    // not reset the importance the user chose.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "channel_default",
                this.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
    }
    // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and replaces its
    // extras. The tap therefore opens the most recently notified flight.
    resultPendingIntent = stackBuilder.getPendingIntent(
        0,
        PendingIntent.FLAG_UPDATE_CURRENT
    )

    val notificationBuilder =
        NotificationCompat.Builder(this, "channel_default")
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(Color.RED)
            .setContentTitle(title)
            .setContentText(msgBody)
            .setContentIntent(resultPendingIntent)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        notificationBuilder.setChannelId("channel_default")
    }
    // Auto-cancel dismisses the notification on tap, and BigTextStyle shows the full body when it
    // is expanded.
    notificationBuilder.setAutoCancel(true)
        .setStyle(NotificationCompat.BigTextStyle().bigText(msgBody))
        .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

    val notification = notificationBuilder.build()
    // The fixed id 0 replaces any earlier notification instead of adding another one.
    notificationManager.notify(0, notification)

}
