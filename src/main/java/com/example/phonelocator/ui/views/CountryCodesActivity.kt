/*
 * Lists country calling codes parsed from a bundled JSON asset, with a banner and interstitial
 * ads. onCreate binds the layout, gives the RecyclerView a linear layout, gets the view model,
 * registers the back observer, sets up the ads and then passes the parsed list to the view model.
 * A back click reaches the activity through the clickBack LiveData and shows an interstitial. Each
 * ad callback finishes the activity once clickBack is true.
 */
package com.example.phonelocator.ui.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.melririo.base.ui.views.BaseActivity
import com.example.phonelocator.R
import com.example.phonelocator.databinding.ActivityCountryCodesBinding
import com.example.phonelocator.domain.GetJsonCountryCodes
import com.example.phonelocator.ui.viewmodels.CountryCodesViewModel
import com.google.gson.Gson

import java.io.IOException

class CountryCodesActivity : BaseActivity(), BaseActivity.BaseAdListener {

    private lateinit var binding: ActivityCountryCodesBinding
    private lateinit var viewModel: CountryCodesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_country_codes)
        initRecyclerView()

        viewModel = ViewModelProviders.of(this).get(CountryCodesViewModel::class.java)
        initObservers()

        initInterstitialAd(this)
        initSmartBanner(binding.adView)

        binding.viewModel = viewModel

        loadData()
    }


    private fun initRecyclerView() {
        // Without a layout manager the RecyclerView lays out no rows. LinearLayoutManager gives a
        // vertical list.
        binding.rvList.layoutManager = LinearLayoutManager(this)
    }


    private fun loadData() {
        // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. An
        // IOException is logged and yields an empty string instead.
        val json: String = try {
            val inputStream = assets.open("country_codes.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            Log.e("CountryCodes", "load data country codes ${ex.localizedMessage}")
            ""
        }
        // Gson maps the text onto GetJsonCountryCodes, and only its countryCodes list is passed to
        // the view model.
        val jsonCountryCodes = Gson().fromJson(json, GetJsonCountryCodes::class.java)
        viewModel.initData(jsonCountryCodes.countryCodes)
    }

    private fun initObservers() {
        viewModel.clickBack.observe(this, Observer<Boolean> {
            if (it) showInterstitial()
        })
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, before the user can press back and trigger showInterstitial.
        loadInterstitialAd()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        // Ad events that happen before back was clicked leave the screen open. After the click,
        // any of the three ends the activity.
        if (viewModel.clickBack.value!!) finish()
    }

    override fun onAdClicked() {
        if (viewModel.clickBack.value!!) finish()
    }

    override fun onAdClosed() {
        if (viewModel.clickBack.value!!) finish()
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, CountryCodesActivity::class.java)
    }
}
