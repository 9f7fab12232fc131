/*
 * Runs the splash screen: it requests the ad remote config, shows a start button after one second,
 * and routes the user onward when it is tapped. initRemoteConfig observes the config LiveData and
 * starts only the ad loads whose flags equal 1. showInterstitial later reads the current value of
 * that same LiveData. If no config has arrived yet, the value is null and navigation happens with
 * no interstitial. Every route calls finish(), so the splash screen is not left on the back stack.
 */
package com.example.magnifying_glass.ui.splash_screen

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.magnifying_glass.BaseClass
import com.example.magnifying_glass.R
import com.example.magnifying_glass.data.ads.InterstitialAdUpdated
import com.example.magnifying_glass.data.ads.NativeAdsHelper
import com.example.magnifying_glass.data.ads.OpenApp
import com.example.magnifying_glass.data.constant.AppConstant
import com.example.magnifying_glass.data.firebase.SharedPref
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.data.remote_config.returnJsonFromPojo
import com.example.magnifying_glass.databinding.ActivitySplashScreenBinding
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.ui.notification.NotificationActivity
import com.example.magnifying_glass.ui.permission.PermissionActivity
import com.example.magnifying_glass.utilities.checkCameraPermission
import com.example.magnifying_glass.utilities.onSingleClick
import com.example.magnifying_glass.utilities.openActivity
import org.koin.android.ext.android.getKoinScope

class SplashScreenActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashScreenBinding

    // Retrieve AdsRemoteConfigViewModel from the Koin scope
    private val remoteAdViewModel: AdsRemoteConfigViewModel = getKoinScope().get()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The result of returnJsonFromPojo is only written to the log.
        returnJsonFromPojo {
            Log.d("dsvkj", "onCreate: $it")

        }

        initRemoteConfig()

        // Show the start button after a short delay
        Handler(mainLooper).postDelayed({
            binding.btnStart.visibility = View.VISIBLE
        }, 1000L)

        binding.btnStart.onSingleClick {
            navigateActivity()
        }


    }


    private fun navigateActivity() {
        // The !! throws if SharedPref returns null, even though the default passed in is false.
        val notificationCheck = SharedPref(this).getBoolean(AppConstant.Notification, false)!!
        // The Notification flag outranks the camera-permission check; only the permission route
        // skips the interstitial.
        if (notificationCheck) {
            showInterstitial {
                openActivity(NotificationActivity::class.java)
                finish()
            }
        } else if (checkCameraPermission())
        {
            showInterstitial {
                openActivity(MainActivity::class.java)
                finish()
            }
        } else {
            openActivity(PermissionActivity::class.java)
            finish()
        }

    }

    private fun initRemoteConfig() {
        remoteAdViewModel.getRemoteConfigSplash(this)
        // The observer is tied to this activity's lifecycle and runs again for each new config
        // value, so the ad setup below can repeat.
        remoteAdViewModel.remoteConfig.observe(this) { data ->


            if (data.admob_app_open.value == 1) {
                // The cast throws ClassCastException if BaseClass.context is not a BaseClass.
                BaseClass.appOpen = OpenApp(BaseClass.context as BaseClass)
                OpenApp.setShowingAd(true)

            }
            if (data.admob_interstisial_id.value == 1) {
                InterstitialAdUpdated.getInstance()
                    .loadInterstitialAd(this, false)
            }
            // If this flag and admob_interstisial_id are both 1, loadInterstitialAd is called
            // twice, once with false and once with true.
            if (data.admob_interstisial_splash.value == 1) {

                InterstitialAdUpdated.getInstance().loadInterstitialAd(this, true)
            }
            if (data.admob_native_splash.value == 1) {

                NativeAdsHelper(this).setNativeAd(
                    binding.adLayout.rootLayout,
                    binding.adLayout.splashShimmer,
                    binding.adLayout.nativeAdContainerView,
                    R.layout.small_native_ad,
                    getString(R.string.admob_native_splash)
                )

            } else {
                // With the native ad off, the container is hidden so no empty ad space is left on
                // screen.
                binding.adLayout.rootLayout.visibility = View.GONE
            }


        }
    }

    private fun Activity.showInterstitial(onAction: (() -> Unit)? = null) {
        // The safe calls give null for a missing config, and null == 1 is false, so the action
        // runs at once.
        val isSplashIntersitialAd = remoteAdViewModel.remoteConfig.value?.admob_interstisial_splash?.value == 1
        if (isSplashIntersitialAd) {
            // Navigation runs inside the completion callback, so the next screen opens only after
            // showInterstitialAdNew calls it back.
            InterstitialAdUpdated.getInstance().showInterstitialAdNew(this, true) {
                onAction?.invoke()
            }
        } else {
            onAction?.invoke()
        }
    }

}
