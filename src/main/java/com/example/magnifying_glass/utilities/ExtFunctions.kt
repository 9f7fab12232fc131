/*
 * Top-level helpers and extension functions used across the app's screens, covering toasts,
 * debounced clicks, activity launching, camera capture into an app media folder, image sharing and
 * deletion, permission requests, and rating, feedback and exit dialogs. Most helpers extend
 * Context or Activity, so they use the receiver's resources, content resolver and startActivity.
 * Image deletion runs as a chain: deletePicture resolves a file path to a MediaStore id through
 * getImageId, builds the content URI, and hands it to deletePhotoFromExternalStorage on an IO
 * coroutine. The rating dialog swaps its confirm listener between listenerFiveRating and
 * listenerLowRating as the rating changes.
 */
package com.example.magnifying_glass.utilities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.ContentUris
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.provider.MediaStore
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.appcompat.app.AlertDialog
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.Glide
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.constant.AppConstant
import com.example.magnifying_glass.databinding.DialogExitBottomSheatBinding
import com.example.magnifying_glass.databinding.DialogeRateUsBinding
import com.example.magnifying_glass.ui.feedback_activity.FeedBackActivity
import com.example.magnifying_glass.ui.image_view.interface_image_view.DeleteDialogInterface
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.permissionx.guolindev.PermissionX

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Process-wide callback slot that holds a function taking the affected File; it stays null until
 * some caller assigns it, so invokers must handle the null case.
 */
var itemDeleted: ((file: File) -> Unit)? = null

/**
 * Shows msg for the short toast duration using the given context.
 */
fun showToast(context: Context, msg: String) {
    val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
    toast.show()
}

/**
 * Installs a click listener that drops clicks arriving within debounceTime ms of the last accepted
 * one, for example with the 1200 ms default a click at 1000 ms runs, one at 1800 ms is ignored and
 * one at 2300 ms runs.
 */
fun View.onSingleClick(debounceTime: Long = 1200L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        // Per-listener state, so each view debounces on its own.
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            // Updated only after an accepted click, so ignored clicks do not extend the quiet
            // window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Builds menu text whose first character is replaced by this drawable, giving an icon followed by
 * the title.
 */
fun Drawable.menuIconWithText(title: String): CharSequence {
    // An ImageSpan draws the drawable at its bounds, so they are set to the intrinsic size first.
    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
    // The leading spaces give the span a character to cover and leave a gap before the title.
    val sb = SpannableString("    $title")
    val imageSpan = ImageSpan(this, ImageSpan.ALIGN_BOTTOM)
    sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return sb
}

/**
 * Starts the activity class cls from this context with no extras.
 */
fun <T> Context.openActivity(cls: Class<T>) {
    val intent = Intent(this, cls)
    startActivity(intent)
}

/**
 * Starts cls with one String extra stored under bundleKey.
 */
fun <T> Context.openActivityWithBundle(cls: Class<T>, bundleKey: String, bundle: String) {
    val intent = Intent(this, cls)
    intent.putExtra(bundleKey, bundle)
    startActivity(intent)
}

/**
 * Saves one JPEG to the app's output directory using the given capture use case, and returns at
 * once when it is null.
 */
fun Activity.takePhoto(imageCaptures : ImageCapture?) {

    val imageCapture = imageCaptures ?: return

    // The file name is the current time in AppConstant.FILENAME_FORMAT with the US locale plus
    // ".jpg", so captures in separate time units get separate files.
    val photoFile = File(
        getOutputDirectory(),
        SimpleDateFormat(AppConstant.FILENAME_FORMAT, Locale.US
        ).format(System.currentTimeMillis()) + ".jpg")

    val outputOption = ImageCapture.OutputFileOptions.Builder(photoFile).build()

    // Callbacks run on the main executor, which lets onImageSaved show a toast directly.
    imageCapture.takePicture(
        outputOption, ContextCompat.getMainExecutor(this),
        object : ImageCapture.OnImageSavedCallback {
            // Failures are only logged; the user sees no message.
            override fun onError(exc: ImageCaptureException) {
                Log.e("ImageCaptureException", "Photo capture failed: ${exc.message}", exc)
            }

            override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                Toast.makeText(
                    this@takePhoto,
                    getString(R.string.photo_capture_msg),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })

}

/**
 * Returns a folder named after the app inside the first external media directory, creating it if
 * needed, or internal filesDir when no media directory exists or the folder could not be created.
 */
fun Activity.getOutputDirectory(): File {
    val mediaDir = externalMediaDirs.firstOrNull()?.let {
        File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
    }
    return if (mediaDir != null && mediaDir.exists())
        mediaDir else filesDir
}

fun changeImg(context: Context, idImg : Int, imageView: ImageView){
    Glide.with(context).load(idImg).into(imageView)
}
             /**
              * Formats a millisecond timestamp as day-month-year in the default locale and time
              * zone.
              */
             fun getDate(lastModified: Long): String {
                 val sdf = SimpleDateFormat("dd-MM-yyyy")
                 return sdf.format(Date(lastModified))

             }

             /**
              * Whole mebibytes by integer division, so 1,572,864 bytes gives "1MB" and anything
              * under 1,048,576 bytes gives "0MB".
              */
             fun getFileSize(sizeInBytes: Long): String{
                 val sizeInMB = "${sizeInBytes / (1024 * 1024)}MB"

                 return  sizeInMB
             }

            /**
             * Opens a share chooser for one image through a FileProvider content URI.
             */
            fun Activity.shareImage(file: File) {

                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // getUriForFile throws IllegalArgumentException when the file is outside the paths
                // configured for this authority, so the authority string must match the app's
                // provider declaration.
                val uri = FileProvider.getUriForFile(
                    this,
                    "com.magnifying.shareimage.fileprovider", file
                )
                intent.putExtra(Intent.EXTRA_STREAM, uri)

                intent.type = "image/*"

                startActivity(Intent.createChooser(intent, getString(R.string.share_img_msg)))
    }

    /**
     * Shows a custom confirmation dialog for file; each button first notifies
     * deleteDialogInterface and then closes the dialog.
     */
    fun Context.deleteDialog(deleteDialogInterface: DeleteDialogInterface, file: File) {
        val view = LayoutInflater.from(this).inflate(R.layout.delete_dialog_content, null)
        val alertDialog = AlertDialog.Builder(this).create()
        alertDialog.setView(view)
        view.findViewById<TextView>(R.id.btnYesDeleteDialog).setOnClickListener {

            deleteDialogInterface.btnYesDeleteClick(file)

            alertDialog.cancel()

        }
        view.findViewById<TextView>(R.id.btnNoDeleteDialog).setOnClickListener {

            deleteDialogInterface.btnNoDeleteClick()

            alertDialog.cancel()
        }
        // Sizing and the transparent background are applied to the window so the inflated layout's
        // own shape is what appears.
        alertDialog.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        alertDialog.show()

    }

    /**
     * True only when an active network exists and reports itself connected; false when there is no
     * active network.
     */
    fun Context.isNetworkConnected(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo != null && cm.activeNetworkInfo!!.isConnected
    }

    /**
     * Requests the camera permission through PermissionX for activity; on full grant it opens
     * MainActivity and finishes activity, otherwise it shows a settings hint toast.
     */
    fun Context.requestPermission(activity: FragmentActivity) {

            PermissionX.init(activity)
                .permissions(Manifest.permission.CAMERA)
                .onExplainRequestReason { scope, deniedList ->
                    val message = getString(R.string.permission_request_explain_msg)
                    val ok =  getString(R.string.ok)
                    val cancel = getString(R.string.cancel)
                    // PermissionX calls this after a denial that can still be re-asked, offering a
                    // rationale before retrying.
                    scope.showRequestReasonDialog(deniedList, message, ok, cancel)
                }
                .onForwardToSettings { scope, deniedList ->
                    val message = getString(R.string.permission_denied_msg)
                    val ok = getString(R.string.ok)
                    val cancel = getString(R.string.cancel)
                    // Reached when the permission can no longer be asked in-app, so the dialog
                    // points the user to system settings.
                    scope.showForwardToSettingsDialog(deniedList, message, ok, cancel)
                }
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        openActivity(MainActivity::class.java)
                        activity.finish()
                    } else {
                        val mg = getString(R.string.permission_setting_msg)
                        showToast(this, mg)
                    }
                }
    }

    /**
     * True when the camera permission is currently granted to this context.
     */
    fun Context.checkCameraPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED


    /**
     * Looks up the MediaStore id of the image whose stored data path equals imagePath; returns 0
     * when the query returns null or no row matches.
     */
    fun Context.getImageId(imagePath: String): Long {
        val contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        var id: Long = 0
        val cr = contentResolver
        val selection = MediaStore.Images.Media.DATA + "=?"
        val selectionArgs = arrayOf(imagePath)

        val sortOrder = MediaStore.Images.Media.TITLE + " ASC"
        val columns = arrayOf(MediaStore.Images.Media._ID)
        val c = cr.query(contentUri, columns, selection, selectionArgs, sortOrder)
        if (c != null) {
            // With several matches the loop keeps the last row under ascending title order.
            while (c.moveToNext()) {
                id = c.getString(c.getColumnIndex(MediaStore.Images.Media._ID)).toLong()
            }
        }
        c?.close()
        return id
    }


    /**
     * Maps file to its MediaStore content URI and starts deletion off the main thread; file must
     * be non-null or the path lookup throws.
     */
    fun Activity.deletePicture(
        file: File?,
        intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    ) {
        val filePath = file?.absolutePath!!
        val photoId = getImageId(filePath)
        // With no match the id is 0, so the URI ends in "/0".
        val photoUri =
            ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri("external"),
                photoId
            )
        CoroutineScope(Dispatchers.IO).launch {
            deletePhotoFromExternalStorage(photoUri, intentSenderLauncher)
        }
    }

    /**
     * On API 30 and above builds a system delete request for photoUri and launches it through
     * intentSenderLauncher, whose result arrives in the registering component; on lower versions
     * no sender is created and nothing is launched.
     */
    suspend fun Activity.deletePhotoFromExternalStorage(
        photoUri: Uri,
        intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>,
    ) {

        withContext(Dispatchers.IO) {

            val resolver: ContentResolver? = contentResolver
            var sender: IntentSender? = null
            // Deletion requests need user confirmation from Android 11 onward
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && resolver != null) {
                val pis: PendingIntent =
                    MediaStore.createDeleteRequest(resolver, listOf(photoUri))
                sender = pis.intentSender
            }

            if (sender != null) {
                intentSenderLauncher.launch(IntentSenderRequest.Builder(sender).build())

            }

        }

    }
 /**
  * Opens a chooser for a plain-text message with a fixed recipient, a subject built from the app
  * name, and text as the body.
  */
 fun Context.sendMail(text: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.data = Uri.parse("mailto:")
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback ${getString(R.string.app_name)}")
        intent.putExtra(Intent.EXTRA_TEXT, text)
        startActivity(Intent.createChooser(intent, getString(R.string.send_email_msg)))
    }

 /**
  * Shares a recommendation message plus the store web link for a fixed package id through a
  * chooser.
  */
 fun Activity.shareAppLink() {
    try {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
        var shareMessage: String = getString(R.string.recomend_app_msg)
        shareMessage = "$shareMessage${AppConstant.PLAY_STORE_WEB_URL}com.example.magnifierapp".trimIndent()
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(intent, getString(R.string.selecgt_msg)))
    } catch (e: Exception) {
             e.localizedMessage
    }
}

    /**
     * Shows a rating bottom sheet that the user can only close with its buttons, since cancelling
     * is disabled.
     */
    fun Activity.rateUsDialog() {
        val binding = DialogeRateUsBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setContentView(binding.root)

        binding.btnNo.setOnClickListener { bottomSheetDialog.dismiss() }
        binding.btnYes.text = getString(R.string.feedback)
        // The starting state matches a rating below five, so the confirm button leads to feedback.
        binding.btnYes.setOnClickListener(listenerLowRating(bottomSheetDialog))
        // The listener is replaced on every change so the button follows the latest rating; the
        // value is truncated, so 4.5 counts as 4 and stays on the feedback path.
        binding.ratingBar.setOnRatingChangeListener { _, fl ->

            if (fl.toInt() == 5) {
                binding.btnYes.text = getString(R.string.continue_msg)
                binding.btnYes.setOnClickListener(listenerFiveRating(bottomSheetDialog))

            } else {
                binding.btnYes.text = getString(R.string.feedback)
                binding.btnYes.setOnClickListener(listenerLowRating(bottomSheetDialog))

            }

        }

        bottomSheetDialog.show()

    }
     /**
      * Returns a listener that opens the store page for this app and then dismisses dialog when
      * one is given.
      */
     fun Context.listenerFiveRating(dialog: Dialog?): View.OnClickListener? {

        return View.OnClickListener {
            goToPlayStore()
            if (dialog != null) {
                dialog.dismiss()
            }
        }
    }

     /**
      * Returns a listener that opens FeedBackActivity and then dismisses dialog when one is given.
      */
     fun Context.listenerLowRating(dialog: Dialog?): View.OnClickListener? {
        return View.OnClickListener {
            openActivity(FeedBackActivity::class.java)
            if (dialog != null) {
                dialog.dismiss()
            }
        }
    }

    /**
     * Opens this app's store listing: the store app's own activity when it can be launched, a
     * generic view intent otherwise, and the web URL when no activity handles the intent.
     */
    fun Context.goToPlayStore() {
        val appPackageName: String = packageName // getPackageName() from Context or Activity object
        try {
            var intent = packageManager.getLaunchIntentForPackage(AppConstant.PLAY_STORE_LAUNCH_PKG)
            if (intent != null) {
                // Targets the store app's component directly so the market URI opens there rather
                // than in a chooser.
                intent.component = ComponentName(
                    AppConstant.PLAY_STORE_LAUNCH_PKG,
                    AppConstant.PLAY_STORE_LAUNCH_URL
                )
                intent.data = Uri.parse(AppConstant.PLAY_STORE_MARKET_URL + appPackageName)
            } else {
                intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(AppConstant.PLAY_STORE_MARKET_URL + appPackageName)
                )
            }
            startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(AppConstant.PLAY_STORE_WEB_URL + appPackageName)
                )
            )
        }

    }
/**
 * Remainder-based, so negatives work as well, for example -3 % 2 is -1, which is non-zero, so -3
 * is odd.
 */
fun Int.isOdd(): Boolean = this % 2 != 0
 /**
  * Shows an exit confirmation bottom sheet where cancel only closes the sheet and exit closes it
  * and finishes this activity together with the activities below it in the task that share its
  * affinity.
  */
 fun Activity.exitBottomSheetHandling() {
     val dialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
    val binding =  DialogExitBottomSheatBinding.inflate(layoutInflater)

    dialog.setContentView(binding.root)

    binding.CancelBtn.setOnClickListener { dialog.dismiss() }
    binding.exitBtn.setOnClickListener {

        dialog.dismiss()
        finishAffinity()
    }

    dialog.show()

}
