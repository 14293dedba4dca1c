/*
 * Keeps the dictation confirm screens' word lists and settings in one view model. Several fields
 * are extra names for one list or flow, so both screens read the same state. loadWords fills the
 * lists from a start request, and startDictation makes the edited list the new word set. Both go
 * through setWords, which rebuilds every list in place and emits one event.
 */
package com.selnetix.xiaoyu.dictation

import androidx.lifecycle.viewModelScope
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiWordDescInfo
import com.selnetix.xiaoyu.practice.BasePracticeConfirmViewModel
import flow.MutableStateFlowKt
import flows.StateHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * State of the dictation confirm screens (Chinese and English): the request's words, split into
 * single characters and longer words, the words chosen for the dictation, and the play settings
 * (speed, pinyin, order, scene). The screens' code from different versions names some states
 * twice; each pair below is one state under both names.
 */
@Suppress("UNCHECKED_CAST")
class DictationConfirmViewModel : BasePracticeConfirmViewModel() {

    /** The words the dictation would use now (the chosen groups, in request order). */
    @JvmField
    val allWords = ArrayList<AiWordDescInfo>()

    /** The request's single-character words. */
    @JvmField
    val singleCharWords = ArrayList<AiWordDescInfo>()

    /** The request's words of more than one character. */
    @JvmField
    val multiCharWords = ArrayList<AiWordDescInfo>()

    /** The word list being edited (in edit mode) or chosen (English); the word adapters show it. */
    @JvmField
    val selectedWords = ArrayList<AiWordDescInfo>()

    /** The English screen's name of [selectedWords]. */
    @JvmField
    val words = selectedWords

    /** Every word loaded from the request, by its text (later duplicates dropped). */
    val wordMap = LinkedHashMap<String, AiWordDescInfo>()

    /** Emits once each time the word lists change, so the screens redraw their counts. */
    @JvmField
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Speed as a repeat count: 1 slow, 2 medium, 3 fast. */
    @JvmField
    val repeatCount = MutableStateFlow(2)

    /** Whether pinyin is shown. */
    @JvmField
    val enabled = MutableStateFlow(false)

    /** Whether the words are dictated in random order. */
    @JvmField
    val firstToggle: StateHolder = MutableStateFlowKt.create(false)

    /**
     * The cast yields the same object as firstToggle, so a write through either field is one
     * write.
     */
    @JvmField
    val randomOrder: MutableStateFlow<Boolean> = firstToggle as MutableStateFlow<Boolean>

    /** English dictation's completion mode (the second dictation scene). */
    @JvmField
    val secondToggle: StateHolder = MutableStateFlowKt.create(false)

    /**
     * Same object as secondToggle, seen with the flow type.
     */
    @JvmField
    val completionMode: MutableStateFlow<Boolean> = secondToggle as MutableStateFlow<Boolean>

    /** The scene picked on the English start-type sheet. */
    @JvmField
    val selectedScene = MutableStateFlow("")

    /** The Chinese screen's name of [enabled]. */
    @JvmField
    val isEnabled: MutableStateFlow<Boolean> = enabled

    /** The Chinese screen's name of [randomOrder]. */
    @JvmField
    val isLoading: MutableStateFlow<Boolean> = randomOrder

    /** The English screen's name of [events]. */
    @JvmField
    val uiEvents: MutableSharedFlow<Unit> = events

    /** The edit mode: the base screen's dialog state. */
    @JvmField
    val editMode: MutableStateFlow<Boolean> = dialogVisible

    /** The English screen's name of [editMode]. */
    @JvmField
    val editing: MutableStateFlow<Boolean> = dialogVisible

    /** The English screen's name of the start request. */
    val practiceParams: AiPracticeStartReq get() = startRequest

    /** The English screen's name of [allWords]. */
    val wordInfos: List<AiWordDescInfo> get() = allWords

    /**
     * Reads the same flow as editMode and editing.
     */
    fun isEditing(): Boolean = dialogVisible.value

    /** The Chinese word list's name of [isEditable]. */
    fun canEdit(): Boolean = isEditable()

    /**
     * Changes the edit state through setDialogVisible, the same path that exitEditing and
     * startDictation use.
     */
    fun setEditing(editing: Boolean) {
        setDialogVisible(editing)
    }

    fun exitEditing() {
        setDialogVisible(false)
    }

    /** A task or a lesson fixes the practice scene. */
    fun isFixedScene(): Boolean = hasEventInfo() || hasLessonId()

    /** The word groups (characters, words) can be chosen only where the request may be edited. */
    fun isTypeSelectable(): Boolean = isEditable()

    /**
     * Loads the request's words (its word entries, else its plain input words): all are chosen,
     * and the single-character and longer words are kept apart for the group toggles.
     */
    fun loadWords(request: AiPracticeStartReq) {
        // A non-null words list is taken as it is, even when empty, and input_words are then
        // ignored. Plain input words get a null second field.
        val loaded = request.words ?: request.input_words?.map { AiWordDescInfo(it, null) } ?: emptyList()
        wordMap.clear()
        // putIfAbsent keeps the first entry for each text: for 我, 你, 我 the map holds 我 and 你, in
        // that order.
        loaded.forEach { wordMap.putIfAbsent(it.word, it) }
        // values.toList() gives setWords a separate list, which it needs because setWords clears
        // the lists it refills.
        setWords(wordMap.values.toList())
    }

    /** Takes the edited list as the dictation's words and leaves edit mode. */
    fun startDictation() {
        // The copy is required. setWords clears selectedWords before adding the list back, so
        // passing selectedWords itself would leave every list empty.
        setWords(ArrayList(selectedWords))
        setDialogVisible(false)
    }

    private fun setWords(list: List<AiWordDescInfo>) {
        singleCharWords.clear()
        multiCharWords.clear()
        // Text of length 1 or 0 goes to singleCharWords and longer text to multiCharWords. For 我,
        // 我们 and 学习 that gives one single word and two multi words.
        list.forEach { (if (it.word.length > 1) multiCharWords else singleCharWords).add(it) }
        allWords.clear()
        allWords.addAll(list)
        selectedWords.clear()
        selectedWords.addAll(list)
        // events has no replay, so with no collector the emission is not kept, and a screen that
        // starts collecting later sees no past change.
        viewModelScope.launch { events.emit(Unit) }
    }
}
