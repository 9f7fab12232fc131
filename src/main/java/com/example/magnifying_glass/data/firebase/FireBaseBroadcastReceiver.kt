/*
 * Copies a notification's body, title and image from the intent extras into shared preferences. It
 * raises the Notification flag only when a non-empty body arrives.
 */
package com.example.magnifying_glass.data.firebase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.example.magnifying_glass.data.constant.AppConstant

class FireBaseBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(  context: Context?,  intent: Intent?  ) {
        // With a null context, pref is null and every write below is skipped.
        val pref = context?.let { SharedPref(it) }
        // The flag is cleared first, so any intent without a usable body also clears an earlier
        // notification.
        pref?.putBoolean(AppConstant.Notification, false)
        val bundle = intent?.extras
        if (bundle != null && bundle.getString(AppConstant.NotificationBody) != null) {
            if (bundle.getString(AppConstant.NotificationBody)!!.isNotEmpty()) {
                pref?.putBoolean(AppConstant.Notification, true)
                // A missing title or image is stored as an empty string.
                pref?.putString(AppConstant.NotificationTitle, bundle.getString(AppConstant.NotificationTitle).orEmpty())
                // The body was checked non-null above, so toString returns it unchanged.
                pref?.putString(AppConstant.NotificationBody, bundle.getString(AppConstant.NotificationBody).toString())
                pref?.putString(AppConstant.NotificationImage, bundle.getString(AppConstant.NotificationImage).orEmpty())

            }
        }
    }

}
