/*
 * Adds typing on top of BindingListAdapter: items casts the list held by SelectableListAdapter to
 * MutableList<T>, and the final onBindViewHolder casts each holder to BindingViewHolder<VB> and
 * passes it to the subclass's abstract overload.
 */
package com.selnetix.xiaoyu.dictation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.P0_2
import androidx.viewbinding.ViewBinding
import app.dialog.BindingListAdapter
import app.dialog.BindingViewHolder
import app.dialog.SelectableListAdapter

/**
 * A binding list adapter typed by its item and row binding: rows are inflated by [inflate] and
 * bound through the typed holder, over the adapter's typed item list.
 */
@Suppress("UNCHECKED_CAST")
abstract class TypedBindingListAdapter<T, VB : ViewBinding>(
    inflate: (LayoutInflater, ViewGroup, Boolean) -> VB,
) : BindingListAdapter<T, VB>(inflate) {

    /** The adapter's items (the list the adapter shows). */
    val items: MutableList<T> get() = (this as SelectableListAdapter).items as MutableList<T>

    /**
     * Returns the same live list as items, typed read-only, so later changes to the adapter's list
     * show through.
     */
    fun items(): List<T> = items

    abstract fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int)

    final override fun onBindViewHolder(holder: P0_2, position: Int) {
        onBindViewHolder(holder as BindingViewHolder<VB>, position)
    }
}
