/*
 * A suspend function object used as a flow collector: each PagingData value goes to the adapter's
 * submitData, and the call returns only when that call does.
 */
package com.selnetix.xiaoyu.dictation

import androidx.paging.PagingData
import kotlin.coroutines.Continuation

/**
 * Collector of the history page's paged words, as EnglishHistoryFragment constructs it: each page
 * set is submitted to the word adapter.
 */
class SaveSessionCoroutine(
    private val host: DictationWordAdapter2,
    completion: Continuation<*>?,
) : suspend (PagingData<Any>) -> Unit {
    override suspend fun invoke(value: PagingData<Any>) {
        host.submitData(value)
    }
}
