/*
 * Shows the device's current position on a map with one marker, and sends back and share taps
 * through an interstitial ad before acting on them. onCreate binds the view model, asks the map
 * fragment for its map and sets up ads. Once the map is ready, one high-accuracy fused location
 * request runs, and its first result places a titled marker and centres the camera on it. Back and
 * share taps only set view-model flags that trigger showInterstitial; the ad listener callbacks
 * later read those flags and either finish or open the share chooser.
 */
package com.example.phonelocator.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Looper
import androidx.core.app.ShareCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melririo.base.ui.views.BaseActivity
import com.melririo.base.util.getCityAndCodePostal
import com.example.phonelocator.R
import com.example.phonelocator.databinding.ActivityCurrentLocationBinding
import com.example.phonelocator.ui.viewmodels.CurrentLocationViewModel
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class CurrentLocationActivity : BaseActivity(),
    OnMapReadyCallback, BaseActivity.BaseAdListener {


    private lateinit var mMap: GoogleMap
    private lateinit var viewModel: CurrentLocationViewModel
    private lateinit var binding: ActivityCurrentLocationBinding
    /**
     * Set when getMyCurrentPosition starts the request, so onDestroy can cancel it if no fix has
     * arrived yet.
     */
    private var locationCallback: LocationCallback? = null

    companion object {
        fun newIntent(context: Context) = Intent(context, CurrentLocationActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_current_location)
        viewModel = ViewModelProviders.of(this).get(CurrentLocationViewModel::class.java)
        binding.viewModel = viewModel

        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady, and so the location request, runs only after the map has been delivered
        // asynchronously.
        mapFragment.getMapAsync(this)
        initInterstitialAd(this)
        initSmartBanner(binding.adView)
        initObservers()
    }

    override fun onDestroy() {
        // Leaving before the first fix would otherwise keep the request, and this activity, alive.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // A new interstitial is loaded each time the activity becomes visible, so one can be ready
        // when a tap asks for it.
        loadInterstitialAd()
    }

    private fun initObservers() {

        // Only true values act; the same flag is read again in goToNextAction to pick the action
        // after the ad.
        viewModel.clickBack.observe(this, Observer<Boolean>{ startProcess ->
            if (startProcess) {
                showInterstitial()
            }
        })

        viewModel.clickShare.observe(this, Observer<Boolean>{ startProcess ->
            if (startProcess) {
                showInterstitial()
            }
        })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        getMyCurrentPosition(googleMap)
    }

    private fun createLocationRequest(): LocationRequest {
        val lLocationRequest = LocationRequest.create()
        lLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // Intervals are in milliseconds, 30 s nominal and 5 s fastest, but only the first update
        // is used because the callback unregisters itself.
        lLocationRequest.interval = 30000
        lLocationRequest.fastestInterval = 5000
        return lLocationRequest
    }

    private fun getMyCurrentPosition(googleMap: GoogleMap) {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        fusedLocationProviderClient.requestLocationUpdates(createLocationRequest(), @SuppressLint("MissingPermission")
            object : LocationCallback() {
            override fun onLocationResult(pLocationResult: LocationResult?) {
                super.onLocationResult(pLocationResult)
                // A null result adds no marker, and the callback still unregisters below, so the
                // map then stays without a marker.
                pLocationResult?.let {
                    addMarker(googleMap, pLocationResult.lastLocation.latitude, pLocationResult.lastLocation.longitude)
                }
                // Removing itself here makes this a one-shot request: at most one marker is added
                // per map.
                fusedLocationProviderClient.removeLocationUpdates(this)

            }
        }.also { locationCallback = it }, Looper.myLooper())

    }

    private fun addMarker(googleMap: GoogleMap, latitude: Double, longitude: Double) {
        // mMap is assigned only here, so it is usable only after the first location fix.
        mMap = googleMap
        val latLng = LatLng(latitude, longitude)
        val smallMarker = resizeIcon()
        mMap.addMarker(
            MarkerOptions().position(latLng)
                .title(getCityAndCodePostal(this, latitude, longitude))
                .icon(BitmapDescriptorFactory.fromBitmap(smallMarker)))
        // Moves the camera without animation, centred on the marker at zoom 14.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14F))
    }

    private fun resizeIcon(): Bitmap {
        val imageBitmap = getDrawable(R.drawable.ic_location_pointer) as BitmapDrawable
        // Scales the pointer to 140 x 140 pixels without filtering; the cast requires the resource
        // to load as a BitmapDrawable.
        return Bitmap.createScaledBitmap(imageBitmap.bitmap, 140, 140, false)
    }

    private fun goToNextAction () {

        // clickBack is checked first, so if both flags are true the activity finishes and no share
        // chooser opens; if neither is true, nothing happens.
        if (viewModel.clickBack.value!!) {
            finish()
        } else if (viewModel.clickShare.value!!) {
            val playStoreURL = getString(R.string.url_google_play)
            ShareCompat.IntentBuilder.from(this)
                .setType("text/plain")
                .setChooserTitle(getString(R.string.title_share_app))
                .setText(getString(R.string.msg_share_app) + " " + playStoreURL)
                .startChooser()
        }
    }

    /**
     * Each ad outcome (failed, clicked or closed) requests a fresh ad and runs the pending action,
     * so a failed ad still lets the tap go through.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        loadInterstitialAd()
        goToNextAction()
    }

    override fun onAdClicked() {
        loadInterstitialAd()
        goToNextAction()
    }

    override fun onAdClosed() {
        loadInterstitialAd()
        goToNextAction()
    }
}
