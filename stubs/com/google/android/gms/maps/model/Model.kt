/*
 * Stand-in for Google Maps' model types (see ../Maps.kt): plain holders of what the markers are
 * given, since nothing is drawn.
 */
package com.google.android.gms.maps.model

import android.graphics.Bitmap

import com.google.android.gms.maps.GoogleMap

data class LatLng(val latitude: Double, val longitude: Double)

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}

class MarkerOptions {
    internal var latLng: LatLng? = null
    internal var markerTitle: String? = null
    internal var bitmap: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { this.latLng = latLng }

    fun title(title: String?) = apply { markerTitle = title }

    fun icon(icon: BitmapDescriptor?) = apply { bitmap = icon }
}

class Marker internal constructor(private val map: GoogleMap, val position: LatLng, val title: String?) {
    fun remove() = map.remove(this)
}
