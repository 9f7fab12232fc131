/*
 * Shows an image from a URI in a magnifying view and lets the user tune its radius and
 * magnification with two seek bars and rotate it in 90-degree steps. The URI comes from the
 * launching intent's extras or from the content-picker result, and both paths go through
 * initMagnifierImageView, which resets both seek bars to 5. Remote config, read through a
 * Koin-provided view model, decides whether a native ad is shown and whether the gallery,
 * live-preview and delete actions pass through showInterstitialMain.
 */
package com.example.magnifying_glass.ui.image_magnifier_view

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.InterstitialAdUpdated
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.constant.AppConstant
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.databinding.ActivityMagnifierViewBinding
import com.example.magnifying_glass.ui.live_preview_activity.LivePreviewActivity
import com.example.magnifying_glass.utilities.isOdd
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.openActivity
import org.koin.android.ext.android.getKoinScope

class ImageMagnifierView : AppCompatActivity() {

    private lateinit var binding: ActivityMagnifierViewBinding
    /**
     * Shared by every action routed through showInterstitialMain, and it only advances while the
     * interstitial flag is 1.
     */
    var adCounter: Int = 0
    /**
     * Cycles through 0, 90, 180 and 270 as the flip button is pressed.
     */
    var rotationAngle = 0f
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires.
     */
    private val getImageContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            uri?.let {
                initMagnifierImageView(it)
            }
        }

    private val remoteAdViewModel: AdsRemoteConfigViewModel = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMagnifierViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val bundle = intent.extras
        // Without extras no image is loaded at start.
        if (bundle != null) {
            // When extras are present, the image URI string is read from the
            // MAGNIFIER_VIEW_BUNDLE_KEY key.
            val uri = Uri.parse(bundle.getString(AppConstant.MAGNIFIER_VIEW_BUNDLE_KEY))
            initMagnifierImageView(uri)
        }

        // A value of 1 fills the ad layout with a small native ad, and any other value hides the
        // whole ad layout.
        if (remoteAdViewModel.getRemoteConfig(this).admob_native_image_magnifier.value == 1) {
            NativeAdsHelper(this).setNativeAd(
                binding.adLayout.rootLayout,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_image_magnifier)
            )
        } else {
            binding.adLayout.rootLayout.visibility = View.GONE
        }

        binding.includeToolbar.tvToolbarTitle.text = getString(R.string.image_magnifier)
        binding.includeToolbar.ivBack.onSingleClick { onBackPressed() }

        binding.imgGallery.onSingleClick {
            // The gallery button goes back through super.onBackPressed once the interstitial step
            // hands control back.
            showInterstitialMain { super.onBackPressed() }
        }
        binding.imgLivePreview.onSingleClick {
            showInterstitialMain { openActivity(LivePreviewActivity::class.java) }
        }
        binding.imgDelete.onSingleClick {
            showInterstitialMain {
                finish()
            }
        }
        binding.imgFlip.setOnClickListener {
            rotationAngle += 90f
            // For example, 270 plus 90 gives 360, which wraps to 0.
            if (rotationAngle == 360f) rotationAngle = 0f
            binding.magnifyingView.rotation = rotationAngle
        }

        initRadiusSeekbar()
        initFactorSeekbar()
    }

    private fun initRadiusSeekbar() {
        binding.seekBarRadius.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvProgressRadius.text = "${progress}x"
                // The radius is ten times the progress, so progress 5 gives radius 50, which
                // matches the defaults. The label shows the raw progress.
                binding.magnifyingView.setRadius(progress * 10)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun initFactorSeekbar() {
        binding.seekBarFactor.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvProgressFactor.text = "${progress}x"
                // The factor is passed unscaled, so progress 5 gives factor 5.
                binding.magnifyingView.setMFactor(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun initMagnifierImageView(uri: Uri) {
        with(binding.magnifyingView) {
            // Glide loads the image into the view asynchronously, and the factor and radius are
            // set right after the load request is made.
            Glide.with(this@ImageMagnifierView).load(uri).into(this)
            setMFactor(5)
            setRadius(50)
        }
        binding.tvProgressFactor.text = "5x"
        binding.tvProgressRadius.text = "5x"
        // In onCreate the seek-bar listeners are attached only after this runs, so both labels are
        // set directly here instead of through the listeners.
        binding.seekBarFactor.progress = 5
        binding.seekBarRadius.progress = 5
    }

    private fun showInterstitialMain(callBack: () -> Unit) {
        // Any remote value other than 1 runs callBack at once and leaves adCounter unchanged.
        if (remoteAdViewModel.getRemoteConfig(this).admob_interstisial_id.value == 1) {
            // The interstitial is shown on every other action
            if ((++adCounter).isOdd()) {
                // The counter is incremented before the check, so the first action tests 1, the
                // second tests 2, and so on. In this branch callBack runs from the ad helper's
                // lambda, not directly.
                InterstitialAdUpdated.getInstance().showInterstitialAdNew(this@ImageMagnifierView) {
                    callBack.invoke()
                }
            } else {
                callBack.invoke()
            }
        } else {
            callBack.invoke()
        }
    }

}
