/*
 * Stand-in for Google Play services ads. Ads are served by Google Play services and an ad server,
 * neither of which is on these machines: every load, of a banner or of an interstitial, ends in
 * onAdFailedToLoad with the no-fill code, posted on the main looper, and nothing is ever shown.
 */
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

open class AdListener {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(errorCode: Int) {}
    open fun onAdOpened() {}
    open fun onAdClicked() {}
    open fun onAdClosed() {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

object MobileAds {
    /** No adapter is there to start, so initialization completes at once. */
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(object : InitializationStatus {})
    }
}

/** One load at a time: it stays in progress until its outcome is posted on the main looper. */
private class AdLoad(private val listener: () -> AdListener?) {
    private val handler = Handler(Looper.getMainLooper())
    private val fail = Runnable {
        isLoading = false
        listener()?.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
    }
    var isLoading = false
        private set

    fun start() {
        isLoading = true
        handler.post(fail)
    }

    fun cancel() {
        isLoading = false
        handler.removeCallbacks(fail)
    }
}

/** The banner view that the layouts place. */
class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    var adListener: AdListener? = null
    private val load = AdLoad { adListener }

    fun loadAd(request: AdRequest) = load.start()

    fun resume() {}

    fun pause() {}

    fun destroy() = load.cancel()
}

class InterstitialAd(context: Context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private val load = AdLoad { adListener }

    val isLoading: Boolean
        get() = load.isLoading

    /** No load ever fills. */
    val isLoaded: Boolean
        get() = false

    fun loadAd(request: AdRequest) = load.start()

    fun show() {
        Log.w("InterstitialAd", "$adUnitId: no ad is loaded, nothing is shown")
    }
}
