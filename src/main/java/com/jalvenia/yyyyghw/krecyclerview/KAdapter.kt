/*
 * Adapts a list to RecyclerView by delegating holder creation and binding to an
 * OnCreateViewHolder, with one view type for all rows. It keeps the list it was given, so
 * KRecyclerView refills that same list and then notifies the adapter.
 */
package com.jalvenia.yyyyghw.krecyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows items through the caller's view holder factory.
 */
class KAdapter<T>(
    private val items: List<T?>,
    private val onCreateViewHolder: OnCreateViewHolder<T>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnCreateViewHolder<T> {
        fun getMyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder
        fun onBindMyViewHolder(position: Int, holder: RecyclerView.ViewHolder, t: T?)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder.getMyViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items may be null; they reach onBindMyViewHolder as they are.
        onCreateViewHolder.onBindMyViewHolder(position, holder, items[position])
    }

    override fun getItemCount(): Int = items.size
}
