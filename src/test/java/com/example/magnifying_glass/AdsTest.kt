/*
 * Drives the app's ad flows under Robolectric. Each test stores a RemoteAdSettings JSON as the
 * remote-config server value, launches the splash so it fetches that value, and sets
 * AdStandIn.fill to choose whether ad loads succeed. The checks cover the interstitial shown
 * behind the AppOpenLoading dialog before a screen opens, its retries when loads fail, the splash
 * interstitial, native ads in ad_layout, the app-open ad on returning to the foreground, and the
 * banner width. AppTest's teardown and noAppOpen reset the static ad state between tests.
 */
package com.example.magnifying_glass

import android.Manifest
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.magnifying_glass.data.ads.AppOpenLoading
import com.example.magnifying_glass.data.ads.BannerAds
import com.example.magnifying_glass.data.ads.InterstitialAdUpdated
import com.example.magnifying_glass.data.ads.OpenApp
import com.example.magnifying_glass.data.remote_config.RemoteAdDetails
import com.example.magnifying_glass.data.remote_config.RemoteAdSettings
import com.example.magnifying_glass.ui.magnifier_image_picker.MagnifierImagePicker
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.ui.notification.NotificationActivity
import com.example.magnifying_glass.ui.saved_files.SavedFileActivity
import com.example.magnifying_glass.ui.splash_screen.SplashScreenActivity
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class AdsTest : AppTest() {
    /** The flags the remote-config server holds; the splash fetches and activates them. */
    private fun launchWith(settings: RemoteAdSettings) =
        Robolectric.buildActivity(SplashScreenActivity::class.java).also {
            // The value is stored before setup, so the fetch the splash starts while being created
            // finds it.
            FirebaseRemoteConfig.getInstance().serverValues[app.getString(R.string.remote_topic)] = Gson().toJson(settings)
            it.setup()
            // Runs the posted fetch and activation callbacks before the test goes on.
            idle()
        }

    @After
    fun noAppOpen() {
        // appOpen and interstitialShown are static. Without this reset, one test's app-open state
        // would carry into the next test.
        BaseClass.appOpen = null
        OpenApp.interstitialShown = false
    }

    private fun tapMagnifier(main: MainActivity) {
        main.findViewById<View>(R.id.llImageMagnifier).performClick()
        idle()
    }

    @Test
    fun filledInterstitialShowsBehindLoadingOnEveryOtherTap() {
        AdStandIn.fill = true
        // RemoteAdDetails(1) turns on only the interstitial flag; every other flag keeps its
        // default.
        launchWith(RemoteAdSettings(admob_interstisial_id = RemoteAdDetails(1)))
        val main = start(MainActivity::class.java)
        tapMagnifier(main)
        assertTrue(ShadowDialog.getLatestDialog() is AppOpenLoading && ShadowDialog.getLatestDialog().isShowing)
        // Nothing starts while the loading dialog is up. The picker opens only after the 2 s below
        // have run.
        assertNull(shadowOf(main).nextStartedActivity)
        idle(2000)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(MagnifierImagePicker::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The second tap opens its screen at once, with no dialog and no idle time, so the ad
        // shows only on alternate taps.
        main.findViewById<View>(R.id.llSavedImage).performClick()
        assertEquals(SavedFileActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun twoQuickRequestsShowOneLoadingAndOneAd() {
        AdStandIn.fill = true
        launchWith(RemoteAdSettings(admob_interstisial_id = RemoteAdDetails(1)))
        val main = start(MainActivity::class.java)
        // The notification tap and the magnifier tap come back to back, before any time runs.
        main.findViewById<View>(R.id.ivNotification).performClick()
        tapMagnifier(main)
        idle(2000)
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        assertEquals(NotificationActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Only the notification screen started. The second request was dropped, not queued.
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun splashInterstitialShowsBeforeStartRoutes() {
        AdStandIn.fill = true
        // The camera is granted, so after the ad Start routes to MainActivity rather than the
        // permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val splash = launchWith(RemoteAdSettings(admob_interstisial_splash = RemoteAdDetails(1))).get()
        idle(1000)
        splash.findViewById<View>(R.id.btnStart).performClick()
        assertTrue(InterstitialAdUpdated.adShown)
        // The ad is already shown, but the route waits until the looper runs.
        assertNull(shadowOf(splash).nextStartedActivity)
        idle()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoFillTheTapOpensAtOnceAndFailedLoadsAreRetriedTwice() {
        // fill is still false from AppTest's teardown, so every load fails and the tap opens the
        // picker without waiting.
        launchWith(RemoteAdSettings(admob_interstisial_id = RemoteAdDetails(1)))
        val main = start(MainActivity::class.java)
        tapMagnifier(main)
        assertEquals(MagnifierImagePicker::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        idle(10_000)
        // A counter of 2 after 10 s means two retries ran after failures, and no ad was kept.
        assertEquals(2, InterstitialAdUpdated.counter)
        assertNull(InterstitialAdUpdated.getInstance().mInterstitialAd)
    }

    /**
     * Turns on only the native index flag, opens MainActivity, and returns its ad_layout area once
     * loading has run.
     */
    private fun nativeArea(fill: Boolean): ViewGroup {
        AdStandIn.fill = fill
        launchWith(RemoteAdSettings(admob_native_index = RemoteAdDetails(1)))
        val main = start(MainActivity::class.java)
        idle()
        return main.findViewById(R.id.ad_layout)
    }

    @Test
    fun filledNativeAdFillsTheContainer() {
        val area = nativeArea(fill = true)
        val container = area.findViewById<ViewGroup>(R.id.native_adContainerView)
        assertEquals(View.VISIBLE, area.visibility)
        assertEquals(View.VISIBLE, container.visibility)
        assertTrue(container.getChildAt(0) is NativeAdView)
        // The shimmer placeholder is hidden once the native ad view is in the container.
        assertEquals(View.GONE, area.findViewById<View>(R.id.splash_shimmer).visibility)
    }

    @Test
    fun unfilledNativeAdHidesTheArea() {
        assertEquals(View.GONE, nativeArea(fill = false).visibility)
    }

    /** The app leaves the foreground and comes back, as ProcessLifecycleOwner reports it. */
    private fun backAndForth(controller: org.robolectric.android.controller.ActivityController<*>) {
        // ProcessLifecycleOwner's registry is driven by hand, in this order: the activity stops,
        // then the process gets ON_STOP; the activity starts, then the process gets ON_START.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        controller.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        controller.start()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    @Test
    fun appOpenAdShowsOnReturnToTheForeground() {
        AdStandIn.fill = true
        val splash = launchWith(RemoteAdSettings(admob_app_open = RemoteAdDetails(1)))
        // With the app-open flag on and fill set, the launch alone loads an app-open ad.
        assertTrue(BaseClass.appOpen != null)
        backAndForth(splash)
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is AppOpenLoading && loading.isShowing)
        // The loading dialog is built on the splash, the activity in the foreground, reached
        // through the dialog's wrapping context.
        assertEquals(splash.get(), (loading.context as ContextWrapper).baseContext)
        idle()
        assertFalse(loading.isShowing)
    }

    @Test
    fun appOpenAdWaitsWhileAnInterstitialShows() {
        AdStandIn.fill = true
        val splash = launchWith(RemoteAdSettings(admob_app_open = RemoteAdDetails(1)))
        // With the flag set as though an interstitial were on screen, returning to the foreground
        // shows no app-open loading dialog.
        OpenApp.interstitialShown = true
        backAndForth(splash)
        assertFalse(ShadowDialog.getLatestDialog() is AppOpenLoading)
    }

    @Test
    fun bannerSizeIsTheScreenWidthInDp() {
        val metrics = app.resources.displayMetrics
        // Screen width in pixels divided by density, truncated. For example, 1080 px at density
        // 2.625 gives 411.43, which becomes 411 dp.
        assertEquals((metrics.widthPixels / metrics.density).toInt(), BannerAds(start(MainActivity::class.java)).adSize.width)
    }
}
