/*
 * Shows a map centred on the device's position and, on request, drops a pin at a random point
 * within 50 km of it, with interstitial ads placed in front of each user action. onCreate sets up
 * the binding and ads and asks for the map. onMapReady stores the map and starts a location
 * request, and its first result places the user's marker. Back, share and search clicks only set
 * view-model flags and show an interstitial. Whichever ad callback follows (failed, clicked or
 * closed) runs goToNextAction, which picks the action from those flags.
 */
package com.example.phonelocator.ui.views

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
import com.example.phonelocator.databinding.ActivityLocateNumberBinding
import com.example.phonelocator.ui.viewmodels.LocateNumberViewModel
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
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import java.util.Random
import kotlin.math.sin
import kotlin.math.sqrt

class LocateNumberActivity : BaseActivity(), OnMapReadyCallback, BaseActivity.BaseAdListener {
    companion object {
        fun newIntent(context: Context): Intent = Intent(context, LocateNumberActivity::class.java)
    }

    private lateinit var binding: ActivityLocateNumberBinding
    private lateinit var viewModel: LocateNumberViewModel

    /**
     * Set in onMapReady. addMarker relies on it and is only reached from a location result or a
     * search, and both of those come after the map is ready.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Holds the first fix and stays null until it arrives, so a search made before then does
     * nothing.
     */
    private var myLocation: LocationResult? = null
    /**
     * Only one search pin is kept at a time. The user's own marker is never stored, so it stays on
     * the map.
     */
    private var lastSearchMarker: Marker? = null
    /**
     * Kept so onDestroy can unregister the request if no fix has arrived yet.
     */
    private var locationCallback: LocationCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_locate_number)
        viewModel = ViewModelProviders.of(this).get(LocateNumberViewModel::class.java)
        binding.viewModel = viewModel

        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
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
        loadInterstitialAd()
    }

    private fun initObservers() {
        viewModel.clickBack.observe(this, Observer {
            if (it) {
                showInterstitial()
            }
        })
        viewModel.clickShare.observe(this, Observer {
            if (it) {
                showInterstitial()
            }
        })
        viewModel.clickSearch.observe(this, Observer {
            if (it) {
                showInterstitial()
            }
        })
    }

    /**
     * Location is requested only from here, so every marker is added after mMap is set.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        getMyCurrentPosition()
    }

    /**
     * The 30 s interval and 5 s fastest interval matter little here, because the callback
     * unregisters after its first result.
     */
    private fun createLocationRequest(): LocationRequest =
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 30000
            fastestInterval = 5000
        }

    private fun getMyCurrentPosition() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
        // Looper.myLooper() is the main thread's looper here, because onMapReady is called on the
        // main thread, so results arrive where map calls are allowed.
        fusedLocationProviderClient.requestLocationUpdates(
            createLocationRequest(),
            object : LocationCallback() {
                override fun onLocationResult(pLocationResult: LocationResult?) {
                    super.onLocationResult(pLocationResult)
                    if (pLocationResult != null) {
                        myLocation = pLocationResult
                        addMarker(
                            pLocationResult.lastLocation.latitude,
                            pLocationResult.lastLocation.longitude,
                            14f
                        )
                    }
                    // Runs whether or not a result came, so this request yields at most one
                    // marker.
                    fusedLocationProviderClient.removeLocationUpdates(this)
                }
            }.also { locationCallback = it },
            Looper.myLooper()
        )
    }

    /**
     * Returns the marker so a search can remove it later. moveCamera jumps to the given zoom
     * without animation: 14 for the user's position and 10 for a search result.
     */
    private fun addMarker(latitude: Double, longitude: Double, zoom: Float): Marker {
        val latLng = LatLng(latitude, longitude)
        val iconSize = resizeIcon()
        val marker = mMap.addMarker(
            MarkerOptions().apply {
                position(latLng)
                title(getCityAndCodePostal(this@LocateNumberActivity, latitude, longitude))
                icon(BitmapDescriptorFactory.fromBitmap(iconSize))
            }
        )
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom))
        return marker
    }

    private fun resizeIcon(): Bitmap {
        val bitmapDraw = getDrawable(R.drawable.ic_location_pointer) as BitmapDrawable
        val bitmap = bitmapDraw.bitmap
        // Scales to a fixed 140 by 140 pixels regardless of screen density, with filtering off.
        return Bitmap.createScaledBitmap(bitmap, 140, 140, false)
    }

    /**
     * Checks the flags in the order back, share, search, so if more than one were true only the
     * first would run.
     */
    private fun goToNextAction() {
        when {
            viewModel.clickBack.value!! -> {
                finish()
            }
            viewModel.clickShare.value!! -> {
                val textToShare = getString(R.string.url_google_play)
                ShareCompat.IntentBuilder.from(this)
                    .setType("text/plain")
                    .setChooserTitle(getString(R.string.title_share_app))
                    .setText(getString(R.string.msg_share_app) + " " + textToShare)
                    .startChooser()
            }
            viewModel.clickSearch.value!! -> {
                // Before the first location fix there is no point to search around: nothing is marked.
                val lastLocation = myLocation?.lastLocation ?: return
                val randomLocation: LatLng = getRandomLocation(
                    lastLocation.latitude,
                    lastLocation.longitude,
                    50 * 1000
                ) // Search in a radius of 50km
                lastSearchMarker?.remove()
                lastSearchMarker =
                    addMarker(randomLocation.latitude, randomLocation.longitude, 10f)
            }
        }
    }

    /**
     * Picks a point spread evenly over a disc rather than clustered at its centre. Taking sqrt(u)
     * for the distance spreads points evenly by area, and t is a uniform angle.
     */
    private fun getRandomLocation(
        latitude: Double,
        longitude: Double,
        radius: Int
    ): LatLng {
        val random = Random()

        // Roughly 111000 metres per degree
        val radiusInDegrees = (radius / 111000f).toDouble()

        val u: Double = random.nextDouble()
        val v: Double = random.nextDouble()
        val w: Double = radiusInDegrees * sqrt(u)
        val t = 2 * Math.PI * v
        val x = w * Math.cos(t)
        val y = w * sin(t)

        // Adjust the x-coordinate for the shrinking of the east-west distances
        val new_x = x / Math.cos(Math.toRadians(latitude))
        val finalLatitude = y + latitude
        val finalLongitude = new_x + longitude
        return LatLng(finalLatitude, finalLongitude)
    }

    /**
     * All three ad outcomes reload the next interstitial and then carry out the pending action, so
     * the action runs whether or not an ad was shown.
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
