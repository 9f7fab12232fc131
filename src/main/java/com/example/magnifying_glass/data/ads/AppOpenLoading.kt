/*
 * Dialog that fills the whole window with a white background and the app-open loading layout,
 * giving the screen a cover before an interstitial appears.
 */
package com.example.magnifying_glass.data.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.example.magnifying_glass.R

class AppOpenLoading(context: Activity) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_app_open_loading)
        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * Calls super.dismiss only when the dialog is on screen, so callers can dismiss it without
     * checking first.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }
}
