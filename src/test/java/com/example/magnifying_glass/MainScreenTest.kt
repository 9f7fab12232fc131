/*
 * Drives the main screen, its rate and exit bottom sheets and the feedback screen under
 * Robolectric, checking which intent each click starts. Each test gets a fresh activity from
 * start, clicks views or options-menu items, then reads what was launched through started. That
 * read takes the intent off the shadow's queue, so a later call sees the next launch. The
 * rate-sheet tests share rateSheet, which opens the sheet from menu item 2 and fetches it with
 * sheet.
 */
package com.example.magnifying_glass

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import com.example.magnifying_glass.ui.feedback_activity.FeedBackActivity
import com.example.magnifying_glass.ui.live_preview_activity.LivePreviewActivity
import com.example.magnifying_glass.ui.magnifier_image_picker.MagnifierImagePicker
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.ui.notification.NotificationActivity
import com.example.magnifying_glass.ui.saved_files.SavedFileActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {
    /**
     * nextStartedActivity removes the intent it returns from the queue, so repeated calls walk
     * through the launches in order and give null once none are left; noClosesTheRateSheet depends
     * on that null.
     */
    private fun started(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Takes the dialog shown most recently, so whatever the activity showed last must be a
     * BottomSheetDialog or the cast throws ClassCastException.
     */
    private fun sheet() = ShadowDialog.getLatestDialog() as BottomSheetDialog

    @Test
    fun entriesOpenTheirScreens() {
        val main = start(MainActivity::class.java)
        // Each pair clicks once and reads one started intent. Every click must start exactly one
        // activity: none gives null and the !! below throws, and two would leave an intent behind
        // for the next pair to read.
        mapOf(
            R.id.llImageMagnifier to MagnifierImagePicker::class.java, R.id.llLiveCamera to LivePreviewActivity::class.java,
            R.id.llSavedImage to SavedFileActivity::class.java, R.id.ivNotification to NotificationActivity::class.java
        ).forEach { (id, screen) ->
            main.findViewById<View>(id).performClick()
            // component!! throws if the started intent is implicit, so each entry must launch its
            // screen by class.
            assertEquals(screen.name, started(main).component!!.className)
        }
    }

    @Test
    fun menuOpensFeedbackSharesTheStoreLinkAndShowsTheRateSheet() {
        val main = start(MainActivity::class.java)
        // clickMenuItem takes a menu item id. As the checks here show, 1 opens feedback, 2 opens
        // the rate sheet and 3 shares.
        shadowOf(main).clickMenuItem(1)
        assertEquals(FeedBackActivity::class.java.name, started(main).component!!.className)
        shadowOf(main).clickMenuItem(3)
        // The share goes out as a chooser, so the text is read from the intent wrapped in its
        // EXTRA_INTENT.
        val text = started(main).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // The text is the recommend message followed by the store listing link.
        assertTrue(text.startsWith(app.getString(R.string.recomend_app_msg)))
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=com.example.magnifierapp"))
        shadowOf(main).clickMenuItem(2)
        // Menu item 2 shows the rate sheet without starting any activity, so it is checked through
        // the latest dialog.
        assertTrue(sheet().isShowing)
    }

    /**
     * Opens a fresh main screen and shows its rate sheet. Both are returned, so a test can click
     * the sheet's buttons and then read what the activity started.
     */
    private fun rateSheet(): Pair<MainActivity, BottomSheetDialog> {
        val main = start(MainActivity::class.java)
        shadowOf(main).clickMenuItem(2)
        return main to sheet()
    }

    @Test
    fun yesBeforeRatingOpensFeedback() {
        val (main, sheet) = rateSheet()
        // With no stars set, the yes button carries the feedback label. It opens the feedback
        // screen and dismisses the sheet.
        assertEquals(app.getString(R.string.feedback), sheet.findViewById<Button>(R.id.btnYes)!!.text)
        sheet.findViewById<View>(R.id.btnYes)!!.performClick()
        assertEquals(FeedBackActivity::class.java.name, started(main).component!!.className)
        assertFalse(sheet.isShowing)
    }

    @Test
    fun fiveStarsContinueToTheStoreAndFewerBackToFeedback() {
        val (main, sheet) = rateSheet()
        val yes = sheet.findViewById<Button>(R.id.btnYes)!!
        // Setting the rating relabels the yes button, and the label follows the latest value
        // rather than the highest: 5 gives the continue text, 3 goes back to feedback and 5
        // restores continue.
        sheet.findViewById<ScaleRatingBar>(R.id.ratingBar)!!.rating = 5f
        assertEquals(app.getString(R.string.continue_msg), yes.text)
        sheet.findViewById<ScaleRatingBar>(R.id.ratingBar)!!.rating = 3f
        assertEquals(app.getString(R.string.feedback), yes.text)
        sheet.findViewById<ScaleRatingBar>(R.id.ratingBar)!!.rating = 5f
        yes.performClick()
        val store = started(main)
        assertEquals(Intent.ACTION_VIEW, store.action)
        // At five stars, yes opens a market: URI built from the running package name, not the link
        // that the menu's share sends.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun noClosesTheRateSheet() {
        val (main, sheet) = rateSheet()
        sheet.findViewById<View>(R.id.btnNo)!!.performClick()
        assertFalse(sheet.isShowing)
        // No only dismisses the sheet. Nothing is launched, so started returns null.
        assertNull(started(main))
    }

    @Test
    fun backShowsTheExitSheetWhoseButtonsCancelOrExit() {
        val main = start(MainActivity::class.java)
        // Back does not finish at once but shows the exit sheet. Cancel hides that sheet and
        // leaves the activity running, and the second back shows a sheet whose exit button
        // finishes the activity.
        main.onBackPressed()
        sheet().findViewById<View>(R.id.CancelBtn)!!.performClick()
        assertFalse(sheet().isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        sheet().findViewById<View>(R.id.exitBtn)!!.performClick()
        assertTrue(main.isFinishing)
    }

    /**
     * Types text into the feedback field, presses send and returns the activity so its launches
     * can be read.
     */
    private fun feedback(text: String): FeedBackActivity {
        val activity = start(FeedBackActivity::class.java)
        activity.findViewById<EditText>(R.id.etFeedback).setText(text)
        activity.findViewById<View>(R.id.btnSendFeedback).performClick()
        return activity
    }

    @Test
    fun blankFeedbackAsksForTextAndSendsNothing() {
        // Three spaces count as no feedback: a toast asks for text and nothing is launched.
        val activity = feedback("   ")
        assertEquals(app.getString(R.string.enter_feedback_msg), ShadowToast.getTextOfLatestToast())
        assertNull(started(activity))
    }

    @Test
    fun feedbackIsSentAsTyped() {
        // The leading and trailing spaces reach the sent text, so the blank check does not change
        // what is sent.
        val chooser = started(feedback(" Clear lens "))
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(" Clear lens ", send.getStringExtra(Intent.EXTRA_TEXT))
        // The subject is "Feedback " followed by the app name, and the body goes out unchanged
        // inside a chooser.
        assertEquals("Feedback ${app.getString(R.string.app_name)}", send.getStringExtra(Intent.EXTRA_SUBJECT))
    }
}
