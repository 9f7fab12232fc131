package com.example.magnifying_glass

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.example.magnifying_glass.data.ads.InterstitialAdUpdated
import com.google.android.gms.ads.AdStandIn
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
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
 * Each test gets the app as its host starts it (BaseClass from the manifest); this puts back what
 * outlives one Application in the JVM: Koin, FirebaseApp and the stand-ins' state.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: BaseClass get() = RuntimeEnvironment.getApplication() as BaseClass

    /** A device's clock is well past boot; onSingleClick drops taps in its first 1.2 s. */
    @Before
    fun clockPastBoot() = ShadowSystemClock.advanceBy(Duration.ofSeconds(10))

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
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** Runs the main looper through [millis] of posted work. */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** The activity the last startActivity call asked for, started as the system would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(cls.name, intent.component?.className)
        return start(cls, intent)
    }

    private val loadedAdField = InterstitialAdUpdated::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
}
