// Stand-in for the ad service's SDK (com.google.android.gms.ads), which is not served here and is
// not rebuilt: every load answers "no fill" through the SDK's callbacks, on the main looper, unless
// a test sets AdStandIn.fill. A filled full-screen ad's show() reports shown, then dismissed.
package com.google.android.gms.ads

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/** The stand-in's switch: only a test's own call sets it. */
object AdStandIn {
    @JvmStatic
    var fill = false

    /** Answers a load later on the main looper, as the SDK does: [onFill] or a no-fill error. */
    fun <T> answer(ad: () -> T, onFill: (T) -> Unit, onNoFill: (LoadAdError) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            if (fill) onFill(ad()) else onNoFill(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."))
        }
    }
}

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}

/** A full-screen ad: show() reports shown at once and dismissed on the next turn of the main looper. */
abstract class FullScreenAd {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        val callback = fullScreenContentCallback
        callback?.onAdShowedFullScreenContent()
        Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
    }
}

abstract class AdListener {
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** Anchored adaptive banner: the given width in dp, height 15% of the screen's, 50 to 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize {
            val metrics = context.resources.displayMetrics
            val heightDp = (metrics.heightPixels / metrics.density * 0.15f).toInt()
            return AdSize(width, heightDp.coerceIn(50, 90))
        }
    }
}
