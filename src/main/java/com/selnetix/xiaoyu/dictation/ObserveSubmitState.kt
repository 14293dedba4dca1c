/*
 * Keeps the interpretation button's selected state equal to completionMode while collected.
 */
package com.selnetix.xiaoyu.dictation

import kotlinx.coroutines.flow.collectLatest

suspend fun EnglishWordPracticeConfirmActivity.observeSubmitState() {
    getDictationViewModel().completionMode.collectLatest { completionMode ->
        binding.btnInterpretation.isSelected = completionMode
    }
}
