/*
 * Loads one native ad per call through the AdMob AdLoader while driving three views: an outer
 * area, a loading placeholder and the container that receives the ad. Its parameters match the
 * rootLayout, splashShimmer and nativeAdContainerView fields of IncludeSmallNativeAdLayoutBinding.
 * The loading state is set at once. The native-ad callback later swaps the placeholder for the ad,
 * and a failed load hides the whole area instead.
 */
package com.example.magnifying_glass.data.ads

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.magnifying_glass.R
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdsHelper(private val activity: Activity) {

    /**
     * Shows the placeholder while a native ad of adUnitId loads; a loaded ad is inflated from
     * layoutId into the container, and a failed load hides the whole ad area.
     */
    fun setNativeAd(
        rootLayout: View,
        splashShimmer: View,
        nativeAdContainerView: ViewGroup,
        layoutId: Int,
        adUnitId: String
    ) {
        // Resetting first means a repeated call shows the placeholder again until the new result
        // arrives.
        rootLayout.visibility = View.VISIBLE
        splashShimmer.visibility = View.VISIBLE
        nativeAdContainerView.visibility = View.GONE

        AdLoader.Builder(activity, adUnitId)
            .forNativeAd { nativeAd ->
                val adView = activity.layoutInflater.inflate(layoutId, nativeAdContainerView, false) as NativeAdView
                adView.headlineView = adView.findViewById<TextView>(R.id.ad_headline).apply { text = nativeAd.headline }
                adView.callToActionView = adView.findViewById<TextView>(R.id.ad_call_to_action).apply { text = nativeAd.callToAction }
                adView.advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser).apply { text = nativeAd.advertiser }
                adView.setNativeAd(nativeAd)

                // Clearing first keeps a single ad in the container across repeated loads.
                nativeAdContainerView.removeAllViews()
                nativeAdContainerView.addView(adView)
                splashShimmer.visibility = View.GONE
                nativeAdContainerView.visibility = View.VISIBLE
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    rootLayout.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
