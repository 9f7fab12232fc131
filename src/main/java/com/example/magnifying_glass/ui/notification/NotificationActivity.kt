/*
 * Shows a notification's title, body and image, as stored in SharedPref, and lets the user copy or
 * share them. onCreate reads the stored values and starts the image download in a coroutine. When
 * Glide delivers the bitmap, saveImage writes it to app-specific external storage and records the
 * path in imagePath, which shareTexts later attaches as a FileProvider URI. Copy and share are
 * refused while the title is empty. A native ad is shown only when the remote config flag is 1,
 * and back navigation goes to MainActivity when the Notification flag is set.
 */
package com.example.magnifying_glass.ui.notification

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.constant.AppConstant
import com.example.magnifying_glass.data.firebase.SharedPref
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.databinding.ActivityNotificationBinding
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.showToast
import com.google.firebase.messaging.FirebaseMessaging

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope

class NotificationActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which happens in setContentView.
     */
    private val binding: ActivityNotificationBinding by lazy {
        ActivityNotificationBinding.inflate(layoutInflater)
    }
    private val remoteAdViewModel: AdsRemoteConfigViewModel = getKoinScope().get()

    var sharepref : SharedPref? = null
    private var strNotificationTitle : String? = ""
    private var strNotificationBody : String? = ""
    /**
     * Stays empty until saveImage returns a path; shareTexts reads an empty value as no image to
     * attach.
     */
    private var imagePath = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbar.tvToolbarTitle.text = "Notification"
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        // The token is only logged on success and is not used anywhere else in this screen.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (it.isSuccessful) {
                Log.e("Token", it.result)
            }
        }

        sharepref = SharedPref(this)
        // A missing key or a null result both become an empty string, so Glide is handed "" rather
        // than null.
        val image = sharepref?.getString(AppConstant.NotificationImage, "") ?: ""
        strNotificationTitle = sharepref?.getString(AppConstant.NotificationTitle, "")
        strNotificationBody = sharepref?.getString(AppConstant.NotificationBody, "")

        // An empty title means nothing is stored, so a placeholder is shown; the copy and share
        // handlers below check the same field.
        if (strNotificationTitle!!.isNotEmpty()) binding.name.text = strNotificationTitle else binding.name.text = "No Notification"
        if (strNotificationBody!!.isNotEmpty()) binding.body.text = strNotificationBody else binding.body.visibility = View.GONE

        // The bitmap arrives in the target inside downloadImage, which posts the view update back
        // to the UI thread.
        CoroutineScope(Dispatchers.Default).launch {
            downloadImage(image)
        }

        // The copied text is built from the views' current text, not from the stored strings.
        binding.copy.onSingleClick {
            if (strNotificationTitle!!.isNotEmpty()) copyTextToClipboard(
                binding.name.text.toString(),
                binding.body.text.toString()
            )
            else showToast(this, "No data to copy")
        }

        binding.share.onSingleClick {
            if (strNotificationTitle!!.isNotEmpty()) shareTexts()
            else showToast(this, "No data to share")
        }

        // Any value other than 1 hides the whole ad container.
        if (remoteAdViewModel.getRemoteConfig(this).admob_native_notification.value == 1) {
            NativeAdsHelper(this).setNativeAd(
                binding.adLayout.rootLayout,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_notification)
            )
        } else {
            binding.adLayout.rootLayout.visibility = View.GONE
        }
    }

    private fun shareTexts() {
        try {
            // Without a saved image (none sent, or not loaded yet) only the text is shared.
            val contentUri = if (imagePath.isEmpty()) null else
                FileProvider.getUriForFile(
                    this,
                    "com.example.magnifying.glassmagnifier.imagemagnifier.maginifier.provider",
                    File(imagePath)
                )
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "*/*"
                putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
                putExtra(Intent.EXTRA_TEXT, strNotificationBody)
                putExtra(Intent.EXTRA_STREAM, contentUri)
            }
            // If anything throws, for example FileProvider rejecting a path it is not configured
            // for, the trace is printed and no chooser opens.
            startActivity(
                Intent.createChooser(
                    shareIntent,
                    getString(R.string.app_name)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun copyTextToClipboard(title: String, body: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // For example, title "Sale" and body "50% off" give the clip "Sale\n50% off".
        val clip = ClipData.newPlainText("Copied Text", "$title\n$body")
        clipboard.setPrimaryClip(clip)
        Toast.makeText(this, "Text Copied", Toast.LENGTH_LONG).show()
    }

    private fun downloadImage(image: String) {
        // DiskCacheStrategy.DATA caches the downloaded source data, so a repeat load of the same
        // URL can skip the network.
        Glide.with(this).asBitmap().load(image)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    // The file is written on the thread that runs this callback, before the view
                    // update is queued with runOnUiThread.
                    imagePath = saveImage(resource)
                    runOnUiThread {
                        binding.imageNotification.setImageBitmap(resource)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    private fun saveImage(image: Bitmap): String {
        var savedImagePath = ""
        // The name is fixed, so each save overwrites the previous image.
        val imageFileName = "JPEG_FILE_NAME.jpg"
        val storageDir = File(getExternalFilesDir("").toString())
        var success = true
        // The directory is created only when it is missing; if mkdirs fails, nothing is written
        // and "" is returned.
        if (!storageDir.exists()) success = storageDir.mkdirs()
        if (success) {
            val imageFile = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // use closes the stream even if compress throws; quality 100 is the highest JPEG
                // quality.
                fOut.use { image.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath
    }

    override fun onBackPressed() {
        // Opened from a notification: go to the main screen instead of just closing
        if (sharepref?.getBoolean(AppConstant.Notification, false) == true) {
            // The flag is cleared first so later back presses fall through to the default
            // behaviour; this activity is not finished here, and MainActivity opens on top of it.
            sharepref?.putBoolean(AppConstant.Notification, false)
            startActivity(Intent(this, MainActivity::class.java))
        } else super.onBackPressed()
    }
}
