/*
 * Stand-in for Crashlytics, which no registry serves here and whose reports need its server:
 * a logged exception is written to the log.
 */
package com.crashlytics.android

import android.util.Log

object Crashlytics {
    fun logException(throwable: Throwable) {
        Log.e("Crashlytics", "Non-fatal exception", throwable)
    }
}
