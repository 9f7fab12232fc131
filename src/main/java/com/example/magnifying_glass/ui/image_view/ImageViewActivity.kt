/*
 * Displays one image whose path string arrives in the intent extras, with a toolbar offering share
 * and delete and an optional native ad switched by remote config. The file field is filled in
 * onCreate and later read by the toolbar clicks, the delete callback and the delete-result
 * launcher. On Android 11 and above a confirmed delete goes through deletePicture with the
 * launcher, and reporting waits for its result. Below that the deletion is reported through
 * itemDeleted at once and the screen closes.
 */
package com.example.magnifying_glass.ui.image_view

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.constant.AppConstant
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.databinding.ActivityImageViewBinding
import com.example.magnifying_glass.ui.image_view.interface_image_view.DeleteDialogInterface
import com.example.magnifying_glass.utilities.deleteDialog
import com.example.magnifying_glass.utilities.deletePicture
import com.example.magnifying_glass.utilities.itemDeleted
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.shareImage
import org.koin.android.ext.android.getKoinScope
import java.io.File

class ImageViewActivity : AppCompatActivity(), DeleteDialogInterface {
    private val remoteAdViewModel : AdsRemoteConfigViewModel = getKoinScope().get()
    private lateinit var binding : ActivityImageViewBinding
    /**
     * Null until onCreate builds it from the extra.
     */
    private var file : File? = null

    // Result of the system delete request on Android 11 and above
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // Only RESULT_OK reports the file through itemDeleted, if set, and closes the
                // screen; other result codes leave it open.
                itemDeleted?.invoke(file!!)
                onBackPressed()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val imagePath = intent.extras?.getString(AppConstant.IMAGE_VIEW_BUNDLE_KEY)
        val uri = Uri.parse(imagePath)
        file = File(uri.path!!)

        // A flag of exactly 1 loads the small native ad; any other value hides the whole ad
        // layout.
        if (remoteAdViewModel.getRemoteConfig(this).admob_native_saved_files.value == 1) {
            val helper = NativeAdsHelper(this)
            helper.setNativeAd(
                binding.adLayout.rootLayout,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_saved_files)
            )
        } else {
            binding.adLayout.rootLayout.visibility = View.GONE
        }
        binding.includeToolbar.apply {

            tvToolbarTitle.text = file?.name

            ivBack.onSingleClick {
                onBackPressed()
            }

            ivToolbarShare.visibility = View.VISIBLE
            ivToolbarShare.onSingleClick {
                shareImage(file!!)
            }

            ivToolbarDelete.visibility = View.VISIBLE
            ivToolbarDelete.onSingleClick {
                // Passes this activity, which implements DeleteDialogInterface, along with the
                // current file.
                deleteDialog(this@ImageViewActivity, file!!)
            }

        }

        // The preview uses the full URI string rather than the File.
        binding.ivFileView.setImageURI(Uri.parse(imagePath))

    }


    override fun btnYesDeleteClick(file: File) {

        // At API 30 (R) and above, reporting and closing move to the launcher callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            deletePicture(file, intentSenderLauncher)
        } else {
            itemDeleted?.invoke(file)
            onBackPressed()
        }
    }

    override fun btnNoDeleteClick() {}

}
