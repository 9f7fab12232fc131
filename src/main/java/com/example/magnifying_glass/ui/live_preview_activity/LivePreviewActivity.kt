/*
 * Shows a live back or front camera viewfinder through CameraX, with pinch and seek bar zoom, an
 * exposure seek bar, a torch toggle, pause and resume, and photo capture. Every bind goes through
 * startCamera, which gets the camera provider asynchronously, binds a Preview and a new
 * ImageCapture to the activity lifecycle, stores the returned Camera and then calls firstTime to
 * set zoom to 3x. The click handlers share boolean flags that match the icon states and decide
 * what each toggle does next. Camera controls do nothing until camera is non-null, so input that
 * arrives before the first bind completes is ignored.
 */
package com.example.magnifying_glass.ui.live_preview_activity

import android.os.Bundle
import android.util.Log
import android.view.ScaleGestureDetector
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.databinding.ActivityLivePerviewBinding
import com.example.magnifying_glass.utilities.changeImg
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.showToast
import com.example.magnifying_glass.utilities.takePhoto
import org.koin.android.ext.android.get
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class LivePreviewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityLivePerviewBinding
    private val TAG = "LivePreviewActivity"
    private var imageCapture: ImageCapture? = null
    private lateinit var cameraExecutor: ExecutorService
    /**
     * True while use cases are bound. It starts true because onCreate binds the back camera at
     * once, and the pause button flips it.
     */
    private var isCameraBind: Boolean = true
    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Records which lens the last startCamera call selected. The lens button reads it to decide
     * which lens to bind next.
     */
    private var isFrontCameraFace: Boolean = false
    private var isFlashOn: Boolean = false
    /**
     * Handle returned by the latest bindToLifecycle. It stays null until the first asynchronous
     * bind finishes.
     */
    private var camera: Camera? = null
    private val remoteAdViewModel: AdsRemoteConfigViewModel = get()

    private var isBrightness: Boolean = false
    private var isZoom: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLivePerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // The native ad loads only when the remote value equals 1. Any other value collapses the
        // ad's root layout.
        if (remoteAdViewModel.getRemoteConfig(this).admob_native_live_magnifier.value == 1) {
            NativeAdsHelper(this@LivePreviewActivity).setNativeAd(
                binding.adLayout.rootLayout,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_live_magnifier)
            )
        } else {
            binding.adLayout.rootLayout.visibility = View.GONE
        }

        // Closes any open panel first. While camera is null, the icon and isFlashOn stay
        // unchanged.
        binding.imgFlash.setOnClickListener {
            invisibleSeekbar()
            camera?.let { boundCamera ->
                if (!isFlashOn) {
                    changeImg(this, R.drawable.ic_colored_flashlight, binding.imgFlash)
                    boundCamera.cameraControl.enableTorch(true)
                    isFlashOn = true
                } else {
                    changeImg(this, R.drawable.ic_flash_light, binding.imgFlash)
                    boundCamera.cameraControl.enableTorch(false)
                    isFlashOn = false
                }
            }

        }
        binding.imgSaved.onSingleClick {
            invisibleSeekbar()
            // Capture is skipped while paused, because pausing calls unbindAll, which detaches
            // imageCapture from the camera.
            if (isCameraBind) {
                takePhoto(imageCapture)
            }
        }
        binding.imgPause.setOnClickListener {
            // resetSeekbar shows the zoom panel and invisibleSeekbar then hides it. The net result
            // is zoom at 3, brightness at 0 and both panels hidden.
            resetSeekbar()
            invisibleSeekbar()
            cameraProvider?.let { mProvider ->
                if (isCameraBind) {
                    changeImg(this, R.drawable.ic_resume, binding.imgPause)
                    isCameraBind = false
                    // Unbinding all use cases freezes the viewfinder. Resuming rebinds through
                    // startCamera.
                    mProvider.unbindAll()
                } else {
                    changeImg(this, R.drawable.ic_pause, binding.imgPause)
                    isCameraBind = true
                    // Resume always binds the back camera, and the lens button follows it.
                    isFrontCameraFace = false
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    startCamera(cameraSelector)
                }
            }

        }
        binding.imgZoom.setOnClickListener {
            // The zoom and brightness panels exclude each other: opening one hides the other.
            binding.llBrightnessSeekbar.visibility = View.INVISIBLE
            if (!isZoom) {
                changeImg(this, R.drawable.ic_colored_zoom, binding.imgZoom)
                binding.llZoomSeekbar.visibility = View.VISIBLE
                isZoom = true
            } else {
                changeImg(this, R.drawable.ic_zoom, binding.imgZoom)
                binding.llZoomSeekbar.visibility = View.INVISIBLE
                isZoom = false
            }
        }
        binding.imgBrightness.setOnClickListener {
            binding.llZoomSeekbar.visibility = View.INVISIBLE
            if (!isBrightness) {
                changeImg(this, R.drawable.ic_colored_brightness, binding.imgBrightness)
                binding.llBrightnessSeekbar.visibility = View.VISIBLE
                isBrightness = true
            } else {
                changeImg(this, R.drawable.ic_brightness, binding.imgBrightness)
                binding.llBrightnessSeekbar.visibility = View.INVISIBLE
                isBrightness = false
            }
        }
        binding.ivBack.onSingleClick {
            onBackPressed()
        }
        binding.ivCameraFace.setOnClickListener {
            // The flag flips immediately, before the asynchronous bind has completed.
            if (!isFrontCameraFace) {
                isFrontCameraFace = true
                val cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                startCamera(cameraSelector)
            } else {
                isFrontCameraFace = false
                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                startCamera(cameraSelector)
            }
        }
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        startCamera(cameraSelector)

        // initZoomSeekBar
        initZoomSeekbar(savedInstanceState)
        initBrightnessSeekbar()
        // Pinch gesture on the viewfinder scales the current zoom ratio
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Pinches before the first bind are consumed and ignored.
                val currentCamera = camera ?: return true
                val currentZoomRatio: Float = currentCamera.cameraInfo
                    .zoomState.value!!.zoomRatio
                val delta = detector.scaleFactor
                // The new ratio is the current ratio times the scale factor. For example, a ratio
                // of 2.0 and a scale factor of 1.1 request 2.2x.
                currentCamera.cameraControl.setZoomRatio(currentZoomRatio * delta)
                return true
            }
        }
        val scaleGestureDetector = ScaleGestureDetector(this, listener)

        // Returning true consumes every touch on the viewfinder, so all touches go to the scale
        // detector.
        binding.viewFinder.setOnTouchListener { _, motionEvent ->
            scaleGestureDetector.onTouchEvent(motionEvent)
            return@setOnTouchListener true
        }


    }

    private fun initZoomSeekbar(savedInstanceState: Bundle?) {
        binding.seekBarZoom.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This also runs for progress set in code, such as 3 from firstTime and resetSeekbar.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                camera?.let {
                    binding.tvProgress.text = "${progress}x"
                    // Progress is used directly as the zoom ratio, so progress 3 means 3.0x.
                    it.cameraControl.setZoomRatio(progress.toFloat())
                    savedInstanceState?.putInt("zoomValue", progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun initBrightnessSeekbar() {
        binding.seekBarBrightness.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                camera?.let {
                    binding.tvProgressBrightness.text = "${progress}x"
                    // Progress is passed as an exposure compensation index, not a multiplier.
                    // Progress 2 asks for two exposure steps above neutral, even though the label
                    // reads "2x".
                    it.cameraControl.setExposureCompensationIndex(progress)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    /**
     * The lens being bound is given by cameraSelector. The pause handler and the lens button both
     * call this.
     */
    private fun startCamera(cameraSelector: CameraSelector) {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener({
            // This get does not block, because the listener runs only after the future has
            // completed.
            cameraProvider = cameraProviderFuture.get()
            // Preview
            val preview = Preview.Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.viewFinder.surfaceProvider)
                }
            // A new ImageCapture is built on each bind, and takePhoto uses whichever one was
            // bound last.
            imageCapture = ImageCapture.Builder().build()
            try {
// Unbind use cases before rebinding
                cameraProvider?.unbindAll()
                // camera is replaced only when the provider is non-null and binding succeeds.
                cameraProvider?.let { provider ->
                    camera = provider.bindToLifecycle(
                        this, cameraSelector, preview, imageCapture
                    )
                }
                // Runs after every successful bind, so each lens switch or resume returns zoom to
                // 3x. If the bind throws, this step is skipped and camera keeps its previous
                // value.
                firstTime()
            } catch (exc: Exception) {
                Log.e(TAG, "Use case binding failed", exc)
            }
        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Puts brightness at 0 and zoom at 3. It does not change isZoom or isBrightness.
     */
    private fun resetSeekbar() {
        // Brightness
        binding.seekBarBrightness.progress = 0
        binding.tvProgressBrightness.text = getString(R.string._0x)
        // Zoom
        binding.llZoomSeekbar.visibility = View.VISIBLE
        binding.llBrightnessSeekbar.visibility = View.INVISIBLE
        // Setting progress in code reaches onProgressChanged when the value changes, and that
        // applies 3x if camera exists.
        binding.seekBarZoom.progress = 3
        binding.tvProgress.text = "3x"
        changeImg(this, R.drawable.ic_colored_zoom, binding.imgZoom)
        changeImg(this, R.drawable.ic_brightness, binding.imgBrightness)

    }

    /**
     * Hides both panels and clears both flags, so the next zoom or brightness tap opens its panel.
     */
    private fun invisibleSeekbar() {
        binding.llBrightnessSeekbar.visibility = View.INVISIBLE
        isBrightness = false
        binding.llZoomSeekbar.visibility = View.INVISIBLE
        isZoom = false

    }

    /**
     * The zoom ratio is also set directly here. That matters because assigning progress 3 when it
     * is already 3 does not fire onProgressChanged.
     */
    private fun firstTime() {
        binding.tvProgress.text = "3x"
        binding.llZoomSeekbar.visibility = View.VISIBLE
        binding.seekBarZoom.progress = 3
        changeImg(this, R.drawable.ic_colored_zoom, binding.imgZoom)
        camera?.let { it.cameraControl.setZoomRatio(3F) }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground restores zoom to 3 and brightness to 0. On first launch
        // camera is still null, so only the widgets change.
        resetSeekbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the single thread executor created in onCreate.
        cameraExecutor.shutdown()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the bundle has no "zoomValue" key.
        val zoomValue = savedInstanceState.getInt("zoomValue")
        showToast(this, zoomValue.toString())
    }

}
