/*
 * Switches the dictation confirm screen between its list view and its edit view whenever a new
 * edit-mode value arrives. EditModeStateCoroutine receives each value and passes it to
 * editModeState. That function reads the activity's binding, uiState, wordList and view model on
 * every call. A mode-specific branch first moves the list's bottom constraint and padding, swaps
 * its adapter and sets the count and select views. A shared tail then sets the buttons, title and
 * drag helper from uiState and the new mode.
 */
package com.selnetix.xiaoyu.dictation

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ConcatAdapter
import app.companion.ui.ReadingUiTask
import events.FragmentResultBus
import com.melveren.org.chromium.base.i_2
import kotlin.coroutines.Continuation

/**
 * 根据编辑模式更新界面状态：
 * - 编辑模式：可编辑时显示编辑面板，列表去掉底部 padding 并改用单词适配器，隐藏计数/选择控件，绑定拖拽排序
 * - 非编辑模式：清空输入，列表加底部 padding，按设置显示计数/选择/开始/创建按钮，收起键盘，解绑拖拽
 */
fun editModeState(activity: BaseDictationConfirmActivity, isEditMode: Boolean) {
    val binding = activity.binding
    val uiState = activity.uiState

    if (!isEditMode) {
        binding.etInput.setText(null)
        activity.wordList.setSelectedPosition(-1)
        // Outside edit mode the list is anchored to the parent's bottom with offsetPx of bottom
        // padding; the edit branch undoes both and anchors it to layoutEdit, so the two branches
        // must be changed together.
        val bottomPadding = activity.offsetPx
        binding.rvWords.apply {
            setPadding(0, 0, 0, bottomPadding)
            updateLayoutParams<ConstraintLayout.LayoutParams> {
                bottomToTop = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // recyclerLazy.value is read only when the screen is editable, so the lazy adapter is
            // never created for a read-only screen.
            adapter = when {
                uiState.isEditable -> ConcatAdapter(
                    activity.stateHolder, activity.recyclerLazy.value
                )

                else -> activity.stateHolder
            }
        }
        // A count or select view shows only when it is enabled and selection is visible, so a
        // disabled one stays hidden either way.
        val selectionVisible = uiState.isSelectionVisible
        binding.tvCount1.isVisible = binding.tvCount1.isEnabled && selectionVisible
        binding.tvCount2.isVisible = binding.tvCount2.isEnabled && selectionVisible
        binding.ivSelect1.isVisible = binding.ivSelect1.isEnabled && selectionVisible
        binding.ivSelect2.isVisible = binding.ivSelect2.isEnabled && selectionVisible
        i_2.D(binding.etInput)
    } else {
        if (uiState.isEditable) {
            FragmentResultBus.post(activity, ReadingUiTask(binding, 3))
        }
        binding.rvWords.setPadding(0, 0, 0, 0)
        binding.rvWords.updateLayoutParams<ConstraintLayout.LayoutParams> {
            bottomToTop = activity.binding.layoutEdit.id
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        }
        // Entering edit mode resets the selection to every word in allWords, dropping any partial
        // selection made before.
        activity.viewModel.selectedWords.clear()
        activity.viewModel.selectedWords.addAll(activity.viewModel.allWords)
        binding.rvWords.adapter = activity.wordList
        binding.tvCount1.isVisible = false
        binding.tvCount2.isVisible = false
        binding.ivSelect1.isVisible = false
        binding.ivSelect2.isVisible = false
    }
    // The rest runs for both modes and reads only uiState, the new mode and wordList, so it must
    // come after the branch that resets selectedPosition.
    binding.layoutEdit.isVisible = uiState.isEditable && isEditMode
    binding.btnStart.isVisible = !isEditMode && !uiState.isStartBlocked
    binding.btnCreateTask.isVisible = !isEditMode && !uiState.isLocked && !uiState.isHomeworkAccompany
    // The list branch sets selectedPosition to -1 just above, so this button is always hidden
    // outside edit mode.
    binding.btnRemoveInput.isVisible = activity.wordList.selectedPosition >= 0
    binding.tvSubTitle.isVisible = !isEditMode && !uiState.isSelectionVisible
    binding.flowTopButtons.isVisible = !isEditMode
    activity.topBar?.title?.text = activity.getTitleText(isEditMode)
    // The right-hand top bar text shows only in edit mode, and only when the list holds at least
    // one item.
    activity.topBar?.rightText?.isVisible = isEditMode && activity.wordList.items.size > 0
    // The helper is attached to the list in edit mode and given null otherwise, so dragging
    // follows the current mode.
    val touchHelperTarget = if (isEditMode) activity.binding.rvWords else null
    activity.bindingLazy.value.attachToRecyclerView(touchHelperTarget)
}

/** Collector form of [editModeState] for the edit-mode flow, as the Java callers construct it. */
class EditModeStateCoroutine(
    private val activity: BaseDictationConfirmActivity,
    completion: Continuation<*>?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(isEditMode: Boolean) {
        editModeState(activity, isEditMode)
    }
}
