// Stand-in for the ad SDK's interstitial (see com/google/android/gms/ads/Ads.kt).
package com.google.android.gms.ads.interstitial

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenAd
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor(val adUnitId: String) : FullScreenAd() {
    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // Context and request are ignored, unlike the SDK; AdStandIn answers, with no fill
            // unless a test sets fill.
            AdStandIn.answer({ InterstitialAd(adUnitId) }, callback::onAdLoaded, callback::onAdFailedToLoad)
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
