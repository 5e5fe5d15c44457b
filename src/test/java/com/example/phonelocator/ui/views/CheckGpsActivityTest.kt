/*
 * Checks the GPS check screen's enabled and disabled states. assertState reads the message text,
 * the Next button's tint and the check icon's colour filter after the looper has run. checkIt taps
 * the check button, follows into the DexterActivity that asks for permissions and answers that
 * request as granted or denied. The tests combine permissions, the providers set through
 * TestSupport and results from the location settings dialog.
 */
package com.example.phonelocator.ui.views

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.widget.TextView
import com.example.phonelocator.R
import com.example.phonelocator.follow
import com.example.phonelocator.grantLocation
import com.example.phonelocator.idle
import com.example.phonelocator.launch
import com.example.phonelocator.providers
import com.example.phonelocator.view
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Permissions and providers set in one test do not carry into the next, because each test gets a
 * fresh application.
 */
@RunWith(RobolectricTestRunner::class)
class CheckGpsActivityTest {

    /**
     * idle runs first so that posted work and pending bindings have updated the views before they
     * are read.
     */
    private fun CheckGpsActivity.assertState(enabled: Boolean) {
        idle()
        val message = if (enabled) R.string.msg_your_gps_is_enabled else R.string.msg_your_gps_is_disabled
        assertEquals(getString(message), view<TextView>(R.id.tvMsgCheckGps).text.toString())
        val tint = view<TextView>(R.id.btNext).backgroundTintList
        val filter = view<android.widget.ImageView>(R.id.ivCheckIt).colorFilter
        if (enabled) {
            // Enabled means no background tint and no colour filter at all, not merely a different
            // colour.
            assertNull(tint)
            assertNull(filter)
        } else {
            // Disabled means the colorDisabled tint on Next and some filter on the icon.
            assertEquals(getColor(R.color.colorDisabled), tint!!.defaultColor)
            assertNotNull(filter)
        }
    }

    /** Taps "Check it" and answers the permission prompt that Dexter shows, as the user would. */
    private fun CheckGpsActivity.checkIt(grant: Boolean) {
        view<TextView>(R.id.btCheckGps).performClick()
        idle()
        val dexter = follow(this, DexterActivity::class.java)
        // When Dexter asked for nothing, no answer is sent and the screen goes on without a prompt
        // result.
        val request = shadowOf(dexter).lastRequestedPermission
        if (request != null) {
            // Every requested permission gets the same answer, with the array sized to the
            // request.
            val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { result })
        }
        idle()
    }

    @Test
    fun stateOnStartFollowsPermissionAndProviders() {
        providers(gps = false, network = true)
        // Network on with no permission yet gives disabled; the permission alone decides this
        // first launch.
        launch(CheckGpsActivity::class.java).get().assertState(enabled = false)

        // Coarse location alone is enough when the network provider is on.
        grantLocation(Manifest.permission.ACCESS_COARSE_LOCATION)
        launch(CheckGpsActivity::class.java).get().assertState(enabled = true)

        providers(gps = false, network = false)
        // With the permission kept but both providers off, the screen is disabled again.
        launch(CheckGpsActivity::class.java).get().assertState(enabled = false)
    }

    @Test
    fun checkItGrantedWithAProviderOnIsEnabled() {
        providers(gps = true, network = false)
        val activity = launch(CheckGpsActivity::class.java).get()
        // GPS is on but no permission is held at launch, so the start state is disabled.
        activity.assertState(enabled = false)
        activity.checkIt(grant = true)
        activity.assertState(enabled = true)
    }

    @Test
    fun checkItWithProvidersOffOpensTheSettingsDialog() {
        providers(gps = false, network = false)
        val activity = launch(CheckGpsActivity::class.java).get()
        activity.checkIt(grant = true)
        // Permission granted but no provider on keeps the screen disabled and asks for the
        // settings dialog.
        activity.assertState(enabled = false)
        val dialog = shadowOf(activity).nextStartedActivityForResult
        // The dialog is started for a result under REQUEST_SETTINGS_LOCATION.
        assertEquals(REQUEST_SETTINGS_LOCATION, dialog.requestCode)

        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_CANCELED, null)
        // A cancelled dialog leaves the state disabled.
        activity.assertState(enabled = false)
        shadowOf(activity).receiveResult(dialog.intent, Activity.RESULT_OK, null)
        // RESULT_OK turns the screen enabled even though the shadow providers are still off.
        activity.assertState(enabled = true)
    }

    @Test
    fun checkItRefusedIsDisabled() {
        providers(gps = true, network = true)
        val activity = launch(CheckGpsActivity::class.java).get()
        activity.checkIt(grant = false)
        // A denied prompt stays disabled even with both providers on.
        activity.assertState(enabled = false)
    }
}
