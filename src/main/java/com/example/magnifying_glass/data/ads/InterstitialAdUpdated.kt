/*
 * Loads and shows AdMob interstitials through one shared instance. The companion holds the shared
 * state: onCloseCallback for the caller's follow-up, counter for load retries and adShown for a
 * show in progress. loadInterstitialAd keeps a loaded ad in mInterstitialAd and attaches
 * full-screen callbacks to it. showInterstitialAdNew either shows that ad, at once from the splash
 * or after a two-second loading dialog otherwise, or starts a load and runs the action right away.
 * Closing the ad or failing to show it runs the callback, clears the ad and loads the next one.
 */
package com.example.magnifying_glass.data.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.example.magnifying_glass.R
import com.example.magnifying_glass.utilities.isNetworkConnected
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

open class InterstitialAdUpdated {

    companion object {
        @Volatile
        private var instance: InterstitialAdUpdated? = null
        var onCloseCallback: (() -> Unit)? = null
        var counter = 0
        var adShown = false  // Initialize with false, indicating no ad is shown initially

        fun getInstance(): InterstitialAdUpdated {
            return instance ?: synchronized(this) {
                instance ?: InterstitialAdUpdated().also { instance = it }
            }
        }
    }

    var mInterstitialAd: InterstitialAd? = null
        private set
    /**
     * Assigned in showInterstitialAdNew before the delayed lambda that dismisses it can run.
     */
    lateinit var appOpenLoading: AppOpenLoading

    fun loadInterstitialAd(context: Context, isFromSplash: Boolean = false) {
        // Offline, nothing is requested and no callback fires.
        if (context.isNetworkConnected()){
            val adRequest = AdRequest.Builder().build()
            val adUnitId = if (isFromSplash) {
                context.getString(R.string.admob_interistitial_splash)
            } else {
                context.getString(R.string.admob_interistitial)
            }
            InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    OpenApp.interstitialShown=false
                    // Load retries: failures at counter 0 and 1 each raise it and reload, and a
                    // failure at 2 only runs the callback. Each failure still invokes
                    // onCloseCallback.
                    if (counter == 2) {
                        onCloseCallback?.invoke()
                    } else {
                        counter++
                        onCloseCallback?.invoke()
                        // Retries use the default isFromSplash = false, so they request the
                        // non-splash unit.
                        loadInterstitialAd(context)
                    }
                    adShown = false
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                    mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdDismissedFullScreenContent() {
                            onCloseCallback?.invoke()
                            OpenApp.interstitialShown=false
                            // Dropping the used ad makes the null check in showInterstitialAdNew
                            // start a new load until this reload finishes.
                            mInterstitialAd = null
                            loadInterstitialAd(context)
                            Log.e("InterstiatialReload", "Reloaded___")
                            adShown = false
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            OpenApp.interstitialShown=false
                            super.onAdFailedToShowFullScreenContent(adError)
                            onCloseCallback?.invoke()
                            // An ad that failed to show is dropped too, and a fresh one is loaded.
                            mInterstitialAd = null
                            loadInterstitialAd(context)
                            adShown = false
                        }

                        override fun onAdShowedFullScreenContent() {
                            OpenApp.interstitialShown=true
                            super.onAdShowedFullScreenContent()
                            adShown = true
                        }
                    }
                    Log.e("Interstitial____", "AdLoaded____")
                }
            })
        }
    }

    fun showInterstitialAdNew(
        activity: Activity,
        isFromSplash: Boolean = false,
        onAction: (() -> Unit)? = null,
    ) {
        // A request while a show is under way is dropped, so the first dialog stays the one that
        // showInterstitialAdNewLambda dismisses and the ad shows once.
        if (adShown && mInterstitialAd != null) return
        appOpenLoading = AppOpenLoading(activity)
        if (mInterstitialAd != null) {
            if (!isFromSplash)
                appOpenLoading.show()
            // adShown turns true when a show is requested and stays so until the ad closes or
            // fails to show.
            adShown = true
            if (isFromSplash){
                mInterstitialAd?.show(activity)
            }else{
                // On this path the loading dialog stays up for 2000 ms before the lambda dismisses
                // it and shows the ad.
                Handler(Looper.getMainLooper()).postDelayed(
                    { showInterstitialAdNewLambda(activity) },
                    2000
                )
            }
            // The wrapper clears itself after one call, so onAction runs at most once per show.
            onCloseCallback = {
                onAction?.invoke()
                onCloseCallback = null
            }
        } else {
            // With no ad ready, the caller is not held up: a load starts and onAction runs
            // immediately.
            loadInterstitialAd(activity)
            onAction?.invoke()
        }
    }

    private fun showInterstitialAdNewLambda(activity: Activity) {
        appOpenLoading.dismiss()
        mInterstitialAd?.show(activity)
    }
}
