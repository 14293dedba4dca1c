/*
 * Reads each answer from the confirm view model on every access and keeps no state of its own. The
 * uiState extension builds a fresh instance each time it is read, so the values follow the model's
 * current request.
 */
package com.selnetix.xiaoyu.dictation

/**
 * What the dictation confirm screen may offer for its request: editing the words, choosing the
 * word groups, starting, and creating a task.
 */
class DictationUiState(private val viewModel: DictationConfirmViewModel) {
    /** The words may be edited (no review, redo, task, lesson or homework request). */
    val isEditable: Boolean get() = viewModel.isEditable()

    /** The group toggles and counts are shown instead of the summary line. */
    val isSelectionVisible: Boolean get() = viewModel.isTypeSelectable()

    /** A request that creates a task is not started from here. */
    val isStartBlocked: Boolean get() = viewModel.isCreateTask()

    /** A request that may not be edited may not be turned into a new task either. */
    val isLocked: Boolean get() = !viewModel.isEditable()

    /**
     * Passes the model's homework-accompany flag through unchanged.
     */
    val isHomeworkAccompany: Boolean get() = viewModel.isHomeworkAccompany()
}

/** The confirm screen's current [DictationUiState]. */
val BaseDictationConfirmActivity.uiState: DictationUiState get() = DictationUiState(getDictationViewModel())
