/*
 * Extension properties and functions that give CompositionConfirmActivity the names it calls. Each
 * one delegates to the binding's views, the view model's checks, the activity's throttled start or
 * the tip dialog, and none of them holds state. cleanText gives null only when the field's text is
 * null, so a field holding just spaces yields an empty string rather than null.
 */
package com.selnetix.xiaoyu.composition

import android.widget.EditText
import app.composition.ui.CompositionTipDialog
import app.composition.ui.confirmRefreshCoroutine
import com.melveren.org.chromium.base.i_2
import com.selnetix.xiaoyu.practice.BasePracticeConfirmViewModel
import databinding.AppActivityCompositionConfirmBinding
import kotlinx.coroutines.launch

// Names CompositionConfirmActivity (written against other names) uses, each handing on to the
// member it stands for.

/** The writing-mode list (the options list of the layout). */
internal val AppActivityCompositionConfirmBinding.rvModes get() = rvOptions

/** The title shown while not editing. */
internal val AppActivityCompositionConfirmBinding.tvTitle get() = tvCompositionTitle


/** The trimmed text of an edit field, null when it has none. */
internal val EditText.cleanText: String? get() = text?.toString()?.trim()

/** The request comes from a home task (it carries the task's event id and type). */
internal fun BasePracticeConfirmViewModel.isFromTask(): Boolean = hasEventInfo()

/** The caller gave the composition title with the request. */
internal fun BasePracticeConfirmViewModel.isPresetTitle(): Boolean = !startRequest.title.isNullOrEmpty()

/** Only a home task is being created, so the start button stays hidden. */
internal fun BasePracticeConfirmViewModel.isStartHidden(): Boolean = isCreateTask()

/** The title may be edited (no task, lesson, review or redo request). */
internal fun BasePracticeConfirmViewModel.canEditTitle(): Boolean = isEditable()

/** Starts the practice with the current request (throttled, as the start button does). */
internal fun CompositionConfirmActivity.startSubmitIntent() = startPracticeThrottled()

/** Shows the composition steps sheet again (the tip button). */
internal fun CompositionConfirmActivity.startTeacherExample() = CompositionTipDialog.O(supportFragmentManager)

/** Focuses the title editor (and opens the keyboard) once the screen is resumed. */
@Suppress("UNUSED_PARAMETER")
internal fun CompositionConfirmActivity.confirmRefresh(forced: Boolean) {
    // confirmRefreshCoroutine runs inside a launched coroutine, so it finishes after this call
    // returns; the forced flag is never read.
    i_2.u(this).launch { confirmRefreshCoroutine(this@confirmRefresh) }
}
