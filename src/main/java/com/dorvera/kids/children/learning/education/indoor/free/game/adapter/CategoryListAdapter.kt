/*
 * Fills a RecyclerView with category cards from two parallel lists and reports the tapped card's
 * name through the OnItemClickInterface given at construction. The lists are kept by reference and
 * read at bind time, so a change to them shows only after the owner notifies the adapter.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.ItemCategoryListBinding

/**
 * One card per category: names[i] with cover images[i]; a tap hands the name on.
 */
class CategoryListAdapter(
    private val context: Context,
    private val names: ArrayList<String>,
    private val images: ArrayList<Int>,
    private val onItemClick: OnItemClickInterface
) : RecyclerView.Adapter<CategoryListAdapter.ViewHolder>() {

    interface OnItemClickInterface {
        fun onItemClickListener(model: String)
    }

    class ViewHolder(val binding: ItemCategoryListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        return ViewHolder(ItemCategoryListBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item count comes from names alone, so images needs at least as many entries. A
        // shorter images list throws IndexOutOfBoundsException here.
        holder.binding.tvTextView.text = names[position]
        holder.binding.ivImage.setImageResource(images[position])
        // A recycled holder gets a new listener on every bind, so a tap reports the name for the
        // position bound most recently.
        holder.binding.clMain.setOnClickListener {
            onItemClick.onItemClickListener(names[position])
        }
    }

    override fun getItemCount(): Int = names.size
}
