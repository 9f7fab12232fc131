// Stand-in for the ad SDK's native-ad loader (see Ads.kt): a filled load hands over a NativeAd.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd

class AdLoader private constructor(private val builder: Builder) {
    fun loadAd(request: AdRequest) {
        // The request is ignored; unlike the SDK, no network load happens: AdStandIn answers, with
        // no fill unless a test sets fill.
        AdStandIn.answer({ NativeAd("Ad: " + builder.adUnitId, "Open", "Advertiser") },
            { builder.onLoaded?.invoke(it) }, { builder.listener?.onAdFailedToLoad(it) })
    }

    class Builder(context: Context, val adUnitId: String) {
        internal var onLoaded: ((NativeAd) -> Unit)? = null
        internal var listener: AdListener? = null

        fun forNativeAd(onLoaded: (NativeAd) -> Unit) = apply { this.onLoaded = onLoaded }
        fun withAdListener(listener: AdListener) = apply { this.listener = listener }
        fun build() = AdLoader(this)
    }
}
