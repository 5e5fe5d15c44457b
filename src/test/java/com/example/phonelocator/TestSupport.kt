/*
 * Shared helpers for the Robolectric tests. They reach the application and run the main looper,
 * grant location permissions, switch providers and deliver fixes through the shadow
 * LocationManager. They also launch activities, check which activity another one started and read
 * ShadowLog messages. TestGeocoder shadows Geocoder and answers with whatever a test puts in its
 * companion answer.
 */
package com.example.phonelocator

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * A getter, so each use reads the application Robolectric built for the current test.
 */
val app get() = RuntimeEnvironment.getApplication()

/** Runs what is due on the main looper, the next frame's bindings included. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

/**
 * With no arguments both coarse and fine location are granted; a test may pass just one to check
 * that one suffices.
 */
fun grantLocation(vararg permissions: String = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) =
    shadowOf(app).grantPermissions(*permissions)

private fun locationManager() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

/**
 * Both providers are set each call, so an earlier test's setting never carries over inside one
 * test.
 */
fun providers(gps: Boolean, network: Boolean) {
    val manager = locationManager()
    manager.setProviderEnabled(LocationManager.GPS_PROVIDER, gps)
    manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, network)
}

/**
 * The fix is tagged as GPS and stamped with the current time; simulateLocation hands it to the
 * shadow manager's registered listeners.
 */
fun deviceAt(latitude: Double, longitude: Double) {
    val location = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
    }
    locationManager().simulateLocation(location)
}

/**
 * setup() drives create, start, resume and visible; idle() then runs posted work such as pending
 * bindings.
 */
fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): ActivityController<T> =
    Robolectric.buildActivity(type, intent).setup().also { idle() }

/** The intent of the activity that [from] started last, which must be a [type]. */
fun assertStarted(from: Activity, type: Class<out Activity>): Intent {
    // nextStartedActivity removes the intent it returns, so a later call sees the next start or
    // null.
    val intent = shadowOf(from).nextStartedActivity
    // A null intent fails here because its class name compares as null.
    org.junit.Assert.assertEquals(type.name, intent?.component?.className)
    return intent
}

/** The activity that [from] started last, started as Android would. */
fun <T : Activity> follow(from: Activity, type: Class<T>): T = launch(type, assertStarted(from, type)).get()

/**
 * Only the message text is kept, in logging order.
 */
fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

/**
 * Throws when the id is absent from the current layout.
 */
fun <T : android.view.View> Activity.view(id: Int): T = findViewById<T>(id)!!

/** The device's geocoder, answering what a test gives it. */
@org.robolectric.annotation.Implements(android.location.Geocoder::class)
class TestGeocoder {
    /**
     * Returns at most maxResults entries of the test's answer; the coordinates are ignored.
     */
    @org.robolectric.annotation.Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<android.location.Address> =
        answer().take(maxResults)

    companion object {
        // Defaults to no addresses; the value lives in the companion, so it stays as set until a
        // test replaces it.
        var answer: () -> List<android.location.Address> = { emptyList() }

        // Any part may be null; Locale.US fixes the address locale regardless of the device.
        fun address(postalCode: String?, locality: String?, subAdminArea: String?, countryName: String?) =
            android.location.Address(java.util.Locale.US).also {
                it.postalCode = postalCode
                it.locality = locality
                it.subAdminArea = subAdminArea
                it.countryName = countryName
            }
    }
}
