/*
 * Runs getCityAndCodePostal under Robolectric with TestGeocoder as the geocoder shadow, scripting
 * TestGeocoder.answer with the addresses it returns or the exception it throws; the city helper
 * sets that answer and looks up one fixed point.
 */
package com.melririo.base.util

import com.example.phonelocator.TestGeocoder
import com.example.phonelocator.TestGeocoder.Companion.address
import com.example.phonelocator.app
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [TestGeocoder::class])
class UtilsTest {
    private fun city(vararg addresses: android.location.Address): String {
        TestGeocoder.answer = { addresses.toList() }
        return getCityAndCodePostal(app, 40.41, -3.70)
    }

    @Test
    fun cityAndPostalCodeJoinTheFirstAddressParts() {
        assertEquals("28013 Madrid (Madrid) Spain",
            city(address("28013", "Madrid", "Madrid", "Spain"), address("1", "Other", "Other", "Other")))
        // Null and empty parts are dropped with their spacing, and an empty third part leaves no
        // parentheses.
        assertEquals("Madrid Spain", city(address(null, "Madrid", "", "Spain")))
        // The third part is expected bare, without parentheses, when the parts before it are
        // empty.
        assertEquals("Madrid", city(address("", "", "Madrid", null)))
        assertEquals("", city())
    }

    @Test
    fun geocoderFailureGivesNoCity() {
        TestGeocoder.answer = { throw IOException("no network") }
        assertEquals("", getCityAndCodePostal(app, 40.41, -3.70))
    }
}
