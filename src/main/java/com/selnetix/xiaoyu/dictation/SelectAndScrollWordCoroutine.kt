/*
 * Puts the confirm screen's input cursor after a word and scrolls the word list to a given
 * position, from a coroutine launched through SelectAndScrollWordCoroutine.
 */
package com.selnetix.xiaoyu.dictation

import ai.practice.view.ActivityDictationConfirmBinding
import com.selnetix.xiaoyu.data.AiWordDescInfo
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * 等待 40ms 后把输入框光标移到单词末尾，并把列表滚动到指定位置。
 */
suspend fun selectAndScrollWord(
    info: AiWordDescInfo?,
    binding: ActivityDictationConfirmBinding,
    position: Int,
) {
    i_2.o(40L)
    // A null info, null word or empty word gives 0 and leaves the cursor where it is; "apple" puts
    // it at 5, which requires the input to hold at least five characters.
    val length = info?.word?.length ?: 0
    if (length > 0) {
        binding.etInput.setSelection(length)
    }
    // The list scrolls whether or not the cursor moved.
    binding.rvWords.scrollToPosition(position)
}

/** Launchable form of [selectAndScrollWord], as the Java callers construct it. */
class SelectAndScrollWordCoroutine(
    private val info: AiWordDescInfo?,
    private val binding: ActivityDictationConfirmBinding,
    private val position: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        selectAndScrollWord(info, binding, position)
    }
}
