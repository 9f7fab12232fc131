/*
 * Builds the app's home screen: it sets up the toolbar, wires the feature tiles to their screens,
 * builds the options menu in code and hands the back press to a shared exit sheet. Each remote
 * config flag is read when it is needed, so a tap uses the value at that moment. The image, live
 * camera and saved tiles go through showInterstitialMain, which shares adCounter between them. The
 * notification icon skips that counter. A native ad is loaded at creation only when its flag
 * equals 1.
 */
package com.example.magnifying_glass.ui.main_activity

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.InterstitialAdUpdated
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.databinding.ActivityMainBinding
import com.example.magnifying_glass.ui.feedback_activity.FeedBackActivity
import com.example.magnifying_glass.ui.live_preview_activity.LivePreviewActivity
import com.example.magnifying_glass.ui.magnifier_image_picker.MagnifierImagePicker
import com.example.magnifying_glass.ui.notification.NotificationActivity
import com.example.magnifying_glass.ui.saved_files.SavedFileActivity
import com.example.magnifying_glass.utilities.menuIconWithText
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.openActivity
import com.example.magnifying_glass.utilities.rateUsDialog
import com.example.magnifying_glass.utilities.shareAppLink
import com.example.magnifying_glass.utilities.exitBottomSheetHandling
import com.example.magnifying_glass.utilities.isOdd
import org.koin.android.ext.android.getKoinScope

class MainActivity : AppCompatActivity() {
    private lateinit var mainActivityMainBinding: ActivityMainBinding
    /**
     * Counts gated taps across all three tiles together, so tapping image then live camera gives
     * ad, then no ad. It only moves while interstitials are enabled and is never reset here.
     */
    var adCounter = 0
    /**
     * Taken from the Koin scope when the activity is constructed, before onCreate runs.
     */
    private val remoteAdViewModel: AdsRemoteConfigViewModel = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mainActivityMainBinding.root)

        mainActivityMainBinding.includeMainContent.apply {
            setSupportActionBar(toolbar)

            llImageMagnifier.onSingleClick {
                showInterstitialMain { openActivity(MagnifierImagePicker::class.java) }
            }
            llLiveCamera.onSingleClick {
                showInterstitialMain {
                    openActivity(LivePreviewActivity::class.java)
                }
            }
            // Unlike the tiles, this does not use adCounter, so every tap shows an interstitial
            // while the flag is 1.
            ivNotification.onSingleClick {
                if (remoteAdViewModel.getRemoteConfig(this@MainActivity).admob_interstisial_id.value == 1) {
                    InterstitialAdUpdated.getInstance()
                        .showInterstitialAdNew(
                            this@MainActivity
                        ) { openActivity(NotificationActivity::class.java) }
                } else {
                    openActivity(NotificationActivity::class.java)
                }

            }
            llSavedImage.onSingleClick {
                showInterstitialMain {
                    openActivity(SavedFileActivity::class.java)
                }
            }

            // Read once in onCreate. A value of 1 fills the container with the small native layout
            // and shimmer, and any other value hides the whole ad area.
            if (remoteAdViewModel.getRemoteConfig(this@MainActivity).admob_native_index.value == 1) {
                val nativeAdsHelper = NativeAdsHelper(this@MainActivity)
                nativeAdsHelper.setNativeAd(
                    adLayout.rootLayout,
                    adLayout.splashShimmer,
                    adLayout.nativeAdContainerView,
                    R.layout.small_native_ad,
                    getString(R.string.admob_native_index)
                )
            } else {
                adLayout.rootLayout.visibility = View.GONE
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The !! throws if the drawable cannot be resolved.
        val feedbackIcon = ContextCompat.getDrawable(this, R.drawable.ic_feedback)!!
        val feedbackTitle = getString(R.string.feedback)
        // The item ids 1, 2 and 3 must match the branches in onOptionsItemSelected. Each item's
        // order equals its id, which fixes the menu order.
        menu.add(
            Menu.NONE,
            1,
            1,
            feedbackIcon.menuIconWithText(feedbackTitle)
        )

        val rateIcon = ContextCompat.getDrawable(this, R.drawable.ic_rate_us)!!
        val rateTitle = "Rate Us"
        menu.add(
            Menu.NONE,
            2,
            2,
            rateIcon.menuIconWithText(rateTitle)
        )

        val shareIcon = ContextCompat.getDrawable(this, R.drawable.ic_share_black)!!
        val shareTitle = "Share App"
        menu.add(
            Menu.NONE,
            3,
            3,
            shareIcon.menuIconWithText(shareTitle)
        )

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> openActivity(FeedBackActivity::class.java)

            2 -> rateUsDialog()

            3 -> shareAppLink()
        }

        // Even handled ids fall through to super, so the returned value comes from the base class.
        return super.onOptionsItemSelected(item)
    }


    /**
     * super is not called, so leaving the screen depends entirely on exitBottomSheetHandling.
     */
    override fun onBackPressed() {
        exitBottomSheetHandling()
    }

    // Shows an interstitial on every other call when interstitials are enabled
    private fun showInterstitialMain(callBack: () -> Unit) {
        if (remoteAdViewModel.getRemoteConfig(this).admob_interstisial_id.value == 1) {
            // Pre-increment makes the first gated tap 1, which is odd, so it shows an ad. The
            // second tap is 2 and goes straight through. The callback runs from the ad's
            // completion lambda.
            if ((++adCounter).isOdd()) {
                InterstitialAdUpdated.getInstance()
                    .showInterstitialAdNew(this) { callBack() }
            } else
                callBack()
        } else {
            callBack()
        }
    }
}
