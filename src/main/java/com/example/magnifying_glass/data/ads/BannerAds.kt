/*
 * Works out an anchored adaptive banner size for the current orientation from the screen width in
 * density-independent pixels.
 */
package com.example.magnifying_glass.data.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.ads.AdSize

class BannerAds(var contextA :Context) {


    //Configure Banner size
    val adSize: AdSize
        get() {
            val display = (contextA.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density

            // For example, 1080 px at density 2.625 gives 411.43, which truncates to 411 dp.
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(contextA, adWidth)
        }



}
