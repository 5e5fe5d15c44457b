/*
 * Initialises the OneSignal push SDK when the process starts, showing in-focus notifications as
 * notifications and unsubscribing when notifications are disabled.
 */
package com.example.phonelocator

import androidx.multidex.MultiDexApplication

import com.onesignal.OneSignal

class PhoneLocatorV1App : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        OneSignal.startInit(this)
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }
}
