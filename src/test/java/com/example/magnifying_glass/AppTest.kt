package com.example.magnifying_glass

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.example.magnifying_glass.data.ads.InterstitialAdUpdated
import com.example.magnifying_glass.ui.splash_screen.SplashScreenActivity
import com.google.android.gms.ads.AdStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * Creates the content providers the manifest declares (FirebaseApp's and ProcessLifecycleOwner's
 * start-up among them), as the system does when the app's process starts; Robolectric does not.
 */
fun startManifestProviders(app: Application) {
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/**
 * Each test gets the app as its host starts it (BaseClass from the manifest); this puts back what
 * outlives one Application in the JVM: Koin, FirebaseApp and the stand-ins' state.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: BaseClass get() = RuntimeEnvironment.getApplication() as BaseClass

    /** A device's clock is well past boot; onSingleClick drops taps in its first 1.2 s. */
    @Before
    fun startLikeADevice() {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10))
        startManifestProviders(app)
    }

    @After
    fun resetProcess() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        FirebaseRemoteConfig.getInstance().serverValues.clear()
        AdStandIn.fill = false
        InterstitialAdUpdated.getInstance().apply { if (mInterstitialAd != null) loadedAdField.set(this, null) }
        InterstitialAdUpdated.counter = 0
        InterstitialAdUpdated.adShown = false
        InterstitialAdUpdated.onCloseCallback = null
        // FileProvider caches each authority's roots, which name this test's temporary folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Starts the launcher activity the manifest names, as the host does. */
    fun splash(): SplashScreenActivity {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, launch.component!!.className)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, launch).setup().get()
    }

    /** Waits out the splash's 1 s delay and taps Start. */
    fun tapStart(splash: SplashScreenActivity) {
        idle(1000)
        splash.findViewById<View>(R.id.btnStart).performClick()
        idle()
    }

    /** Runs the main looper through [millis] of posted work. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private val loadedAdField = InterstitialAdUpdated::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
}
