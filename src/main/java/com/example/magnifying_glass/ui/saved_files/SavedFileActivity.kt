/*
 * Lists every file found under the app's output directory in a three-column grid and lets the user
 * open, share or delete each one. onCreate collects files into fileList on an IO coroutine, then
 * on the main thread sets the empty-state view and builds the adapter. Tapping an item records
 * selectedFile and selectedPosition, which the popup menu handler and both delete paths later
 * read. On API 30 and up, deletion goes through deletePicture and intentSenderLauncher; below
 * that, the itemDeleted callback set in onResume deletes the file and updates the list.
 */
package com.example.magnifying_glass.ui.saved_files

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.InterstitialAdUpdated
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.constant.AppConstant
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.databinding.ActivitySavedFileBinding
import com.example.magnifying_glass.ui.image_view.ImageViewActivity
import com.example.magnifying_glass.ui.saved_files.adapter.SavedFilesAdapter
import com.example.magnifying_glass.utilities.deletePicture
import com.example.magnifying_glass.utilities.getOutputDirectory
import com.example.magnifying_glass.utilities.isOdd
import com.example.magnifying_glass.utilities.menuIconWithText
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.openActivityWithBundle
import com.example.magnifying_glass.utilities.itemDeleted
import com.example.magnifying_glass.utilities.shareImage
import com.example.magnifying_glass.utilities.showToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import java.io.File

class SavedFileActivity : AppCompatActivity(), PopupMenu.OnMenuItemClickListener {
    private lateinit var binding: ActivitySavedFileBinding
    private lateinit var savedFilesAdapter: SavedFilesAdapter
    /**
     * Filled by the background loader; both delete paths remove entries from it and then notify
     * the adapter.
     */
    private lateinit var fileList: ArrayList<File>
    private var selectedFile: File? = null
    private val TAG = "SavedFileActivity"
    /**
     * Stays -1 until an item is tapped; the intentSenderLauncher result passes it to
     * notifyItemRemoved.
     */
    private var selectedPosition: Int = -1

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySavedFileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fileList = ArrayList()
        binding.recycleView.layoutManager = GridLayoutManager(this, 3)


        with(binding.includeToolbar) {
            tvToolbarTitle.text = getString(R.string.saved_files)
            ivBack.onSingleClick { onBackPressed() }
        }

        // The native ad loads only when the remote flag is exactly 1; any other value hides the ad
        // container.
        if (remoteAdViewModel.getRemoteConfig(this).admob_native_saved_files.value == 1) {
            NativeAdsHelper(this).setNativeAd(
                binding.adLayout.rootLayout,
                binding.adLayout.splashShimmer,
                binding.adLayout.nativeAdContainerView,
                R.layout.small_native_ad,
                getString(R.string.admob_native_saved_files)
            )

        } else {
            binding.adLayout.rootLayout.visibility = View.GONE
        }

        // collect saved files in the background, then show them on the main thread
        CoroutineScope(Dispatchers.IO).launch {
            // walkTopDown also descends into subfolders, so files in nested directories are
            // listed, while the directories themselves are skipped.
            getOutputDirectory().walkTopDown().forEach { item ->
                if (!item.isDirectory) {
                    fileList.add(item)
                }
            }

        }.invokeOnCompletion {
            // invokeOnCompletion may run on the IO thread, so the UI work is relaunched on Main;
            // it also runs if loading failed or was cancelled, showing whatever was collected by
            // then.
            CoroutineScope(Dispatchers.Main).launch {
                visibilityEmptyList()
                initAdapter()
            }
        }

    }

    /**
     * The adapter exists only after this runs, so savedFilesAdapter is uninitialized until file
     * loading completes.
     */
    fun initAdapter() {

        savedFilesAdapter = SavedFilesAdapter(fileList, this)
        binding.recycleView.adapter = savedFilesAdapter
        // The menu item ids 1 and 2 added here must match the branches in onMenuItemClick.
        savedFilesAdapter.onItemClick = { view, file, position ->
            selectedFile = file
            selectedPosition = position
            val popup = PopupMenu(this, view)

            val shareIcon = ContextCompat.getDrawable(this, R.drawable.ic_share_black)!!
            popup.menu.add(0, 1, 1, shareIcon.menuIconWithText(getString(R.string.share)))

            val deleteIcon = ContextCompat.getDrawable(this, R.drawable.ic_delete)!!
            popup.menu.add(0, 2, 2, deleteIcon.menuIconWithText(getString(R.string.delete)))

            popup.setOnMenuItemClickListener(this)
            popup.show()
        }


        // The lambda argument is the tapped File, opened after any interstitial ad has finished.
        savedFilesAdapter.onParentViewClick = {

            showInterstitialMain {
                startImageViewActivity(it)
            }

        }
    }

    fun startImageViewActivity(file: File){
        openActivityWithBundle(
            ImageViewActivity::class.java,
            AppConstant.IMAGE_VIEW_BUNDLE_KEY,
            Uri.fromFile(file).toString()
        )
    }

    fun visibilityEmptyList() {
        if (fileList.size == 0) {
            // shows empty list layout
            binding.includeEmptyList.llEmptyList.visibility = View.VISIBLE
            // INVISIBLE keeps the grid's layout space, unlike the GONE used for the empty layout
            // below.
            binding.recycleView.visibility = View.INVISIBLE

        } else {
            // shows recycleView layout
            binding.includeEmptyList.llEmptyList.visibility = View.GONE
            binding.recycleView.visibility = View.VISIBLE
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {

            1 -> {
                selectedFile?.let { shareImage(it) }
            }

            2 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // On API 30 and up, the file and launcher go to deletePicture, and the list
                    // update happens in intentSenderLauncher; older versions call itemDeleted
                    // directly.
                    deletePicture(selectedFile, intentSenderLauncher)
                } else selectedFile?.let { itemDeleted?.invoke(it) }
            }
        }
        // Returns true for any item, which marks the click as handled.
        return true
    }

    override fun onResume() {
        super.onResume()

        // Reassigned on every resume so the callback refers to this activity; below API 30 it
        // deletes the file itself, and on any version it then drops the entry, redraws the whole
        // grid and rechecks the empty state.
        itemDeleted = {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                it.deleteRecursively()
            }
            fileList.remove(it)
            savedFilesAdapter.notifyDataSetChanged()
            showToast(this, getString(R.string.file_deleted_msg))
            visibilityEmptyList()

        }
    }

    /**
     * Registered during property initialization, before the activity starts, as the Activity
     * Result API requires; only RESULT_OK removes the entry.
     */
    private val intentSenderLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                fileList.remove(selectedFile)
                savedFilesAdapter.notifyItemRemoved(selectedPosition)
                showToast(this, getString(R.string.file_deleted_msg))
            }
        }

    /**
     * Resolved from the Koin container when the activity instance is constructed.
     */
    private val remoteAdViewModel: AdsRemoteConfigViewModel = get()

    var adCounter = 0

    private fun showInterstitialMain(callBack: () -> Unit) {

        // Only a remote value of 1 enables interstitials; otherwise the callback runs at once.
        when (remoteAdViewModel.getRemoteConfig(this).admob_interstisial_id.value) {
            1 -> {
                // The counter is incremented before the check, so opens 1, 3, 5 show an ad and
                // opens 2, 4 go straight through.
                if ((++adCounter).isOdd()) {
                    InterstitialAdUpdated.getInstance().showInterstitialAdNew(this) {
                        callBack.invoke()
                    }
                } else {
                    callBack.invoke()
                }
            }

            else -> {
                callBack.invoke()
            }
        }
    }
}
