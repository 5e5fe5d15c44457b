/*
 * Presents the main menu and sends each choice through an interstitial ad before opening the
 * matching screen. Each of the three view-model flags shows the interstitial when it turns true.
 * The ad listener callbacks then load a fresh ad and call goToSelectedOption, which starts the
 * activity for whichever flag is set.
 */
package com.example.phonelocator.ui.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.melririo.base.ui.views.BaseActivity
import com.example.phonelocator.R
import com.example.phonelocator.databinding.ActivityHomeBinding
import com.example.phonelocator.ui.viewmodels.HomeViewModel

class HomeActivity : BaseActivity(), BaseActivity.BaseAdListener {

    private lateinit var viewModel: HomeViewModel
    private lateinit var binding: ActivityHomeBinding

    companion object {
        fun newIntent(context: Context) = Intent(context, HomeActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        viewModel = ViewModelProviders.of(this).get(HomeViewModel::class.java)

        initObservers()
        initInterstitialAd(this)
        initSmartBanner(binding.adView)

        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        // Reloads the interstitial each time the menu becomes visible again, for example after
        // returning from a chosen screen.
        loadInterstitialAd()
    }

    private fun initObservers() {

        viewModel.clickCurrentLocation.observe(this, Observer<Boolean>{ startProcess ->
            if (startProcess) {
                showInterstitial()
            }
        })

        viewModel.clickLocateNumber.observe(this, Observer<Boolean>{ startProcess ->
            if (startProcess) {
                showInterstitial()
            }
        })

        viewModel.clickCountryCodes.observe(this, Observer<Boolean>{ startProcess ->
            if (startProcess) {
                showInterstitial()
            }
        })
    }

    private fun goToSelectedOption () {

        // The first true flag wins, in the order current location, country codes, locate number.
        // For example, with clickCountryCodes and clickLocateNumber both true, only
        // CountryCodesActivity starts. With none true, the empty else does nothing.
        when (true) {
            viewModel.clickCurrentLocation.value!! -> {
                startActivity(CurrentLocationActivity.newIntent(this))
            }

            viewModel.clickCountryCodes.value!! -> {
                startActivity(CountryCodesActivity.newIntent(this))
            }

            viewModel.clickLocateNumber.value!! -> {
                startActivity(LocateNumberActivity.newIntent(this))
            }

            else -> {}
        }
    }

    /**
     * All three ad outcomes behave alike, so the chosen screen opens even when the ad fails to
     * load.
     */
    override fun onAdFailedToLoad(errorCode: Int) {
        loadInterstitialAd()
        goToSelectedOption()
    }

    override fun onAdClicked() {
        loadInterstitialAd()
        goToSelectedOption()
    }

    override fun onAdClosed() {
        loadInterstitialAd()
        goToSelectedOption()
    }

}
