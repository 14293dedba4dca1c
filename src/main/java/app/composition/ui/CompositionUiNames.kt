/*
 * Extension properties and small classes that give the composition view models' members the names
 * this package's coroutines use. Each one reads or writes the member it maps to. Several names
 * share one field: animateScoreChange and loading are both loadingState, roundId and loadCount
 * both use generateCount, and emit and events are both eventFlow. A write through one name is
 * therefore seen through the other. The file-wide unchecked-cast suppression covers the casts of
 * item lists and result maps to their typed views.
 */
@file:Suppress("UNCHECKED_CAST")

package app.composition.ui

import app.composition.ModelConditionItem
import app.composition.TextItem
import app.practice.upload.StreamSessionManager
import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import flow.MutableFlow
import flow.MutableStateHolder

// The names this package's coroutines (written against other names) use for the composition view
// models' members, each handing on to the member it stands for.

// ---- Composition2BuildModelViewModel ----

/** The loading state of a generation (shown while material is generated). */
internal val Composition2BuildModelViewModel.animateScoreChange: MutableStateHolder get() = loadingState
internal val Composition2BuildModelViewModel.loading: MutableStateHolder get() = loadingState

/** Whether the practice session has been started. */
internal val Composition2BuildModelViewModel.started get() = running

/** Number of generations so far (the chat round). */
internal var Composition2BuildModelViewModel.roundId: Int
    get() = generateCount
    set(value) {
        // Setting roundId also changes loadCount, because both are generateCount. Example: roundId
        // = 2 makes loadCount read 2.
        generateCount = value
    }
internal var Composition2BuildModelViewModel.loadCount: Int
    get() = generateCount
    set(value) {
        generateCount = value
    }

/**
 * This is the view model's own builder, so appending here changes the text the view model holds.
 */
internal val Composition2BuildModelViewModel.contentBuilder: StringBuilder get() = textBuilder

/** Index of the line the stream fills. */
internal var Composition2BuildModelViewModel.wordCount: Int
    get() = lineIndex
    set(value) {
        // Writes go straight to lineIndex, so the stream moves on to the given line.
        lineIndex = value
    }

/** Empty material slots shown while a generation runs. */
internal val Composition2BuildModelViewModel.score: Int get() = defaultSlots

/** The custom-input item, always last. */
internal val Composition2BuildModelViewModel.setSlot: ModelConditionItem get() = contextRef

/**
 * A cast view of essayItems, not a copy, so adding here adds to the view model's list.
 */
internal val Composition2BuildModelViewModel.items: ArrayList<Any?> get() = essayItems as ArrayList<Any?>
internal val Composition2BuildModelViewModel.emit: MutableFlow get() = eventFlow
internal val Composition2BuildModelViewModel.events: MutableFlow get() = eventFlow

/** The chat session of the view model: current is the one made so far (if any), obtain() makes it. */
internal class SessionSlot(private val holder: app.practice.LazyValue) {
    val current: StreamSessionManager? get() = holder.value as StreamSessionManager?

    fun obtain(): StreamSessionManager = holder.get() as StreamSessionManager
}

/**
 * A new SessionSlot wraps jobHolder on every read, so slots keep no state of their own and all of
 * them reach the same holder.
 */
internal val Composition2BuildModelViewModel.disposable: SessionSlot get() = SessionSlot(jobHolder)

internal var ModelConditionItem.answer: String?
    get() = content
    set(value) {
        // answer and content are one field, so an answer set here is what the item's content
        // holds.
        content = value
    }

// ---- Composition2ModelEssayViewModel ----

internal val Composition2ModelEssayViewModel.items: ArrayList<Any?> get() = pendingItems as ArrayList<Any?>

/** The generated essay of each paragraph, by paragraph index. */
internal val Composition2ModelEssayViewModel.partResults: Map<Int, TextItem> get() = resultsByIndex as Map<Int, TextItem>

/** Whether the list changed size while the stream ran (a boolean ref shared with the view model). */
internal typealias ListSizeState = C5.m_2

internal var ListSizeState.changed: Boolean
    get() = a
    set(value) {
        a = value
    }

// ---- Composition2InputActivity ----

internal fun com.selnetix.xiaoyu.composition.Composition2InputActivity.binding(): ai.practice.view.FormBinding =
    getBinding() as ai.practice.view.FormBinding

/** The text field of the input screen (et_content). */
internal val ai.practice.view.FormBinding.inputView get() = input

// ---- picture-talk upload ----

/** Asks for a signed upload slot for a JPEG image. */
internal class FileSignCoroutine {
    /**
     * Each call sends a FileSignReq built with no arguments and returns the response, null
     * included, unchanged.
     */
    suspend operator fun invoke(): com.selnetix.xiaoyu.common.network.BaseResponse<com.selnetix.xiaoyu.data.FileSignRsp>? =
        app.service.ServiceLocator.create(app.home.ApiService::class.java)
            .signOcrTeacher(com.selnetix.xiaoyu.data.FileSignReq())
}

/** The capture screen's view model (it starts the practice). */
internal fun CompositionPracticeFragment.viewModel() = captureSourceViewModel

// ---- CompositionConfirmActivity ----

/** The view that takes the focus (and the keyboard) when the composition title is edited. */
internal val databinding.AppActivityCompositionConfirmBinding.focusView get() = etCompositionTitle
