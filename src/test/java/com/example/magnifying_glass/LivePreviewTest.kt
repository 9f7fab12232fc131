/*
 * Exercises the camera screen. Each test opens LivePreviewActivity, reads its bound Camera through
 * reflection, taps the controls and checks the camera state or the saved folder. Opening binds the
 * back camera at 3x zoom. Pausing stops capture, and resuming binds a new back camera. The lens
 * button alternates between front and back. A capture writes a timestamped JPEG and shows a toast.
 */
package com.example.magnifying_glass

import android.view.View
import android.widget.SeekBar
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.TorchState
import com.example.magnifying_glass.ui.live_preview_activity.LivePreviewActivity
import com.example.magnifying_glass.utilities.getOutputDirectory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LivePreviewTest : AppTest() {
    private lateinit var activity: LivePreviewActivity

    private fun open() {
        activity = start(LivePreviewActivity::class.java)
        idle()
    }

    /**
     * Read again on every access, so after a rebind it returns the new Camera object.
     */
    private val camera: Camera
        get() = LivePreviewActivity::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(activity) as Camera

    private fun tap(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /**
     * listFiles() returns null when the folder is missing, and !! then makes the test fail.
     */
    private fun savedFiles() = activity.getOutputDirectory().listFiles()!!.toList()

    @Test
    fun startBindsTheBackCameraAtThreeTimesZoomAndTheBarsDriveIt() {
        open()
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.cameraInfo.lensFacing)
        assertEquals(3f, camera.cameraInfo.zoomState.value!!.zoomRatio)
        // Zoom progress maps straight to the ratio, so 6 gives 6x. Brightness progress 4 gives
        // exposure index 4.
        activity.findViewById<SeekBar>(R.id.seekBarZoom).progress = 6
        assertEquals(6f, camera.cameraInfo.zoomState.value!!.zoomRatio)
        activity.findViewById<SeekBar>(R.id.seekBarBrightness).progress = 4
        assertEquals(4, camera.cameraInfo.exposureState.value!!.exposureCompensationIndex)
    }

    @Test
    fun flashTogglesTheTorch() {
        open()
        tap(R.id.imgFlash)
        assertEquals(TorchState.ON, camera.cameraInfo.torchState.value)
        tap(R.id.imgFlash)
        assertEquals(TorchState.OFF, camera.cameraInfo.torchState.value)
    }

    @Test
    fun pauseStopsCaptureAndResumeBindsTheBackCamera() {
        open()
        val first = camera
        tap(R.id.imgPause)
        tap(R.id.imgSaved)
        // While paused, the capture button writes nothing.
        assertTrue(savedFiles().isEmpty())
        tap(R.id.imgPause)
        // Resuming binds a different Camera object.
        assertNotSame(first, camera)
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.cameraInfo.lensFacing)
    }

    @Test
    fun lensButtonSwitchesFrontAndBack() {
        open()
        tap(R.id.ivCameraFace)
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.cameraInfo.lensFacing)
        tap(R.id.ivCameraFace)
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.cameraInfo.lensFacing)
    }

    @Test
    fun lensButtonAfterPauseAndResumeSwitchesToTheFront() {
        open()
        tap(R.id.ivCameraFace)
        tap(R.id.imgPause)
        tap(R.id.imgPause)
        // Resuming rebinds the back camera whatever lens was chosen before the pause, so this tap
        // switches to the front.
        tap(R.id.ivCameraFace)
        assertEquals(CameraSelector.LENS_FACING_FRONT, camera.cameraInfo.lensFacing)
    }

    @Test
    fun captureWritesADatedJpegIntoTheSavedFolder() {
        open()
        tap(R.id.imgSaved)
        val saved = savedFiles().single()
        // The name is year-month-day-hour-minute-second-milliseconds, each part zero-padded,
        // followed by .jpg.
        assertTrue(saved.name, saved.name.matches(Regex("""\d{4}-\d{2}-\d{2}-\d{2}-\d{2}-\d{2}-\d{3}\.jpg""")))
        assertTrue(saved.length() > 0)
        assertEquals(app.getString(R.string.photo_capture_msg), ShadowToast.getTextOfLatestToast())
    }
}
