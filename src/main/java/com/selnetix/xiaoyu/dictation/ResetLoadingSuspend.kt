/*
 * Emits a unit event first, then hides the dialog by emitting false.
 */
package com.selnetix.xiaoyu.dictation

suspend fun DictationConfirmViewModel.resetLoadingSuspend() {
    events.emit(Unit)
    dialogVisible.emit(false)
}
