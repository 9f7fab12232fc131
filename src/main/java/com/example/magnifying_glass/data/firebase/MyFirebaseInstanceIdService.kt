/*
 * Posts a system notification for each incoming FCM message. On Android O and later it first
 * registers a high-importance channel. It then builds a notification with the app name as title
 * and the message body as text. The same id is used to create the channel and for the builder, so
 * the builder's channel exists before notify is called.
 */
package com.example.magnifying_glass.data.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.magnifying_glass.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseInstanceIdService  : FirebaseMessagingService () {

    override fun onMessageReceived( remoteMessage: RemoteMessage ) {

        // Changing the app_name string changes the channel id, so a new channel is created.
        val CHANNEL_ID = getString(R.string.app_name) // The id of the channel.
        val mNotifyManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The id is fixed, so each new message replaces the notification still showing instead of
        // stacking.
        val notificationId = 1000
        // Timings in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
        val vibrationPattern = longArrayOf(0, 1000, 500, 1000)

        // Notification channels exist only from API 26; older versions skip straight to the
        // builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            /*
            # NotificationManager.IMPORTANCE_HIGH: Make a sound, appear in the status bar and pop up on the screen.
            */
            val mChannel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH)
            mChannel.description = ""
            mChannel.enableLights(true)
            mChannel.vibrationPattern = vibrationPattern
            mChannel.enableVibration(true)
            mNotifyManager.createNotificationChannel(mChannel)
        }

        // On older versions the channel id is ignored by the builder.
        val mBuilder = NotificationCompat.Builder(this,CHANNEL_ID)
        mBuilder.setAutoCancel(true)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(remoteMessage.notification?.body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.app_icon)
                .setColor(Color.BLUE)

        // notify replaces any notification already shown under the same id.
        mNotifyManager.notify(notificationId, mBuilder.build())
    }

}
