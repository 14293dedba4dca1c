package app.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.P0_2
import androidx.viewbinding.ViewBinding

open class BindingViewHolder<VB : ViewBinding>(
    @JvmField val binding: VB,
) : P0_2(binding.root) {

    constructor(parent: ViewGroup, inflater: (LayoutInflater, ViewGroup, Boolean) -> VB): this(inflater(LayoutInflater.from(parent.context), parent, false))

    private var savedWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    private var savedHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    // Hides the item by shrinking it to zero size, or restores the size saved before hiding.
    fun setVisible(visible: Boolean) {
        val params = itemView.layoutParams
        // Height 0 is treated as the hidden state; savedWidth and savedHeight then hold the size
        // to restore.
        if (params.height == 0) {
            if (!visible) return
            params.width = savedWidth
            params.height = savedHeight
            itemView.layoutParams = params
        } else {
            // Any non-zero size is recorded first, so a later hide restores this exact size; an
            // item whose real height is 0 would be treated as hidden.
            savedWidth = params.width
            savedHeight = params.height
            if (visible) return
            params.width = 0
            params.height = 0
            itemView.layoutParams = params
        }
    }

    /** The name the list adapters call setVisible by: true keeps a row that has content shown. */
    fun setCollapsed(shown: Boolean) = setVisible(shown)
}
