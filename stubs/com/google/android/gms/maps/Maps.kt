/*
 * Stand-in for Google Maps, a renderer that these machines lack. SupportMapFragment is a plain
 * fragment that hands a GoogleMap to getMapAsync once its view exists; the map keeps its markers,
 * logs each marker added or removed and each camera move, and draws nothing.
 */
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

private const val TAG = "GoogleMap"

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()
    private val waiting = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        waiting.forEach(::handOn)
        waiting.clear()
    }

    /**
     * This stub accepts calls from any thread, unlike Google Maps, which throws when getMapAsync
     * is not called on the main thread.
     */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view == null) waiting.add(callback) else handOn(callback)
    }

    private fun handOn(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

class GoogleMap internal constructor() {
    private val markers = ArrayList<Marker>()

    fun addMarker(options: MarkerOptions): Marker {
        // A marker with no position throws NullPointerException here, where Google Maps throws
        // IllegalArgumentException.
        val marker = Marker(this, options.latLng!!, options.markerTitle)
        markers.add(marker)
        val icon = options.bitmap?.bitmap?.let { " with a ${it.width}x${it.height} icon" } ?: ""
        Log.i(TAG, "Marker added at ${marker.position} titled \"${marker.title}\"$icon; ${markers.size} on the map")
        return marker
    }

    internal fun remove(marker: Marker) {
        markers.remove(marker)
        Log.i(TAG, "Marker removed at ${marker.position}; ${markers.size} on the map")
    }

    fun moveCamera(update: CameraUpdate) {
        Log.i(TAG, "Camera moved to ${update.target} at zoom ${update.zoom}")
    }
}

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
