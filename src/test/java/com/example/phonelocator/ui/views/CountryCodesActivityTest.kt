/*
 * Checks that the country code list shows every entry of the country_codes.json asset. The test
 * reads the asset directly, compares the adapter's item count with it, then checks the dial code
 * and name of the first and last rows.
 */
package com.example.phonelocator.ui.views

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.phonelocator.R
import com.example.phonelocator.app
import com.example.phonelocator.idle
import com.example.phonelocator.launch
import com.example.phonelocator.view
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CountryCodesActivityTest {
    @Test
    fun listShowsEveryCodeOfTheAsset() {
        // The expected data is read from the same asset the app ships, so a change to the file
        // changes the test's expectations too.
        val codes = JSONObject(app.assets.open("country_codes.json").reader().readText()).getJSONArray("codes")
        val list = launch(CountryCodesActivity::class.java).get().view<RecyclerView>(R.id.rvList)
        assertEquals(codes.length(), list.adapter!!.itemCount)
        // The first and last positions catch a list that is cut short or shifted.
        listOf(0, codes.length() - 1).forEach { position ->
            list.scrollToPosition(position)
            // idle lets the scroll lay out the row, otherwise findViewHolderForAdapterPosition
            // returns null and the !! fails.
            idle()
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            val code = codes.getJSONObject(position)
            assertEquals(code.getString("dial_code"), row.findViewById<TextView>(R.id.tvExtension)!!.text.toString())
            assertEquals(code.getString("name"), row.findViewById<TextView>(R.id.tvCountryName)!!.text.toString())
        }
    }
}
