/*
 * Gson root object whose codes array holds the country entries.
 */
package com.example.phonelocator.domain

import com.google.gson.annotations.SerializedName

data class GetJsonCountryCodes(@SerializedName("codes") val countryCodes: List<CountryCode>)
