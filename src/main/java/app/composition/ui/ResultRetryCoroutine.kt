package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2ResultViewModel
import com.melveren.org.chromium.base.i_2

// Waits longer with every retry before loading the result again.
suspend fun resultRetryCoroutine(v: Composition2ResultViewModel, topicText: String) {
    // Delay grows with each retry: retryCount 1 waits 10000 ms, 2 waits 20000 ms.
    val delayMs = v.retryCount * 10000L
    i_2.o(delayMs)
    v.load(topicText)
}
