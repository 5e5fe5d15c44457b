/*
 * RecyclerView adapter that shows CountryCode entries through data-bound item layouts. It keeps a
 * private list: setItems replaces it and addItems appends to it, and each sends the matching
 * change notification. onCreateViewHolder inflates an item_country_code binding. onBindViewHolder
 * passes the entry at that position to the holder, which loads it into its own item view model.
 */
package com.example.phonelocator.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.phonelocator.R
import com.example.phonelocator.databinding.ItemCountryCodeBinding
import com.example.phonelocator.domain.CountryCode
import com.example.phonelocator.ui.viewmodels.ItemCountryCodeViewModel

class CountryCodesRecyclerAdapter : RecyclerView.Adapter<CountryCodesRecyclerAdapter.ViewHolder>() {
    private var items: ArrayList<CountryCode> = arrayListOf()

    inner class ViewHolder(private val binding: ItemCountryCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Each holder has one view model, which is reused when the holder is recycled; bind
        // overwrites its values for the new entry.
        private val viewModel: ItemCountryCodeViewModel = ItemCountryCodeViewModel()

        fun bind(item: CountryCode) {
            viewModel.bind(item)
            binding.viewModel = viewModel

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<ItemCountryCodeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_country_code,
                parent,
                false
            )

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setItems(data : List<CountryCode>) {
        items.clear()
        items.addAll(data)
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged()
    }

    fun addItems(data : List<CountryCode>) {
        val currentSize = items.size
        items.addAll(data)

        // Notifies only the appended range: with 3 items and 2 added, positions 3 and 4 are
        // reported as inserted.
        notifyItemRangeInserted(currentSize, data.size)
    }


}
