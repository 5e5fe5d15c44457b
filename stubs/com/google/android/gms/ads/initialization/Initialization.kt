/*
 * Stand-in for Google Play services ads' initialization types (see ../Ads.kt): no mediation
 * adapter is there, so the status holds nothing.
 */
package com.google.android.gms.ads.initialization

interface InitializationStatus

interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
