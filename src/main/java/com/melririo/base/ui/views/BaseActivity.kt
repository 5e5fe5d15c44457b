/*
 * Base activity that connects Google Mobile Ads to the activity lifecycle: it starts the SDK in
 * onCreate, keeps an optional banner paused, resumed and destroyed with the activity, and runs one
 * interstitial whose outcome is reported to a listener supplied by the subclass.
 * initInterstitialAd must run before loadInterstitialAd, showInterstitial or a back press, since
 * those read the lateinit interstitial. The flags backPressed, showWhenLoaded and adShowing are
 * shared between the show request and the ad callbacks. Together they decide whether a click,
 * close or failure reaches the listener or finishes the activity.
 */
package com.melririo.base.ui.views

import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.crashlytics.android.Crashlytics
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

private val TAG = "BaseActivity"

abstract class BaseActivity : AppCompatActivity() {

    private var adView: AdView? = null
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Set by onBackPressed and cleared in onResume; while set, the end of an interstitial finishes
     * the activity instead of calling the listener.
     */
    private var backPressed = false
    /**
     * Set when a show is requested during a load, so onAdLoaded shows the ad once it arrives, or
     * onAdFailedToLoad hands the tap on.
     */
    private var showWhenLoaded = false
    /**
     * Set when the interstitial opens and cleared by the first of its click and close, so one
     * showing hands the tap on once.
     */
    private var adShowing = false
    private var baseAdListener: BaseAdListener? = null
    private var mobileAdsStatus: InitializationStatus? = null
    /**
     * Code of the last failed interstitial load, or -1 if none has failed, passed on when a show
     * finds no ad.
     */
    private var errorCode = -1

    /**
     * Receives the result of a show request that was not started by back, so the subclass can go
     * on with the action it gated behind the ad.
     */
    interface BaseAdListener {
        fun onAdClicked()
        fun onAdClosed()
        fun onAdFailedToLoad(errorCode: Int)
    }

    override fun onCreate( savedInstanceState: Bundle? ) {
        super.onCreate(savedInstanceState)

        // Initialization completes asynchronously; its status is only stored.
        MobileAds.initialize(this,
                object : OnInitializationCompleteListener{
                    override fun onInitializationComplete( initializationStatus: InitializationStatus ) {
                        mobileAdsStatus = initializationStatus
                    }
                })
    }

    /**
     * Three cases: a load in progress defers the show to the load callbacks, a loaded ad is shown,
     * and otherwise the tap ends at once. For example, with no load ever started, a tap calls
     * onAdFailedToLoad(-1), or finishes the activity after back. Nothing happens if no listener
     * was set, and no load is started here.
     */
    fun showInterstitial(){
        if(mInterstitialAd.isLoading){
            showWhenLoaded = true
            return
        }

        if( mInterstitialAd.isLoaded ){
            showWhenLoaded = false
            mInterstitialAd.show()
        } else {
            if( baseAdListener != null ){
                if( backPressed ){
                    finish()
                } else {
                    baseAdListener?.onAdFailedToLoad(errorCode)
                }
            }
        }
    }

    fun initInterstitialAd(baseAdListener: BaseAdListener) {
        // Each call builds a new interstitial with a new listener, replacing any earlier ad and
        // its pending state.
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = "ca-app-pub-0000000000000000/0000000000"

        this.baseAdListener = baseAdListener

        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                // Shows the ad for a tap that was made while the load ran.
                if( showWhenLoaded ) showInterstitial()
            }

            override fun onAdFailedToLoad(valueErrorCode: Int) {
                super.onAdFailedToLoad(valueErrorCode)
                Log.e(TAG, "Error loading mInterstitialAd -> ${valueErrorCode}")
                errorCode = valueErrorCode
                // A tap that waited for this load is handed on now, as a failure.
                if( showWhenLoaded ){
                    showWhenLoaded = false
                    showInterstitial()
                }
            }

            override fun onAdOpened() {
                super.onAdOpened()
                adShowing = true
            }

            override fun onAdClicked() {
                super.onAdClicked()
                if( !adShowing ) return
                adShowing = false
                if( backPressed ){
                    finish()
                } else {
                    baseAdListener?.onAdClicked()
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                if( !adShowing ) return
                adShowing = false
                if( backPressed ){
                    finish()
                } else {
                    baseAdListener?.onAdClosed()
                }
            }
        }
    }

    fun loadInterstitialAd(){
        // Skips the request while one is pending or an ad is ready, so a repeated call does not
        // start a second load.
        if( mInterstitialAd.isLoading || mInterstitialAd.isLoaded ) return

        mInterstitialAd.loadAd( AdRequest.Builder().build() )
    }

    /**
     * The banner may be null; every later use is null-safe, so the lifecycle overrides then do
     * nothing for it.
     */
    fun initSmartBanner( adView: AdView? ){
        this.adView = adView

        adView?.adListener = object : AdListener() {
            override fun onAdFailedToLoad(valueErrorCode: Int) {
                super.onAdFailedToLoad(valueErrorCode)
                Crashlytics.logException(Throwable("Error loading SmartBanner -> $valueErrorCode"))
                Log.e(TAG, "Error loading SmartBanner -> $valueErrorCode")
            }
        }

        adView?.loadAd( AdRequest.Builder().build() )
    }

    override fun onResume() {
        adView?.resume()
        // A return to the activity clears the back flag, so later ad results go to the listener
        // again.
        backPressed = false
        super.onResume()
    }

    override fun onPause() {
        adView?.pause()
        super.onPause()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back goes through the interstitial, and the activity finishes once the ad is clicked,
        // closed or found missing.
        backPressed = true
        showInterstitial()
    }
}
