/*
 * Tests the saved-images list, its row menu and the viewer's delete. Files are written into the
 * activity's output folder with a fixed modified date, and list waits for the adapter the activity
 * fills off the main thread. On Android 11 and later a delete goes through MediaProvider,
 * registered for the media authority. Its PendingIntent is launched for a result, and
 * approveDelete answers that launch with RESULT_OK. Below Android 11 the file is removed at once.
 */
package com.example.magnifying_glass

import android.app.Activity
import android.app.PendingIntent
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.example.magnifying_glass.ui.image_view.ImageViewActivity
import com.example.magnifying_glass.ui.saved_files.SavedFileActivity
import com.example.magnifying_glass.utilities.getOutputDirectory
import com.example.magnifying_glass.utilities.itemDeleted
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.text.SimpleDateFormat

/**
 * Native graphics lets Bitmap.compress write real PNG bytes that the list and viewer can decode.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavedFilesTest : AppTest() {
    /** The system's media provider, a host part: it answers a delete request with a PendingIntent. */
    class MediaProvider : ContentProvider() {
        /**
         * Every call returns a bundle whose "result" entry is a PendingIntent for an activity,
         * whatever the method. MediaStore's delete request reads that entry, and the app is
         * expected to launch it for a result.
         */
        override fun call(method: String, arg: String?, extras: Bundle?) = Bundle().apply {
            putParcelable("result", PendingIntent.getActivity(context, 0, Intent("delete"), PendingIntent.FLAG_IMMUTABLE))
        }
        override fun onCreate() = true
        /**
         * The data methods answer with nothing: no rows, type or inserted URI, and zero rows
         * changed.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Builds a SavedFileActivity without running its lifecycle, only to ask getOutputDirectory for
     * the folder. Files saved here are what list later shows.
     */
    private val folder get() = Robolectric.buildActivity(SavedFileActivity::class.java).get().getOutputDirectory()

    /** A small real image, padded with [bytes] more to set its size. */
    private fun saved(name: String, bytes: Int) = File(folder, name).apply {
        outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
            // The zero bytes after the image change only the file's size.
            it.write(ByteArray(bytes))
        }
        // A fixed date, parsed in the default time zone, so every row shows 04-03-2026.
        setLastModified(SimpleDateFormat("dd-MM-yyyy").parse("04-03-2026")!!.time)
    }

    /** Waits for the list the activity collects off the main thread. */
    private fun list(): SavedFileActivity {
        val activity = start(SavedFileActivity::class.java)
        val grid = activity.findViewById<RecyclerView>(R.id.recycleView)
        // Polls up to 100 times, 20 ms apart (about 2 s), calling idle each round so posted
        // results are delivered. If the adapter never appears, the test carries on and fails at a
        // later check.
        repeat(100) { if (grid.adapter == null) { Thread.sleep(20); idle() } }
        idle()
        return activity
    }

    /**
     * getChildAt returns a laid-out child view, so index counts the rows currently attached, in
     * layout order.
     */
    private fun row(activity: Activity, index: Int) = activity.findViewById<RecyclerView>(R.id.recycleView).getChildAt(index)

    private fun approveDelete(activity: Activity) {
        // Waits the same way for an activity launched for a result, then answers it with RESULT_OK
        // as an approval.
        repeat(100) { if (shadowOf(activity).peekNextStartedActivityForResult() == null) { Thread.sleep(20); idle() } }
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
    }

    @Test
    fun filesShowAsRowsWithNameSizeAndDate() {
        // The PNG plus 2*1024*1024+5 zero bytes is just over 2 MiB and shows as 2MB, while 100
        // extra bytes show as 0MB. The size is shown in whole megabytes, rounded down.
        saved("a.jpg", 2 * 1024 * 1024 + 5)
        saved("b.jpg", 100)
        val activity = list()
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        // Name and date pairs are compared as a set, so row order does not matter here.
        val rows = (0..1).map { row(activity, it).findViewById<TextView>(R.id.tvName).text to row(activity, it).findViewById<TextView>(R.id.tvDate).text }
        assertEquals(setOf("a.jpg" to "2MB - 04-03-2026", "b.jpg" to "0MB - 04-03-2026"), rows.map { it.first.toString() to it.second.toString() }.toSet())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.includeEmptyList).visibility)
    }

    @Test
    fun noFilesShowsTheEmptyList() {
        val activity = list()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.includeEmptyList).visibility)
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.recycleView).visibility)
    }

    @Test
    fun tapOpensTheViewerWithTheFileUri() {
        val file = saved("a.jpg", 10)
        val activity = list()
        row(activity, 0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, intent.component!!.className)
        // The viewer's extra holds the file URI as a string, and the viewer titles itself with the
        // file name.
        assertEquals(Uri.fromFile(file).toString(), intent.getStringExtra("IMAGE_VIEW_BUNDLE"))
        val viewer = start(ImageViewActivity::class.java, intent)
        assertEquals("a.jpg", viewer.findViewById<TextView>(R.id.tvToolbarTitle).text)
    }

    private fun menuItem(activity: SavedFileActivity, id: Int) {
        row(activity, 0).findViewById<View>(R.id.ivMenu).performClick()
        // After the row's menu view is clicked, a throwaway PopupMenu supplies a MenuItem with the
        // wanted id, which is passed straight to onMenuItemClick. Id 1 shares and id 2 deletes.
        activity.onMenuItemClick(PopupMenu(activity, row(activity, 0)).menu.add(0, id, id, ""))
        idle()
    }

    @Test
    fun shareSendsAContentUriOfTheShareAuthority() {
        saved("a.jpg", 10)
        val activity = list()
        menuItem(activity, 1)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The image is shared as a content URI under the FileProvider authority, not as a file
        // path.
        assertEquals("com.magnifying.shareimage.fileprovider", uri.authority)
        assertTrue(uri.path!!.endsWith("/a.jpg"))
    }

    @Test
    fun approvedDeleteFromTheRowMenuRemovesTheRow() {
        // "media" is the MediaStore authority, so the app's delete request reaches MediaProvider.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        saved("a.jpg", 10)
        saved("b.jpg", 10)
        val activity = list()
        menuItem(activity, 2)
        approveDelete(activity)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        assertEquals(app.getString(R.string.file_deleted_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deleteFromTheRowMenuBelowAndroid11RemovesTheFileAtOnce() {
        val file = saved("a.jpg", 10)
        val activity = list()
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is forced to Q (29) so the app takes the branch below Android 11, which deletes
        // without approval. finally restores the real value even if the click throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.Q)
        try { menuItem(activity, 2) } finally { ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk) }
        assertFalse(file.exists())
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount)
        assertEquals(app.getString(R.string.file_deleted_msg), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun twoApprovedDeletesFromTheFirstRowLeaveTheOtherRows() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        (1..5).forEach { saved("$it.jpg", 10) }
        val activity = list()
        // A lambda, so each call reads the names of the rows attached at that moment.
        val names = { (0 until activity.findViewById<RecyclerView>(R.id.recycleView).childCount).map { row(activity, it).findViewById<TextView>(R.id.tvName).text.toString() } }
        val before = names()
        repeat(2) {
            menuItem(activity, 2)
            approveDelete(activity)
            idle(1000)
        }
        // Two deletes from row 0 remove the first two names and leave the other three in their
        // order.
        assertEquals(before.drop(2), names())
    }

    private fun viewerDialog(file: File): ImageViewActivity {
        val viewer = start(ImageViewActivity::class.java,
            Intent(app, ImageViewActivity::class.java).putExtra("IMAGE_VIEW_BUNDLE", Uri.fromFile(file).toString()))
        // The toolbar delete opens a confirmation dialog rather than deleting at once.
        viewer.findViewById<View>(R.id.ivToolbarDelete).performClick()
        idle()
        return viewer
    }

    @Test
    fun viewerDeleteYesHandsTheFileOnAndCloses() {
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        var deleted: File? = null
        // itemDeleted is a top-level callback that the viewer hands the deleted file to; the test
        // replaces it to capture that file.
        itemDeleted = { deleted = it }
        val file = saved("a.jpg", 10)
        val viewer = viewerDialog(file)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYesDeleteDialog).performClick()
        // Yes leads to the media delete request. Once it is approved, the file goes to itemDeleted
        // and the viewer finishes.
        approveDelete(viewer)
        assertEquals(file, deleted)
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun viewerDeleteNoClosesTheDialogOnly() {
        var deleted: File? = null
        itemDeleted = { deleted = it }
        val viewer = viewerDialog(saved("a.jpg", 10))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnNoDeleteDialog).performClick()
        idle()
        assertFalse(dialog.isShowing)
        // No dismisses the dialog without calling itemDeleted or finishing the viewer.
        assertEquals(null, deleted)
        assertFalse(viewer.isFinishing)
    }
}
