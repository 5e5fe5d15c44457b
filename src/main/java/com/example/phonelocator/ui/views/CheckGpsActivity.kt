/*
 * Shows whether the app may use location and whether a location provider is on, and walks the user
 * through granting permission and turning location on before going to the home screen. onStart
 * recomputes that state into the view model's msgEnabled and gpsEnabled LiveData, which the bound
 * layout reads. Button clicks arrive as the onClickCheckIt and onClickNext LiveData, and either
 * one turning true shows an interstitial. The ad callbacks then pick the next step from
 * onClickNext: false runs the permission request, which can open the Play services
 * location-settings dialog, and true opens HomeActivity. The dialog's result comes back through
 * onActivityResult.
 */
package com.example.phonelocator.ui.views

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.melririo.base.ui.views.BaseActivity
import com.crashlytics.android.Crashlytics
import com.example.phonelocator.R
import com.example.phonelocator.databinding.ActivityCheckGpsBinding
import com.example.phonelocator.ui.viewmodels.CheckGpsViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.PermissionRequestErrorListener
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/**
 * Declared at top level, so it is visible across the whole package, not only in this class.
 */
const val TAG = "CheckGpsActivity"

/**
 * Request code given to startIntentSenderForResult for the settings dialog and matched in
 * onActivityResult to recognise that result.
 */
const val REQUEST_SETTINGS_LOCATION = 2666

class CheckGpsActivity : BaseActivity(), BaseActivity.BaseAdListener {

    private lateinit var binding: ActivityCheckGpsBinding
    private lateinit var viewModel: CheckGpsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_check_gps)
        viewModel = ViewModelProviders.of(this).get(CheckGpsViewModel::class.java)

        // Without a lifecycle owner the layout would not observe the LiveData, and its bound
        // expressions would not update when msgEnabled or gpsEnabled change.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        initObservers()
        initInterstitialAd(this)
        initSmartBanner(binding.adView)
    }

    override fun onStart() {
        super.onStart()
        loadInterstitialAd()
        // Recomputed on every start, so returning from system settings or a permission prompt
        // refreshes the message.
        initViewStateGps()
    }

    private fun initViewStateGps() {
        // Both parts must hold. For example, coarse permission granted with GPS off and network on
        // gives the enabled message.
        if (permissionLocationEnabled() && activeGps()) {
            viewModel.msgEnabled.value = R.string.msg_your_gps_is_enabled
            viewModel.gpsEnabled.value = true
        } else {
            viewModel.msgEnabled.value = R.string.msg_your_gps_is_disabled
            viewModel.gpsEnabled.value = false
        }
    }

    private fun initObservers() {
        viewModel.onClickCheckIt.observe(this, Observer<Boolean> {
            if (it) showInterstitial()
        })

        viewModel.onClickNext.observe(this, Observer<Boolean> {
            if (it) showInterstitial()
        })
    }

    /**
     * Either permission alone counts here, while checkedPermissionAndGps requires both through
     * areAllPermissionsGranted.
     */
    private fun permissionLocationEnabled(): Boolean {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Each provider is queried in its own try, so a failed query counts that provider as off and
     * the other can still make the result true. For example, GPS off and network on returns true.
     */
    private fun activeGps(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        var gpsEnabled = false
        var networkEnabled = false

        try {
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            Log.e(TAG, "CheckGPS exception: ${e.localizedMessage}")
        }

        try {
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
            Log.e(TAG, "CheckGPS exception: ${e.localizedMessage}")
        }

        return gpsEnabled || networkEnabled
    }

    /**
     * Asks for high accuracy, a 30 s interval and a 5 s fastest interval. Here the request is only
     * handed to the settings check to describe what the device must support.
     */
    private fun createLocationRequest(): LocationRequest {
        val request = LocationRequest.create()
        request.apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000
            fastestInterval = 5000
        }
        return request
    }


    /**
     * Asks the settings client whether current settings satisfy the request. On success the view
     * model is marked enabled right away. On a resolvable failure the system resolution dialog is
     * launched, and its outcome arrives in onActivityResult.
     */
    private fun changeSettingsLocation() {

        val settingsBuilder = LocationSettingsRequest.Builder()
            .addLocationRequest(createLocationRequest())
        settingsBuilder.setAlwaysShow(true)

        val task = LocationServices.getSettingsClient(this)
            .checkLocationSettings(settingsBuilder.build())


        task.addOnFailureListener(OnFailureListener { e ->
            Log.e(TAG, e.localizedMessage)
            // Only resolvable failures can be fixed by the user. Any other failure is just logged,
            // and the disabled state set by the caller stays.
            if (e is ResolvableApiException) {
                try {
                    this@CheckGpsActivity.startIntentSenderForResult(
                        e.resolution.intentSender,
                        REQUEST_SETTINGS_LOCATION, null, 0, 0, 0, null
                    )
                } catch (e: IntentSender.SendIntentException) {
                    Log.e(TAG, "task onFailure ${e.localizedMessage}")
                    Crashlytics.logException(e)
                }
            }
        })
        task.addOnSuccessListener(object : OnSuccessListener<LocationSettingsResponse> {
            override fun onSuccess(response: LocationSettingsResponse?) {
                Log.d(TAG, "Change settings correct")
                viewModel.msgEnabled.value = R.string.msg_your_gps_is_enabled
                viewModel.gpsEnabled.value = true
            }
        })

    }


    /**
     * Requests both location permissions through Dexter. If all are granted and a provider is on,
     * the state becomes enabled. If all are granted but the providers are off, it becomes disabled
     * and the settings dialog is started. If any permission is denied, it becomes disabled.
     */
    private fun checkedPermissionAndGps() {

        Dexter.withActivity(this)
            .withPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    if (report != null) {
                        if (report.areAllPermissionsGranted()) {
                            if (activeGps()) {
                                viewModel.msgEnabled.value =
                                    R.string.msg_your_gps_is_enabled
                                viewModel.gpsEnabled.value = true
                            } else {
                                viewModel.msgEnabled.value =
                                    R.string.msg_your_gps_is_disabled
                                viewModel.gpsEnabled.value = false
                                changeSettingsLocation()
                            }
                        } else {
                            viewModel.msgEnabled.value = R.string.msg_your_gps_is_disabled
                            viewModel.gpsEnabled.value = false
                        }
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing at once goes on with the system prompt without showing a custom
                    // rationale first.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener(object : PermissionRequestErrorListener {
                override fun onError(error: DexterError?) {
                }
            })
            .check()
    }




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK from the settings dialog switches the state to enabled. Any other result
        // leaves the disabled message until onStart checks the providers again.
        if (requestCode == REQUEST_SETTINGS_LOCATION && resultCode == Activity.RESULT_OK) {
            viewModel.msgEnabled.value = R.string.msg_your_gps_is_enabled
            viewModel.gpsEnabled.value = true
        }
    }

    /**
     * All three ad callbacks follow the same rule. While onClickNext is false (the check path),
     * they run the permission and GPS check and call loadInterstitialAd so another ad can follow
     * the next click. Once onClickNext is true, they open HomeActivity.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        if (!viewModel.onClickNext.value!!) {
            checkedPermissionAndGps()
            loadInterstitialAd()
        } else {
            startActivity(HomeActivity.newIntent(this))
        }
    }

    override fun onAdClicked() {
        if (!viewModel.onClickNext.value!!) {
            checkedPermissionAndGps()
            loadInterstitialAd()
        } else {
            startActivity(HomeActivity.newIntent(this))
        }
    }

    override fun onAdClosed() {
        if (!viewModel.onClickNext.value!!) {
            checkedPermissionAndGps()
            loadInterstitialAd()
        } else {
            startActivity(HomeActivity.newIntent(this))
        }
    }

    companion object{
        /**
         * Builds the explicit intent other screens use to open this activity.
         */
        fun newIntent(context: Context) = Intent(context, CheckGpsActivity::class.java)
    }
}
