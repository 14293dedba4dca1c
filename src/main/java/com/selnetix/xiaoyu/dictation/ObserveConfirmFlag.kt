/*
 * Mirrors the view model's randomOrder flag onto the order button: when on, it is selected with
 * white text; when off, it uses the passed color.
 */
package com.selnetix.xiaoyu.dictation

import android.graphics.Color
import kotlinx.coroutines.flow.collectLatest

suspend fun EnglishWordPracticeConfirmActivity.observeConfirmFlag(textColor: Int) {
    getDictationViewModel().randomOrder.collectLatest { randomOrder ->
        binding.btnConfirmOrder.isSelected = randomOrder
        binding.btnConfirmOrder.setTextColor(if (randomOrder) Color.WHITE else textColor)
    }
}
