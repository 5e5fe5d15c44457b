/*
 * Checks the navigation between the app's screens and how taps are held back by interstitial ads.
 * Each test launches activities with launch or follow. It then reads the intents they start, which
 * assertStarted consumes, and the messages logged under BaseActivity, OneSignal and Crashlytics.
 * adShownClickedAndClosed replays an interstitial's listener events through reflection, so the
 * tests can check what a closed ad starts.
 */
package com.example.phonelocator.ui.views

import android.view.KeyEvent
import com.example.phonelocator.R
import com.example.phonelocator.app
import com.example.phonelocator.assertStarted
import com.example.phonelocator.follow
import com.example.phonelocator.idle
import com.example.phonelocator.launch
import com.example.phonelocator.logs
import com.example.phonelocator.view
import com.google.android.gms.ads.InterstitialAd
import com.melririo.base.ui.views.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each test gets a fresh application, so log lists start empty apart from what the application
 * logs while starting.
 */
@RunWith(RobolectricTestRunner::class)
class AppFlowTest {

    /**
     * All six screens that extend BaseActivity, used by the per-screen checks below.
     */
    private val screens = listOf<Class<out BaseActivity>>(SplashActivity::class.java, CheckGpsActivity::class.java,
        HomeActivity::class.java, CurrentLocationActivity::class.java,
        LocateNumberActivity::class.java, CountryCodesActivity::class.java)

    @Test
    fun startRegistersForNotificationsAndOpensTheSplash() {
        // Checked before any activity is launched, so this line must be logged while the
        // application itself is created.
        assertEquals(listOf("Registered com.example.phonelocator: in focus shown as Notification, " +
            "unsubscribed when notifications are disabled: true"), logs("OneSignal"))
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val splash = launch(SplashActivity::class.java, launcher).get()
        assertEquals(splash.getString(R.string.action_start), splash.view<android.widget.Button>(R.id.btStart).text)
        // Exactly one banner line is expected for the single screen launched.
        assertEquals(listOf("Error loading SmartBanner -> 3"), logs("BaseActivity").filter { "Banner" in it })
    }

    @Test
    fun everyScreenLoadsABannerAndAnInterstitial() {
        screens.forEach { launch(it) }
        val logged = logs("BaseActivity")
        // One banner failure and one interstitial failure per launched screen: six of each for six
        // screens.
        assertEquals(screens.size, logged.count { it == "Error loading SmartBanner -> 3" })
        assertEquals(screens.size, logged.count { it == "Error loading mInterstitialAd -> 3" })
        // Crashlytics is expected to log exactly once for each screen launched.
        assertEquals(screens.size, logs("Crashlytics").size)
    }

    @Test
    fun splashStartOpensTheGpsCheck() {
        val splash = launch(SplashActivity::class.java).get()
        splash.view<android.widget.Button>(R.id.btStart).performClick()
        // The tap starts CheckGpsActivity at once; follow consumes that intent and launches the
        // screen.
        follow(splash, CheckGpsActivity::class.java)
        splash.adShownClickedAndClosed()
        // Closing the ad starts CheckGpsActivity a second time, and the next check pins that
        // nothing beyond it was started.
        assertStarted(splash, CheckGpsActivity::class.java)
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun gpsCheckNextOpensHome() {
        val check = launch(CheckGpsActivity::class.java).get()
        check.view<android.widget.Button>(R.id.btNext).performClick()
        follow(check, HomeActivity::class.java)
    }

    @Test
    fun homeOpensOnlyTheTappedChoice() {
        // Each button is paired with the screen it must start; a fresh Home is launched per pair,
        // so the intents of one pair never leak into the next.
        mapOf(R.id.btCurrentLocation to CurrentLocationActivity::class.java,
            R.id.btLocateNumber to LocateNumberActivity::class.java,
            R.id.btCountryCodes to CountryCodesActivity::class.java).forEach { (button, screen) ->
            val home = launch(HomeActivity::class.java).get()
            home.view<android.widget.Button>(button).performClick()
            follow(home, screen)
            // Only the tapped screen was started, with no second activity.
            assertNull(shadowOf(home).nextStartedActivity)
            home.adShownClickedAndClosed()
            // The ad's close starts the same screen again, and nothing else follows it.
            assertStarted(home, screen)
            assertNull(shadowOf(home).nextStartedActivity)
        }
    }

    @Test
    fun backIconAndBackKeyFinishTheScreen() {
        // Only these three screens have the ivBack icon; the back key is checked on all six below.
        listOf(CurrentLocationActivity::class.java, LocateNumberActivity::class.java,
            CountryCodesActivity::class.java).forEach {
            val activity = launch(it).get()
            activity.view<android.widget.ImageView>(R.id.ivBack).performClick()
            assertTrue(it.simpleName, activity.isFinishing)
        }
        screens.forEach {
            val activity = launch(it).get()
            // Both down and up are dispatched, because back handling runs on the up event of a
            // tracked press.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
            assertTrue(it.simpleName, activity.isFinishing)
        }
    }

    @Test
    fun aTapWaitsWhileTheInterstitialLoads() {
        val home = launch(HomeActivity::class.java).get()
        home.view<android.widget.Button>(R.id.btCountryCodes).performClick()
        // The interstitial load at launch already failed, so this first tap is handed on at once.
        assertStarted(home, CountryCodesActivity::class.java)
        // That failure started the next load: a tap now waits for it instead of being handed on.
        home.view<android.widget.Button>(R.id.btLocateNumber).performClick()
        // Nothing is started yet: this tap waits on the load that the previous failure began.
        assertNull(shadowOf(home).nextStartedActivity)
        // When that load fails, the waiting tap is handed on as a failure.
        idle()
        // follow checks that exactly the waiting target was started.
        follow(home, LocateNumberActivity::class.java)
    }

    /** One showing of an interstitial that the user clicks, then closes, as the ad's listener hears it. */
    private fun BaseActivity.adShownClickedAndClosed() {
        // getDeclaredField only sees fields declared on BaseActivity itself, and isAccessible
        // allows reading it while private.
        val field = BaseActivity::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }
        (field.get(this) as InterstitialAd).adListener!!.run { onAdOpened(); onAdClicked(); onAdClosed() }
    }
}
