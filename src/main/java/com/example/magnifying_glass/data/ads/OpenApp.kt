package com.example.magnifying_glass.data.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.magnifying_glass.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads an app-open ad and shows it, behind AppOpenLoading, each time the app comes back to the
 * foreground, unless an interstitial or another ad is on screen; a closed ad is replaced by a new
 * load.
 */
class OpenApp(private val application: Application) : Application.ActivityLifecycleCallbacks {

    companion object {
        /** True while an interstitial is on screen; set by InterstitialAdUpdated. */
        var interstitialShown = false

        private var isShowingAd = false

        /** Marks an ad as on screen, so no app-open ad shows until the app leaves the foreground. */
        fun setShowingAd(showing: Boolean) {
            isShowingAd = showing
        }
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var currentActivity: Activity? = null

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> showAdIfAvailable()
                // Leaving the foreground ends whatever kept the ad back, such as the splash's own ad.
                Lifecycle.Event.ON_STOP -> isShowingAd = false
                else -> {}
            }
        })
        fetchAd()
    }

    private fun fetchAd() {
        if (isLoading || appOpenAd != null) return
        isLoading = true
        AppOpenAd.load(
            application,
            application.getString(R.string.admob_app_open_id),
            AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    isLoading = false
                }
            })
    }

    private fun showAdIfAvailable() {
        val activity = currentActivity
        val ad = appOpenAd
        if (isShowingAd || interstitialShown || activity == null) return
        if (ad == null) {
            fetchAd()
            return
        }
        val loading = AppOpenLoading(activity)
        loading.show()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }

            override fun onAdDismissedFullScreenContent() = closed()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = closed()

            private fun closed() {
                loading.dismiss()
                appOpenAd = null
                isShowingAd = false
                fetchAd()
            }
        }
        ad.show(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
