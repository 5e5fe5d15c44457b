/*
 * Opening screen: when the view model's onClickStart emits true, it shows an interstitial.
 * Whichever ad callback follows (failed, clicked or closed) opens CheckGpsActivity. Ads are set up
 * in onCreate, and a new interstitial is loaded on each onStart, so coming back to this screen
 * readies another one.
 */
package com.example.phonelocator.ui.views

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melririo.base.ui.views.BaseActivity
import com.example.phonelocator.R
import com.example.phonelocator.databinding.ActivitySplashBinding
import com.example.phonelocator.ui.viewmodels.SplashViewModel

class SplashActivity : BaseActivity(), BaseActivity.BaseAdListener {

    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        viewModel = ViewModelProviders.of(this).get(SplashViewModel::class.java)

        initObservers()
        initInterstitialAd(this)
        initSmartBanner(binding.adView)

        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        loadInterstitialAd()
    }

    private fun initObservers() {
        viewModel.onClickStart.observe(this, Observer {
            if (it) {
                showInterstitial()
            }
        })
    }

    /**
     * The error code is ignored, so a failed load leads to the same screen as a closed or clicked
     * ad.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        startActivity(CheckGpsActivity.newIntent(this))
    }

    override fun onAdClicked() {
        startActivity(CheckGpsActivity.newIntent(this))
    }

    override fun onAdClosed() {
        startActivity(CheckGpsActivity.newIntent(this))
    }
}
