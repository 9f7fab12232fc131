/*
 * Covers the image magnifier. The picker asks for an image with GET_CONTENT and opens
 * ImageMagnifierView with the picked URI. CustomMagnifyingView is drawn into bitmaps after a
 * touch, and their pixels are read to check the magnified circle. The magnifier screen's seek bars
 * set the view's radius and factor, read by reflection. Flip rotates the view, Live opens the
 * camera, and Delete finishes the screen.
 */
package com.example.magnifying_glass

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import com.example.magnifying_glass.ui.image_magnifier_view.ImageMagnifierView
import com.example.magnifying_glass.ui.live_preview_activity.LivePreviewActivity
import com.example.magnifying_glass.ui.magnifier_image_picker.MagnifierImagePicker
import com.example.magnifying_glass.utilities.CustomMagnifyingView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics makes Canvas draw real pixels, so getPixel returns the colours that were drawn.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MagnifierTest : AppTest() {
    private fun pick(result: Intent?, code: Int): MagnifierImagePicker {
        val picker = start(MagnifierImagePicker::class.java)
        picker.findViewById<View>(R.id.clAddImage).performClick()
        val request = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        assertEquals("image/*", request.intent.type)
        shadowOf(picker).receiveResult(request.intent, code, result)
        idle()
        return picker
    }

    @Test
    fun pickedImageOpensTheMagnifierWithItsUri() {
        val picker = pick(Intent().setData(Uri.parse("content://media/external/images/media/7")), Activity.RESULT_OK)
        val next = shadowOf(picker).nextStartedActivity
        assertEquals(ImageMagnifierView::class.java.name, next.component!!.className)
        assertEquals("content://media/external/images/media/7", next.getStringExtra("MAGNIFIER_VIEW_BUNDLE"))
    }

    @Test
    fun cancelledPickStartsNothing() {
        val picker = pick(null, Activity.RESULT_CANCELED)
        // Drains every started intent until none is left.
        val started = generateSequence { shadowOf(picker).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == ImageMagnifierView::class.java.name })
    }

    /** A 200 x 100 image, red left of x = 100 and blue from there, drawn by the view after a touch. */
    private fun drawnAfterTouch(x: Float, radius: Int, factor: Int, lifted: Boolean = false): Bitmap {
        val image = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        // Blue fills the whole image, then clipping to the left half paints x 0 to 99 red.
        Canvas(image).apply { drawColor(Color.BLUE); clipRect(0, 0, 100, 100); drawColor(Color.RED) }
        val view = CustomMagnifyingView(app).apply {
            setImageBitmap(image)
            setRadius(radius)
            setMFactor(factor)
            measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
            layout(0, 0, 200, 100)
        }
        // Only ACTION_DOWN is sent, so the view stays in its touching state and draws the circle.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 50f, 0))
        // ACTION_UP sets touching to false, so onDraw skips the circle.
        if (lifted) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 50f, 0))
        return Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    @Test
    fun touchMagnifiesTheImageInsideTheCircleOnly() {
        // Touched at x = 90 with factor 2, the edge at 100 shows at 90 + 10 * 2 = 110.
        val drawn = drawnAfterTouch(90f, radius = 40, factor = 2)
        assertEquals(Color.RED, drawn.getPixel(107, 50))
        assertEquals(Color.BLUE, drawn.getPixel(113, 50))
        // 140 is outside the circle, which spans 50 to 130 for 90 ± 40, so the plain image shows
        // there. 40 is also outside and shows plain red.
        assertEquals(Color.BLUE, drawn.getPixel(140, 50))
        assertEquals(Color.RED, drawn.getPixel(40, 50))
        // By factor 3 it shows at 120.
        assertEquals(Color.RED, drawnAfterTouch(90f, radius = 40, factor = 3).getPixel(117, 50))
    }

    @Test
    fun largerRadiusWidensTheCircle() {
        // Touched at 150 with factor 2, the edge shows at 50: red pixels left of 100 turn blue inside the circle.
        assertEquals(Color.RED, drawnAfterTouch(150f, radius = 40, factor = 2).getPixel(95, 50))
        // At radius 40 the circle spans 110 to 190, so 95 shows the plain red. At radius 60 it
        // spans 90 to 210, and 95 maps to 150 + (95 − 150) / 2 = 122.5, which is blue.
        assertEquals(Color.BLUE, drawnAfterTouch(150f, radius = 60, factor = 2).getPixel(95, 50))
    }

    @Test
    fun liftedFingerLeavesThePlainImage() {
        // After the finger lifts, 107 shows the plain image, which is blue.
        assertEquals(Color.BLUE, drawnAfterTouch(90f, radius = 40, factor = 2, lifted = true).getPixel(107, 50))
    }

    private fun magnifier() = start(ImageMagnifierView::class.java,
        Intent(app, ImageMagnifierView::class.java).putExtra("MAGNIFIER_VIEW_BUNDLE", "content://media/external/images/media/7"))

    /**
     * Reads a private Int field by name, so the test can check the values the seek bars set.
     */
    private fun field(view: CustomMagnifyingView, name: String) =
        CustomMagnifyingView::class.java.getDeclaredField(name).apply { isAccessible = true }.getInt(view)

    @Test
    fun seekBarsSetRadiusAndFactorWithTheirLabels() {
        val activity = magnifier()
        val view = activity.findViewById<CustomMagnifyingView>(R.id.magnifyingView)
        // The radius is progress × 10 while the label shows the progress: the label 5x goes with
        // radius 50, and progress 8 gives radius 80 with the label 8x.
        assertEquals(50, field(view, "radius"))
        assertEquals("5x", activity.findViewById<TextView>(R.id.tvProgressRadius).text)
        activity.findViewById<SeekBar>(R.id.seekBarRadius).progress = 8
        activity.findViewById<SeekBar>(R.id.seekBarFactor).progress = 3
        assertEquals(80, field(view, "radius"))
        assertEquals(3, field(view, "mFactor"))
        assertEquals("8x", activity.findViewById<TextView>(R.id.tvProgressRadius).text)
        assertEquals("3x", activity.findViewById<TextView>(R.id.tvProgressFactor).text)
    }

    @Test
    fun flipTurnsTheViewAQuarterEachTap() {
        val activity = magnifier()
        val view = activity.findViewById<View>(R.id.magnifyingView)
        // Each tap adds 90 degrees, and the fourth tap wraps 360 back to 0.
        listOf(90f, 180f, 270f, 0f).forEach {
            activity.findViewById<View>(R.id.imgFlip).performClick()
            assertEquals(it, view.rotation)
        }
    }

    @Test
    fun liveOpensTheCameraAndDeleteFinishes() {
        val activity = magnifier()
        // Live starts the camera screen, and Delete then finishes the magnifier.
        activity.findViewById<View>(R.id.imgLivePreview).performClick()
        assertEquals(LivePreviewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.imgDelete).performClick()
        assertTrue(activity.isFinishing)
    }
}
