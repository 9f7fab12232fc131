/*
 * Tests push messages from arrival to display. A broadcast with the messaging receive action and
 * title, body and image extras ends up in SharedPref as a Notification flag and three strings. The
 * splash start, the notification screen and back navigation then act on those values. A separate
 * test calls the messaging service directly and checks the system notification it posts under id
 * 1000.
 */
package com.example.magnifying_glass

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.example.magnifying_glass.data.firebase.MyFirebaseInstanceIdService
import com.example.magnifying_glass.data.firebase.SharedPref
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.ui.notification.NotificationActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class PushTest : AppTest() {
    /**
     * A getter, so each use builds a new SharedPref over app and reads what is stored, not values
     * held by the test.
     */
    private val pref get() = SharedPref(app)

    private fun push(body: String) {
        // The receive broadcast with data extras only; idle lets its handling finish before the
        // stored values are checked.
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("title", "Sale").putExtra("body", body).putExtra("image", "https://img.example/a.png"))
        idle()
    }

    @Test
    fun pushBroadcastStoresTheMessage() {
        push("50% off")
        assertEquals(true, pref.getBoolean("Notification", false))
        assertEquals("Sale", pref.getString("title", ""))
        assertEquals("50% off", pref.getString("body", ""))
        assertEquals("https://img.example/a.png", pref.getString("image", ""))
        // An empty body turns the Notification flag back to false, so a blank push counts as no
        // message.
        push("")
        assertEquals(false, pref.getBoolean("Notification", true))
    }

    @Test
    fun pushWithoutAnImageIsStoredAndTheNextStartOpensIt() {
        app.sendBroadcast(Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("title", "Text only").putExtra("body", "No picture this time"))
        idle()
        // With no image extra, the stored image becomes the empty string, not the "unset" default
        // passed here.
        assertEquals("", pref.getString("image", "unset"))
        val splash = splash()
        // With a message stored, pressing start on the splash opens the notification screen. That
        // intent is passed to start, so the screen is built from it.
        tapStart(splash)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(NotificationActivity::class.java.name, next.component!!.className)
        assertEquals("Text only", start(NotificationActivity::class.java, next).findViewById<TextView>(R.id.name).text)
    }

    @Test
    fun messagePostsTheNotification() {
        val service = Robolectric.buildService(MyFirebaseInstanceIdService::class.java).create().get()
        // The "gcm.n.e" key set to "1" marks the bundle as a notification payload, so
        // RemoteMessage reads "gcm.n.body" as its notification body.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.body", "New lens") }))
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        val posted = manager.getNotification(1000)
        // The notification is posted on a channel whose id is the app name.
        assertEquals(app.getString(R.string.app_name), posted.channelId)
        assertEquals("New lens", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // A data-only message still posts, under the same id 1000, replacing the earlier one, and
        // its text is null.
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("offer", "data only") }))
        assertNull(manager.getNotification(1000).extras.getString(NotificationCompat.EXTRA_TEXT))
    }

    @Test
    fun screenShowsTheStoredMessageAndCopiesIt() {
        push("50% off")
        val activity = start(NotificationActivity::class.java)
        assertEquals("Sale", activity.findViewById<TextView>(R.id.name).text)
        assertEquals("50% off", activity.findViewById<TextView>(R.id.body).text)
        activity.findViewById<View>(R.id.copy).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Copy joins title and body with a newline.
        assertEquals("Sale\n50% off", clip.getItemAt(0).text)
        activity.findViewById<View>(R.id.share).performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Share sends only the body, without the title.
        assertEquals("50% off", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun emptyScreenHasNothingToCopyOrShare() {
        val activity = start(NotificationActivity::class.java)
        // With nothing stored, the title falls back to a fixed text and the body is hidden; copy
        // and share only show toasts.
        assertEquals("No Notification", activity.findViewById<TextView>(R.id.name).text)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.body).visibility)
        activity.findViewById<View>(R.id.copy).performClick()
        assertEquals("No data to copy", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.share).performClick()
        assertEquals("No data to share", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun backAfterAPushOpensMainAndClearsTheFlag() {
        push("50% off")
        val activity = start(NotificationActivity::class.java)
        // After a push, the first back opens main and clears the flag instead of finishing. The
        // second back, with the flag cleared, finishes the activity.
        activity.onBackPressed()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(pref.getBoolean("Notification", false)!!)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
