/*
 * Confirms an AI composition practice before it starts: the user enters or edits a title, picks a
 * step mode, then either starts the practice or opens the create-task dialog. onViewReady takes
 * the title and mode from startRequest and wires the mode listener and both buttons. Both buttons
 * check the typed title and then rebuild startRequest through createStartRequest. setEditing
 * switches the screen between the title editor and a read-only preview with the step list. The
 * editing field is shared by the back button, onResume and the top bar's confirm text.
 */
package com.selnetix.xiaoyu.composition

import app.composition.CompositionFilterAdapter
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.practice.DisplayUtils
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity
import com.melveren.org.chromium.base.i_2 as i
import com.drametro.views.TopBar
import common.bindTap
import common.cleanPref
import common.putPref
import databinding.AppActivityCompositionConfirmBinding as CompositionConfirmBinding
import app.velrobex.model.AiPracticeStateHolder
import kotlinx.coroutines.launch
import styles.styleIconView
import app.composition.ui.CompositionConfirmInflater
import app.composition.ui.CompositionTipAdapter
import app.composition.ui.CompositionTipDialog

class CompositionConfirmActivity : BasePracticeConfirmActivity<CompositionConfirmBinding>(CompositionConfirmBinding::inflate) {

    companion object {
        /**
         * Used when the stored step_mode is null or not positive.
         */
        const val DEFAULT_MODE = 3
        const val CLASS_INIT = 0
    }

    /**
     * Filters the step list by mode, and is refreshed each time editing ends.
     */
    private val stepsAdapter by lazy { CompositionFilterAdapter() }
    /**
     * Its selectedMode is the mode written into every rebuilt request.
     */
    private val modeSelector by lazy { CompositionTipAdapter() }
    /**
     * True while the title editor is shown; setEditing returns early when asked for the state it
     * already has.
     */
    private var editing = false
    /**
     * The committed title, changed only by the top bar's confirm; the editor is reset to it on
     * each switch.
     */
    private var compositionTitle = ""

    override fun onViewReady(
        view: View,
        state: Bundle?
    ) {
        super.onViewReady(view, state)
        compositionTitle = startRequest.title.orEmpty()
        val rememberedMode = startRequest.step_mode ?: 0
        val autoStart = viewModel.isFromTask() || viewModel.isPresetTitle()
        // Example: step_mode null or 0 gives 3, step_mode 2 gives 2.
        val initialMode = rememberedMode.takeIf { it > 0 } ?: DEFAULT_MODE
        // The field is preset to the opposite state, so the guard in setEditing does not skip this
        // first call and every view gets its visibility.
        if (autoStart) {
            editing = true
            setEditing(false)
        } else {
            editing = false
            setEditing(true)
        }
        // The first mode is applied before the listener is set: it is no change of the child's.
        modeSelector.applyMode(initialMode)
        stepsAdapter.setFilter(initialMode)
        // Any mode change reopens the editor, rebuilds the request and forces a refresh.
        modeSelector.setOnModeChangedListener { mode ->
            setEditing(true)
            startRequest = createStartRequest()
            confirmRefresh(forced = true)
        }

        binding.btnStart.bindTap {
            val title = binding.etCompositionTitle.cleanText
            // A title must be non-empty and at most 100 characters; one of 101 characters only
            // shows the prompt toast.
            if (title.isNullOrEmpty() || title.length > 100) {
                DisplayUtils.toast("请输入作文标题")
            } else {
                // Rebuilt right before submitting, so the request carries the current mode and a
                // fresh id.
                startRequest = createStartRequest()
                startSubmitIntent()
            }
        }
        binding.btnCreateTask.bindTap {
            val title = binding.etCompositionTitle.cleanText
            if (title.isNullOrEmpty() || title.length > 100) {
                DisplayUtils.toast("请输入作文标题")
            } else {
                startRequest = createStartRequest()
                showCreateTaskDialog()
            }
        }

        binding.rvModes.adapter = modeSelector
        binding.rvSteps.adapter = stepsAdapter
        binding.btnTip.bindTap { startTeacherExample() }
        // The composition tip is shown only once
        if (!cleanPref("HAS_SHOW_COMPOSITION_TIP")) {
            CompositionTipDialog.O(supportFragmentManager)
            putPref(true, "HAS_SHOW_COMPOSITION_TIP")
        }
    }

    /**
     * Keeps the request's first component, swaps its second for a new id from newUuid, and sets
     * the committed title and selected mode.
     */
    override fun createStartRequest(): AiPracticeStartReq = startRequest.run {
        copy(
            component1(),
            AiPracticeStateHolder.newUuid(),
            title = compositionTitle,
            step_mode = modeSelector.selectedMode,
        )
    }

    override fun handleBackPressed() {
        // Leaves the screen while editing or when the title can't be edited; otherwise a back
        // press returns to the editor.
        if (editing || !viewModel.canEditTitle()) {
            finish()
        } else {
            setEditing(true)
        }
    }

    private fun setEditing(editing: Boolean) {
        if (this.editing == editing) return
        this.editing = editing
        binding.etCompositionTitle.setText(compositionTitle)
        binding.tvTitle.text = compositionTitle?.let { "\u201c$it\u201d" }
        binding.layoutEdit.isVisible = editing
        binding.etCompositionTitle.isVisible = editing
        binding.tvTitle.isVisible = !editing
        binding.rvSteps.isVisible = !editing
        // Create-task is offered only in preview, and only when the screen came neither from a
        // task nor from a preset title.
        binding.btnCreateTask.isVisible = !editing && !viewModel.isFromTask() && !viewModel.isPresetTitle()
        binding.btnStart.isVisible = !editing && !viewModel.isStartHidden()
        topBar?.rightText?.isVisible = editing
        if (editing) {
            // Before the resumed state, focusing is left to onResume.
            if (lifecycle.currentState >= Lifecycle.State.RESUMED) focusTitleEditor()
        } else {
            stepsAdapter.setFilter(modeSelector.selectedMode)
            i.D(binding.etCompositionTitle)
        }
    }

    private fun focusTitleEditor() {
        val length = binding.etCompositionTitle.text?.length ?: 0
        // The caret goes to the end only for lengths 1 to 100; an empty or longer text keeps its
        // selection.
        if (length in 1..100) {
            binding.etCompositionTitle.setSelection(length)
        }
        i.u(this).launch { confirmRefresh(forced = true) }
    }

    override fun setupTopBar(topBar: TopBar) {
        super.setupTopBar(topBar)
        topBar.rightText.styleIconView()
        topBar.rightText.text = "确定"
        // Confirms the typed title only if it passes the same check as the buttons.
        topBar.rightText.bindTap {
            val title = binding.etCompositionTitle.cleanText
            if (title.isNullOrEmpty() || title.length > 100) {
                DisplayUtils.toast("请输入作文标题")
            } else {
                compositionTitle = title
                setEditing(false)
            }
        }
        // Shown at first; setEditing then drives its visibility.
        topBar.rightText.isVisible = true
        topBar.title.text = "作文讨论"
    }

    override fun onResume() {
        super.onResume()
        // Focuses the editor again when the screen returns while editing.
        if (editing) focusTitleEditor()
    }

}
