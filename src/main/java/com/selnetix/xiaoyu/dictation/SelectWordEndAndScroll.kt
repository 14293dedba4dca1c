/*
 * After a 40 ms pause, puts the cursor at the end of the edited word and scrolls the list to the
 * given position; a null or empty word skips only the cursor step.
 */
package com.selnetix.xiaoyu.dictation

import com.selnetix.xiaoyu.data.AiWordDescInfo
import databinding.DictationItemBinding
import kotlinx.coroutines.delay

suspend fun DictationItemBinding.selectWordEndAndScroll(editingWord: AiWordDescInfo?, qAdapterPosition: Int) {
    delay(40)
    editingWord?.word?.takeIf { it.isNotEmpty() }?.let { word ->
        etWord.setSelection(word.length)
    }
    rvWords.scrollToPosition(qAdapterPosition)
}
