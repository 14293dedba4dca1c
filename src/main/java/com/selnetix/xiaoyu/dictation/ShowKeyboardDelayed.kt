package com.selnetix.xiaoyu.dictation

import com.melveren.org.chromium.base.i_2
import kotlinx.coroutines.delay

suspend fun DictationInputActivity.showKeyboardDelayed() {
    // Short delay so the field can attach and focus before the keyboard is requested.
    delay(100)
    i_2.R(binding.etWord)
}
