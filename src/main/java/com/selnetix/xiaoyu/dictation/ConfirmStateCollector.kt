package com.selnetix.xiaoyu.dictation

/**
 * Emits one Unit on the view model's events flow and suspends until the emit completes.
 */
suspend fun ConfirmStateCollector(viewModel: DictationConfirmViewModel){
    viewModel.events.emit(Unit)
}
