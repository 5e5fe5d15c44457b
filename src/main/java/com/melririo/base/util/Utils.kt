/*
 * Reverse-geocodes a coordinate with the device locale into one line built from the postal code,
 * locality, sub-admin area and country. Geocoder errors give an empty string, the same result as
 * no address.
 */
package com.melririo.base.util

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log

import java.io.IOException
import java.util.Locale

fun getCityAndCodePostal(context: Context, lat: Double, lng: Double): String {
    var city = ""

    val geocoder = Geocoder(context, Locale.getDefault())
    val addresses: List<Address>

    try {
        // Asks for at most one result; a null list is treated as empty.
        addresses = geocoder.getFromLocation(lat, lng, 1).orEmpty()
    } catch (exception: IllegalArgumentException) {
        Log.e("getCity", "Error: ${exception.localizedMessage}")
        return ""
    } catch (ioException: IOException) {
        Log.e("getCity", "Error ${ioException.message}")
        return ""
    }

    // Missing parts are skipped, and separators are added only after earlier text. For example,
    // "28001", "Madrid", "Madrid" and "Spain" give "28001 Madrid (Madrid) Spain".
    if (addresses.isNotEmpty()) {
        if (!addresses[0].postalCode.isNullOrEmpty()) city += addresses[0].postalCode
        if (!addresses[0].locality.isNullOrEmpty()) city += if (city.isEmpty()) addresses[0].locality else " ${addresses[0].locality}"
        if (!addresses[0].subAdminArea.isNullOrEmpty()) city += if (city.isEmpty()) addresses[0].subAdminArea else " (${addresses[0].subAdminArea})"
        if (!addresses[0].countryName.isNullOrEmpty()) city += if (city.isEmpty()) addresses[0].countryName else " ${addresses[0].countryName}"
    }

    return city
}
