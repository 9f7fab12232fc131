// Stand-in for the ad SDK's native ad and its view (see com/google/android/gms/ads/Ads.kt).
package com.google.android.gms.ads.nativead

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class NativeAd(val headline: String, val callToAction: String, val advertiser: String?)

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var callToActionView: View? = null
    var advertiserView: View? = null
    var nativeAd: NativeAd? = null
        private set

    fun setNativeAd(ad: NativeAd) {
        // Only stores the ad; the SDK also ties it to the asset views for clicks and impressions.
        nativeAd = ad
    }
}
