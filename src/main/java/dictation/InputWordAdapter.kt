/*
 * Binds each word into a reused row and marks the row whose position equals selectedPosition. The
 * row and its remove button are wired to the two callbacks.
 */
package dictation

import androidx.recyclerview.widget.P0_2
import app.dialog.BindingListAdapter
import app.dialog.BindingViewHolder
import bindings.EditItemBinding
import com.selnetix.xiaoyu.dictation.EditItemBindingInflater

/**
 * The word input list of the other version's dictation confirm screen, over the screen's own word
 * list (shared, not copied): the selected word is drawn selected; a tap on a word reports its
 * position to [onSelect], its remove button to [onRemove].
 */
@Suppress("UNCHECKED_CAST")
class InputWordAdapter(
    words: MutableList<String>,
    private val onSelect: (Int) -> Unit,
    private val onRemove: (Int) -> Unit,
) : BindingListAdapter<String, EditItemBinding>(EditItemBindingInflater.INSTANCE, words as ArrayList<String>) {

    /** Selects the word at [position] (-1: none); false when it already was. */
    fun selectItem(position: Int): Boolean = setSelectedPosition(position)

    override fun onBindViewHolder(holder: P0_2, position: Int) {
        val binding = (holder as BindingViewHolder<EditItemBinding>).binding
        // getOrNull gives null instead of throwing when position lies past the end of the list.
        binding.tvContent.text = items.getOrNull(position)
        binding.tvContent.isSelected = position == selectedPosition
        // The position is read when the click happens, not captured at bind time, so it stays
        // right after inserts or removals above the row; it can be -1 while the holder is
        // detached.
        binding.root.setOnClickListener { onSelect(holder.bindingAdapterPosition) }
        binding.btnRemove.setOnClickListener { onRemove(holder.bindingAdapterPosition) }
    }
}
