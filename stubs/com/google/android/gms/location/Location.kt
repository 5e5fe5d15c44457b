/*
 * Stand-in for Google Play services location, which these machines lack. The fused provider hands
 * on to Android's own LocationManager, the device: the freshest last known location of an enabled
 * GPS or network provider, then that provider's updates. The settings client succeeds when the GPS
 * or network provider is on, and otherwise fails with a ResolvableApiException whose resolution
 * opens the system's location settings.
 */
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

private val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)

private fun Context.locationManager() = getSystemService(Context.LOCATION_SERVICE) as LocationManager

private fun LocationManager.enabledProviders() = PROVIDERS.filter { isProviderEnabled(it) }

object LocationServices {
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    fun getSettingsClient(context: Context) = SettingsClient(context)
}

class LocationRequest private constructor() {
    var priority = PRIORITY_HIGH_ACCURACY
    /** Milliseconds between updates, as asked of the device. */
    var interval = 0L
    var fastestInterval = 0L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        fun create() = LocationRequest()
    }
}

open class LocationCallback {
    open fun onLocationResult(pLocationResult: LocationResult?) {}
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location
        get() = locations.last()
}

class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.locationManager()

    /** Nothing is delivered while no provider is on. */
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?) {
        val providers = manager.enabledProviders()
        val last = providers.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        val provider = last?.provider ?: providers.firstOrNull() ?: return
        val handler = Handler(looper ?: Looper.getMainLooper())
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        if (last != null) {
            handler.post { if (listeners[callback] === listener) listener.onLocationChanged(last) }
        }
        manager.requestLocationUpdates(provider, maxOf(request.interval, request.fastestInterval), 0f, listener, handler.looper)
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
    }

    /** Kept by the service, as in Play services, so any client removes a callback by itself. */
    private companion object {
        val listeners = HashMap<LocationCallback, LocationListener>()
    }
}

/** The check below asks only whether a provider is on, so the request keeps nothing. */
class LocationSettingsRequest private constructor() {
    class Builder {
        fun addLocationRequest(request: LocationRequest) = this

        fun setAlwaysShow(show: Boolean) = this

        fun build() = LocationSettingsRequest()
    }
}

class LocationSettingsResponse internal constructor()

class SettingsClient internal constructor(private val context: Context) {
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        if (context.locationManager().enabledProviders().isNotEmpty()) {
            return Tasks.forResult(LocationSettingsResponse())
        }
        val settings = PendingIntent.getActivity(context, 0,
            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forException(ResolvableApiException(
            Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", settings)))
    }
}
