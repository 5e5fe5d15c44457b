/*
 * Checks the two map screens against a device placed at fixed coordinates, with TestGeocoder
 * giving a fixed address. The tests read the map's log lines, recorded under the GoogleMap tag, to
 * see markers, removals and camera moves. They also check the share chooser and the telephone
 * field's errors.
 */
package com.example.phonelocator.ui.views

import android.content.Intent
import android.location.Location
import android.widget.ImageView
import com.example.phonelocator.R
import com.example.phonelocator.TestGeocoder
import com.example.phonelocator.deviceAt
import com.example.phonelocator.grantLocation
import com.example.phonelocator.idle
import com.example.phonelocator.launch
import com.example.phonelocator.logs
import com.example.phonelocator.providers
import com.example.phonelocator.view
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melririo.base.ui.views.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The shadow replaces Geocoder for this class, so addresses come from TestGeocoder.answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class MapScreensTest {
    /**
     * The map's log lines print positions in this exact form, so it is compared as text.
     */
    private val madrid = "LatLng(latitude=40.4168, longitude=-3.7038)"

    /**
     * Runs before each test: both location permissions granted, only GPS on, one fix delivered and
     * a single-address geocoder answer.
     */
    @Before
    fun deviceInMadrid() {
        grantLocation()
        providers(gps = true, network = false)
        deviceAt(40.4168, -3.7038)
        TestGeocoder.answer = { listOf(TestGeocoder.address("28013", "Madrid", "Madrid", "Spain")) }
    }

    @Test
    fun currentLocationMarksTheFirstFixOnly() {
        launch(CurrentLocationActivity::class.java)
        idle()
        // The title joins postal code, locality, subAdminArea in parentheses, and country name.
        val marked = listOf("Marker added at $madrid titled \"28013 Madrid (Madrid) Spain\" with a 140x140 icon; 1 on the map",
            "Camera moved to $madrid at zoom 14.0")
        assertEquals(marked, logs("GoogleMap"))
        deviceAt(41.3874, 2.1686)
        idle()
        // A second fix elsewhere adds no lines, so only the first fix is marked.
        assertEquals(marked, logs("GoogleMap"))
    }

    @Test
    fun shareOffersTheAppLink() {
        listOf<Class<out BaseActivity>>(CurrentLocationActivity::class.java, LocateNumberActivity::class.java).forEach {
            val activity = launch(it).get()
            activity.view<ImageView>(R.id.ivShare).performClick()
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            assertEquals(activity.getString(R.string.title_share_app), chooser.getStringExtra(Intent.EXTRA_TITLE))
            val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("text/plain", share.type)
            // The shared text is the message, one space, then the store link.
            assertEquals(activity.getString(R.string.msg_share_app) + " " + activity.getString(R.string.url_google_play),
                share.getStringExtra(Intent.EXTRA_TEXT))
            // Sharing must leave the screen open.
            assertFalse(activity.isFinishing)
        }
    }

    private fun LocateNumberActivity.search(number: String) {
        view<TextInputEditText>(R.id.etTelephone).setText(number)
        view<android.widget.Button>(R.id.btSearch).performClick()
        // idle runs the search's posted work before the caller reads logs.
        idle()
    }

    @Test
    fun locateNumberMarksOneRandomPointWithin50Km() {
        val activity = launch(LocateNumberActivity::class.java).get()
        idle()
        activity.search("600123456")
        activity.search("600123457")
        val map = logs("GoogleMap")
        // 7 lines: device marker and its camera, then a marker and camera for the first search,
        // then a removal, a marker and a camera for the second.
        assertEquals(map.toString(), 7, map.size)
        assertTrue(map[0].startsWith("Marker added at $madrid"))
        // The second search removes the first search marker only: the device's marker stays.
        assertTrue(map[4], map[4].startsWith("Marker removed") && map[4].endsWith("; 1 on the map"))
        assertTrue(map[5], map[5].endsWith("; 2 on the map"))
        listOf(map[3], map[6]).forEach { camera ->
            val (lat, lng, zoom) = Regex("latitude=(.+), longitude=(.+)\\) at zoom (.+)").find(camera)!!.destructured
            assertEquals("10.0", zoom)
            val distance = FloatArray(1)
            Location.distanceBetween(40.4168, -3.7038, lat.toDouble(), lng.toDouble(), distance)
            // 50 km plus 1% slack: a distance of 50,400 m passes, one of 50,600 m fails.
            assertTrue("${distance[0]} m", distance[0] < 50_000 * 1.01)
        }
    }

    @Test
    fun searchBeforeAFixMarksNothing() {
        // With no provider on, no fix arrives, so neither the device nor the search is marked.
        providers(gps = false, network = false)
        val activity = launch(LocateNumberActivity::class.java).get()
        activity.search("600123456")
        assertEquals(emptyList<String>(), logs("GoogleMap"))
    }

    @Test
    fun searchErrorsShowOnTheFieldAndClear() {
        val activity = launch(LocateNumberActivity::class.java).get()
        val field = activity.view<TextInputLayout>(R.id.tilTelephone)
        activity.search("")
        assertEquals(activity.getString(R.string.msg_error_telphone_empty), field.error)
        activity.search("60012345")
        assertEquals(activity.getString(R.string.msg_error_telephone_incorrect), field.error)
        // Both invalid searches add no marker; the one counted is the device's.
        assertEquals(1, logs("GoogleMap").count { it.startsWith("Marker added") })
        activity.search("600123456")
        assertNull(field.error)
        // A valid search clears the text and also turns error display off.
        assertFalse(field.isErrorEnabled)
        assertEquals(2, logs("GoogleMap").count { it.startsWith("Marker added") })
    }
}
