/*
 * A selectable list adapter that redraws the whole list only when the selected position really
 * changes and clears the selection whenever new items are set. It also offers a helper that
 * resizes a view.
 */
package app.practice.upload

import android.view.View
import app.dialog.SelectableListAdapter

abstract class SizedListAdapter : SelectableListAdapter() {
    final override fun setSelectedPosition(position: Int): Boolean {
        if (position == selectedPosition) {
            return false
        }
        selectedPosition = position
        notifyDataSetChanged()
        return true
    }

    final override fun setItems(items: List<*>) {
        // The selection is reset before super.setItems, so the old index never points into the new
        // list.
        selectedPosition = -1
        super.setItems(items)
    }

    companion object {
        @JvmStatic
        fun setLayoutSize(view: View, width: Int, height: Int) {
            // A view with no layout params is left as it is. Params are reassigned only on a real
            // change, which avoids a needless relayout.
            val params = view.layoutParams ?: return
            if (params.width != width || params.height != height) {
                params.width = width
                params.height = height
                view.layoutParams = params
            }
        }
    }
}
