package com.example.magnifying_glass

import android.view.View
import com.example.magnifying_glass.ui.splash_screen.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LaunchTest : AppTest() {
    @Test
    fun launcherStartsSplashAndStartShowsAfterOneSecond() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
        val start = splash.findViewById<View>(R.id.btnStart)
        idle(900)
        assertEquals(View.INVISIBLE, start.visibility)
        idle(100)
        assertEquals(View.VISIBLE, start.visibility)
    }
}
