/*
 * Fills one EditItemBinding row per word through BindingListAdapter; callers must pass an
 * ArrayList, since the list is cast, not converted.
 */
package words

import android.view.View
import androidx.recyclerview.widget.P0_2
import app.dialog.BindingListAdapter
import app.dialog.BindingViewHolder
import bindings.EditItemBinding
import com.selnetix.xiaoyu.dictation.EditItemBindingInflater

/** The words to dictate, one a row, over the screen's own word list (shared, not copied). */
@Suppress("UNCHECKED_CAST")
class WordAdapter(words: MutableList<String>) :
    BindingListAdapter<String, EditItemBinding>(EditItemBindingInflater.INSTANCE, words as ArrayList<String>) {

    override fun onBindViewHolder(holder: P0_2, position: Int) {
        val binding = (holder as BindingViewHolder<EditItemBinding>).binding
        // Past the end, getOrNull yields null and the row stays blank.
        binding.tvContent.text = items.getOrNull(position)
        // Hidden on every bind, even on recycled rows.
        binding.btnRemove.visibility = View.GONE
    }
}
