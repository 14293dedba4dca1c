package com.selnetix.xiaoyu.dictation

import androidx.paging.PagingData
import kotlin.coroutines.Continuation

/**
 * Collector of the history page's paged words, as EnglishHistoryFragment constructs it: each page
 * set is submitted to the word adapter. (saveSession in SaveSessionCoroutine.kt spells out the
 * other version's PagingDataAdapter internals for the same step and stays out of the build.)
 */
class SaveSessionCoroutine(
    private val host: DictationWordAdapter2,
    completion: Continuation<*>?,
) : suspend (PagingData<Any>) -> Unit {
    override suspend fun invoke(value: PagingData<Any>) {
        host.submitData(value)
    }
}
