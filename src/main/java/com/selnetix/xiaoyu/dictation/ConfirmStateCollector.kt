/*
 * Emits one Unit into the view model's events flow; the class wraps that call as a suspend lambda
 * whose invoke ignores the scope it is given.
 */
package com.selnetix.xiaoyu.dictation

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ConfirmStateCollector(viewModel: DictationConfirmViewModel){
    viewModel.events.emit(Unit)
}

/** Launchable form of [ConfirmStateCollector], as the Java callers construct it. */
class ConfirmStateCollector(
    private val viewModel: DictationConfirmViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ConfirmStateCollector(viewModel)
    }
}
