/*
 * Immutable country entry filled by Gson from the JSON keys name, dial_code and code.
 */
package com.example.phonelocator.domain

import com.google.gson.annotations.SerializedName

data class CountryCode(

    @SerializedName("name") val name: String,
    @SerializedName("dial_code") val dialCode: String,
    @SerializedName("code") val code: String

)
