/*
 * Stand-in for the OneSignal 3.x client: the served one needs Firebase messaging versions that are
 * not served, and push needs a server. The builder keeps its settings and init() logs them.
 */
package com.onesignal

import android.content.Context
import android.util.Log

object OneSignal {
    enum class OSInFocusDisplayOption { Notification }

    fun startInit(context: Context) = Builder(context)

    class Builder internal constructor(private val context: Context) {
        private var inFocusDisplaying: OSInFocusDisplayOption? = null
        private var unsubscribeWhenNotificationsAreDisabled = false

        fun inFocusDisplaying(option: OSInFocusDisplayOption) = apply { inFocusDisplaying = option }

        fun unsubscribeWhenNotificationsAreDisabled(set: Boolean) =
            apply { unsubscribeWhenNotificationsAreDisabled = set }

        fun init() {
            Log.i("OneSignal", "Registered ${context.packageName}: in focus shown as $inFocusDisplaying, " +
                "unsubscribed when notifications are disabled: $unsubscribeWhenNotificationsAreDisabled")
        }
    }
}
