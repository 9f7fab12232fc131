/*
 * Checks the launch path. The splash fetches remote config and shows Start after 1 s. The fetched
 * settings reach AdsRemoteConfigViewModel, which Koin provides. Start routes to the notification
 * screen, the main screen or the permission screen. Each test starts a new app through AppTest, so
 * Koin, Firebase and stored server values begin empty.
 */
package com.example.magnifying_glass

import android.Manifest
import android.view.View
import com.example.magnifying_glass.data.firebase.SharedPref
import com.example.magnifying_glass.data.remote_config.AdsRemoteConfigViewModel
import com.example.magnifying_glass.data.remote_config.AdsRemoteRepository
import com.example.magnifying_glass.data.remote_config.RemoteAdDetails
import com.example.magnifying_glass.data.remote_config.RemoteAdSettings
import com.example.magnifying_glass.ui.main_activity.MainActivity
import com.example.magnifying_glass.ui.notification.NotificationActivity
import com.example.magnifying_glass.ui.permission.PermissionActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class LaunchTest : AppTest() {
    /**
     * Resolved from Koin on every read, because AppTest's teardown stops Koin and each test's app
     * starts it again.
     */
    private val viewModel get() = GlobalContext.get().get<AdsRemoteConfigViewModel>()

    @Test
    fun launchFetchesDefaultsAndShowsStartAfterOneSecond() {
        // Koin is already running before any activity starts, so the repository resolves from the
        // app start alone.
        assertNotNull(GlobalContext.get().get<AdsRemoteRepository>())
        val splash = splash()
        val start = splash.findViewById<View>(R.id.btnStart)
        // At 900 ms Start is still invisible. The next 100 ms crosses the 1 s delay.
        idle(900)
        assertEquals(View.INVISIBLE, start.visibility)
        idle(100)
        assertEquals(View.VISIBLE, start.visibility)

        // With no server value, the fetched config equals the default RemoteAdSettings, and the ad
        // area stays gone.
        assertEquals(RemoteAdSettings(), viewModel.remoteConfig.value)
        assertEquals(View.GONE, splash.findViewById<View>(R.id.ad_layout).visibility)
        // single() fails if the tag logged zero entries or several. The one entry must contain
        // every flag name as a quoted JSON key.
        val json = ShadowLog.getLogsForTag("dsvkj").single().msg
        listOf("admob_app_id", "admob_interstisial_id", "admob_interstisial_splash", "admob_app_open",
            "admob_native_image_magnifier", "admob_native_index", "admob_native_live_magnifier",
            "admob_native_saved_files", "admob_native_splash", "admob_native_notification"
        ).forEach { assertTrue(it, json.contains("\"$it\"")) }
    }

    @Test
    fun serverValueReachesTheSplashAfterItsFetch() {
        // Before any fetch, getRemoteConfig returns the defaults.
        assertEquals(RemoteAdSettings(), viewModel.getRemoteConfig(app))
        FirebaseRemoteConfig.getInstance().serverValues[app.getString(R.string.remote_topic)] =
            Gson().toJson(RemoteAdSettings(admob_interstisial_id = RemoteAdDetails(1)))
        splash()
        idle()
        assertEquals(1, viewModel.remoteConfig.value!!.admob_interstisial_id.value)
        assertEquals(1, viewModel.getRemoteConfig(app).admob_interstisial_id.value)
        // A flag missing from the server JSON's RemoteAdDetails(1) keeps its default value, 0.
        assertEquals(0, viewModel.getRemoteConfig(app).admob_native_index.value)
    }

    @Test
    fun startRoutesToNotificationWhenAPushWasStored() {
        // A stored Notification flag decides the route even though the camera is also granted.
        SharedPref(app).putBoolean("Notification", true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val splash = splash()
        tapStart(splash)
        assertEquals(NotificationActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun startRoutesToMainWhenCameraIsGranted() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val splash = splash()
        tapStart(splash)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun startRoutesToPermissionScreenOtherwise() {
        // No camera permission is granted here, so Start opens the permission screen and the
        // splash finishes.
        val splash = splash()
        tapStart(splash)
        assertEquals(PermissionActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
