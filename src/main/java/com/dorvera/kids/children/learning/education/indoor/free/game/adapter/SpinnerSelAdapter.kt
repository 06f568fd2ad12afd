/*
 * Backs a selectable list that can also be searched. allItems holds every row added, shownItems
 * holds the rows the last filter kept, and getView draws shownItems. Selection is a flag on each
 * Spinner item, so changeSelection and selectedAll read and write the same objects whatever the
 * filter shows. Search narrows the list only after setFilterable(true); until then every filter
 * run restores the full list.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import com.dorvera.kids.children.learning.education.indoor.free.game.R
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.SpinnerItemBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Spinner
import java.util.Locale

/**
 * Rows of the chooser in Utils.showSpinner. Positions are those of the shown (filtered) rows; the
 * selection lives in the Spinner items themselves, so it survives filtering.
 */
class SpinnerSelAdapter(private val context: Context) : BaseAdapter(), Filterable {

    private val allItems = ArrayList<Spinner>()
    private var shownItems = ArrayList<Spinner>()
    private var isFilterable = false

    /**
     * Reads allItems, not shownItems, so rows hidden by the current filter still count, in the
     * order they were added.
     */
    val selectedAll: ArrayList<Spinner>
        get() = ArrayList(allItems.filter { it.selected })

    fun setFilterable(filterable: Boolean) {
        isFilterable = filterable
    }

    /**
     * Appends rather than replaces, and resets shownItems to every row, which drops any filter in
     * effect.
     */
    fun addAll(data: ArrayList<Spinner>) {
        allItems.addAll(data)
        shownItems = ArrayList(allItems)
        notifyDataSetChanged()
    }

    /**
     * With multi the row's selection flips; without it the row becomes the only one selected.
     */
    fun changeSelection(position: Int, multi: Boolean) {
        // position indexes the shown rows, so after filtering, position 0 can be a row far down
        // allItems.
        val item = shownItems[position]
        if (multi) {
            item.selected = !item.selected
        } else {
            // Clears the flag across allItems, hidden rows too, so only one row stays selected
            // even when the filter hides the old selection.
            allItems.forEach { it.selected = false }
            item.selected = true
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = shownItems.size

    override fun getItem(position: Int): Spinner = shownItems[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is rebound instead of inflating a new one.
        val binding = if (convertView == null) {
            SpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            SpinnerItemBinding.bind(convertView)
        }
        val item = shownItems[position]
        binding.root.text = item.title
        binding.root.setBackgroundResource(if (item.selected) R.drawable.selected_bg else R.drawable.border_bg)
        return binding.root
    }

    /**
     * Keeps the rows whose title contains the text, ignoring case; blank text, or a chooser that is
     * not filterable, shows every row.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Example: " AP " becomes "ap", which keeps "Apple" and drops "Banana". A null
                // constraint becomes empty text and keeps every row.
                val text = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
                val found = if (!isFilterable || text.isEmpty()) {
                    ArrayList(allItems)
                } else {
                    ArrayList(allItems.filter { it.title.lowercase(Locale.getDefault()).contains(text) })
                }
                val results = FilterResults()
                results.values = found
                results.count = found.size
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                // Swaps the list reference rather than editing a list, so allItems stays whole for
                // the next filter.
                shownItems = results.values as ArrayList<Spinner>
                notifyDataSetChanged()
            }
        }
    }
}
