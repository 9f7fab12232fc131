/*
 * Lets the user choose an image with the system content picker, then opens ImageMagnifierView with
 * the chosen URI as a string extra. The launcher is a field, and the add-image area triggers it
 * with an image MIME filter. A small native ad appears only when this screen's remote config flag
 * equals 1; otherwise the ad layout is removed.
 */
package com.example.magnifying_glass.ui.magnifier_image_picker

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.constant.AppConstant
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.databinding.ActivityImageMagnifierBinding
import com.example.magnifying_glass.ui.image_magnifier_view.ImageMagnifierView
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.openActivityWithBundle
import org.koin.android.ext.android.getKoinScope

class MagnifierImagePicker : AppCompatActivity() {
    private lateinit var binding : ActivityImageMagnifierBinding
    /**
     * Taken from the Koin scope during construction and read in onCreate for the ad flag.
     */
    private val remoteAdViewModel : AdsRemoteConfigViewModel = getKoinScope().get()


    /**
     * Registered during field initialization because result launchers must be registered before
     * the activity starts.
     */
    private val getContent =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            // uri is null when the picker is cancelled
            if (uri != null) {
                // The URI goes on as a string under MAGNIFIER_VIEW_BUNDLE_KEY.
                openActivityWithBundle(ImageMagnifierView::class.java,AppConstant.MAGNIFIER_VIEW_BUNDLE_KEY,uri.toString())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageMagnifierBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includeToolbar.apply {
            tvToolbarTitle.text = getString(R.string.image_magnifier)

            ivBack.onSingleClick {
                onBackPressed()
            }


        }

        binding.clAddImage.onSingleClick {
            getContent.launch("image/*")
        }


        // Equal to 1 loads the ad with this screen's unit id; any other value, such as 0, sets the
        // layout to GONE.
        if (remoteAdViewModel.getRemoteConfig(this).admob_native_image_magnifier.value == 1) {
            val helper = NativeAdsHelper(this)
            helper.setNativeAd(
                binding.adLayout.rootLayout,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_image_magnifier)
            )
        } else {
            binding.adLayout.rootLayout.visibility = View.GONE
        }
    }
}
