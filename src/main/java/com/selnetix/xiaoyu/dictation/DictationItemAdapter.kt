/*
 * Binds dictation type cards that show an icon, title and description. Each card is either 108 dp
 * wide or stretched across the full row, depending on fullWidth. Clicking a card hands the
 * adapter, binding, item and position to ReadingActionHandler.
 */
package com.selnetix.xiaoyu.dictation

import com.selnetix.xiaoyu.dictation.TypedBindingListAdapter as BindingListAdapter
import app.dialog.BindingViewHolder
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.common.AppUtils
import app.common.setOnClick
import ai.practice.view.AppItemEnglishDictationTypeBinding
import app.companion.ui.ReadingActionHandler

class DictationItemAdapter : BindingListAdapter<DictationTypeInfo, AppItemEnglishDictationTypeBinding>(AppItemEnglishDictationTypeBinding::inflate) {

    // 收起时每项的固定宽度
    val collapsedWidth = AppUtils.dpToPx(108f)

    // 是否占满整行 (默认收起)
    var fullWidth = false

    override fun onBindViewHolder(holder: BindingViewHolder<AppItemEnglishDictationTypeBinding>, position: Int) {
        // A position past the end of the current items leaves the holder unbound rather than
        // throwing.
        val item = items.getOrNull(position) ?: return

        // 1. 计算目标宽度
        val targetWidth = if (fullWidth) ViewGroup.LayoutParams.MATCH_PARENT else collapsedWidth

        // 获取绑定对象
        val binding : AppItemEnglishDictationTypeBinding = holder.binding
        val container = binding.root
        // 2. 调整宽度
        if (container.layoutParams.width != targetWidth) { // 只有宽度不一致时才设置
            container.updateLayoutParams {
                width = targetWidth
            }
        }

        binding.icon.setImageResource(item.icon)
        binding.title.text = item.title
        binding.desc.text = item.desc

        // The listener is replaced on every bind, so it always captures this holder's current item
        // and position.
        container.setOnClick {
            ReadingActionHandler(this@DictationItemAdapter, binding, item, position, 2).get()
        }
    }

}
