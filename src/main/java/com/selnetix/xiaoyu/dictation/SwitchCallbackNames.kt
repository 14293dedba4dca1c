/*
 * Maps the short member names that SwitchCallback calls onto the real members of app, AndroidX,
 * media3 and CameraX types. Each entry is a one-line extension property, extension function or
 * typealias that forwards to a single member and keeps no state of its own. The var entries pass
 * both reads and writes through, so they and the real property always agree. A few adapt values on
 * the way: unchecked casts to typed lists, wrapping width and height into a VideoSize, and turning
 * a suspend lambda into a raw Function2 block. The two entries written with lazy and lazyOf build
 * a new Lazy on each read.
 */
@file:Suppress("UNCHECKED_CAST")

package com.selnetix.xiaoyu.dictation

import ai.practice.MathOcrFragment
import ai.practice.view.AppActivityOcrScanBinding
import ai.talk.host.VelroBexPracticeHost
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.internal.utils.RingBuffer
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.DeviceInfo
import androidx.media3.common.Format
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import app.account.ui.AppUserInfo
import app.account.ui.GradeInfo
import app.companion.ui.CompanionOptionPopup
import app.composition.Composition2Analyze
import app.composition.Composition2Condition
import app.composition.Composition2PartModelEssay
import app.composition.PartButton
import app.composition.ThinkingItem
import app.composition.comment.CompositionCommentFragment
import app.composition.correct.CompositionCorrectResultFragment
import app.dialog.TypedItem
import app.events.AppHost
import app.home2.BannerViewHolder
import app.home2.HomeFunctionClickListener
import app.home2.HorizontalFunctionViewHolder
import app.home2.TeacherCardGridViewHolder
import app.home2.TeacherGridViewHolder
import app.home2.TeacherSkillGridViewHolder
import app.home2.TeacherSyncGridViewHolder
import app.lesson.EnglishUnitEntry
import app.lesson.LessonContentInfo
import app.lesson.submitPracticeStart
import app.popup.CopyPopup
import app.practice.PracticeType
import app.practice.chat.SpanInfo
import app.velrobex.model.AudioChunk
import app.velrobex.model.VelroBexStatusEvent
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemViewModel
import com.selnetix.xiaoyu.ai.manager.VelroBexRecordManager
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity
import com.selnetix.xiaoyu.composition.Composition2AnalyzeViewModel
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import com.selnetix.xiaoyu.composition.Composition2ResultViewModel
import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel
import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultViewModel
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.OcrResultTextRect
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import com.selnetix.xiaoyu.ocr.OcrScanResult
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity
import com.selnetix.xiaoyu.practice.PracticeSelectViewModel
import com.selnetix.xiaoyu.record.DictationRecordBookActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import player.PlayerImpl
import speech.BaseSpeechController

// The names SwitchCallback (written against another version of the app) uses for the app's and the
// libraries' members, each handing on to the member it stands for. Types are joined in the
// packages SwitchCallback names (typealiases there) or by its import aliases.

/** Unqualified names of this package in the other version. */
internal typealias D_2 = DictationPhotoFragment
/**
 * Lets q0_2 stand for DictationSingleItemAdapter in this module; the alias adds no new type, so
 * the two names are interchangeable.
 */
internal typealias q0_2 = DictationSingleItemAdapter

// ---- Kotlin/AndroidX/media3/CameraX members ----

internal val ActivityResult.a: Int get() = resultCode
/**
 * data is the Intent the finished activity returned, and it is null when that activity set none.
 */
internal val ActivityResult.b: Intent? get() = data

/**
 * false means the camera has no flash unit, in which case enableTorch cannot turn a torch on.
 */
internal fun CameraInfo.g0(): Boolean = hasFlashUnit()
/**
 * The future from enableTorch is not kept, so the caller gets no report of whether the torch
 * actually changed.
 */
internal fun CameraControl.h(on: Boolean) {
    enableTorch(on)
}

/**
 * acquireLatestImage returns null when no image is ready, and any returned ImageProxy must be
 * closed by whoever holds it so the reader can reuse the buffer.
 */
internal fun ImageReaderProxy.d(): ImageProxy? = acquireLatestImage()
internal fun RingBuffer<ImageProxy>.l(image: ImageProxy) = enqueue(image)

/**
 * Null when the format carries no sample MIME type.
 */
internal val Format.o: String? get() = sampleMimeType
internal val MediaCodecInfo.b: String get() = mimeType
/**
 * The Boolean argument is taken only to match the caller's shape and is not passed on; the answer
 * comes from isFormatSupported(format) alone.
 */
internal fun MediaCodecInfo.c(format: Format, unused: Boolean): Boolean = isFormatSupported(format)

/**
 * These forward straight to the listener's own callbacks, so calling one delivers the event to
 * this listener only, not through the player.
 */
internal fun Player.Listener.M(mediaMetadata: MediaMetadata) = onMediaMetadataChanged(mediaMetadata)
internal fun Player.Listener.B(audioAttributes: P0.e_2) = onAudioAttributesChanged(audioAttributes.a())
internal fun Player.Listener.b(parameters: PlaybackParameters) = onPlaybackParametersChanged(parameters)
internal fun Player.Listener.A(cueGroup: CueGroup) = onCues(cueGroup)
internal fun Player.Listener.o(metadata: Metadata) = onMetadata(metadata)

/**
 * The cast to List<Cue> is unchecked, so other element types fail only when the listener reads an
 * element; the deprecated List<Cue> overload of onCues is the one called, hence the suppression.
 */
@Suppress("DEPRECATION")
internal fun Player.Listener.u(cues: List<*>) = onCues(cues as List<Cue>)
internal fun Player.Listener.f(deviceInfo: DeviceInfo) = onDeviceInfoChanged(deviceInfo)
/**
 * Builds a media3 VideoSize with the unapplied rotation fixed at 0; for example width 1280, height
 * 720 and ratio 1.0 give VideoSize(1280, 720, 0, 1.0f).
 */
internal fun Player.Listener.i(size: media.HostComponent) =
    onVideoSizeChanged(VideoSize(size.width, size.height, 0, size.pixelWidthHeightRatio))

/** The player itself holds what the other version kept in its inner player (a). */
internal val PlayerImpl.a: PlayerImpl get() = this
/**
 * Reads mediaMetadata on every access, so it reflects the player's current state rather than a
 * stored copy.
 */
internal val PlayerImpl.O: MediaMetadata get() = mediaMetadata

/** The other version's fragment controller (u): a() is the activity's fragment manager. */
internal class FragmentsHolder(private val activity: FragmentActivity) {
    /**
     * Asks the activity each time, so the manager returned always belongs to the activity this
     * holder was built with.
     */
    fun a(): FragmentManager = activity.supportFragmentManager
}

/**
 * Every read of u builds a new FragmentsHolder; since it holds only the activity, separate
 * instances give the same manager.
 */
internal val FragmentActivity.u: FragmentsHolder get() = FragmentsHolder(this)
/**
 * After clearing, a result set for requestKey is stored by the manager until a new listener is
 * registered for that key.
 */
internal fun FragmentManager.e(requestKey: String) = clearFragmentResultListener(requestKey)
/**
 * The listener receives results only while owner is at least STARTED and is removed when owner is
 * destroyed; a second call with the same key replaces the first listener.
 */
internal fun FragmentManager.e0(requestKey: String, owner: LifecycleOwner, listener: FragmentResultListener) =
    setFragmentResultListener(requestKey, owner, listener)

// ---- account, host, speech ----

internal val AppUserInfo.a: Int get() = userNo
internal val GradeInfo.b: Int get() = code
internal fun AppHost.c(): String = cacheDir()
internal val BaseSpeechController.b get() = listeners

// ---- practice types ----

internal val PracticeType.a: String get() = key
/**
 * Nullable, so a practice type without a confirm screen yields null and callers must check before
 * starting an activity.
 */
internal val PracticeType.c: Class<*>? get() = confirmActivity
/**
 * Both builders return Intent?, so a null result has to be handled before startActivity; b passes
 * recordId and sceneId in the same order createResultIntent takes them.
 */
internal fun PracticeType.a(context: Context, request: AiPracticeStartReq): Intent? = createIntent(context, request)
internal fun PracticeType.b(context: Context, recordId: String, sceneId: String): Intent? =
    createResultIntent(context, recordId, sceneId)

// ---- OCR ----

internal val OcrScanResult.a: String get() = sceneId
internal val OcrScanResult.e: String? get() = title
internal val OcrScanResult.f: String? get() = content
/**
 * title, content and the rect list may be null; g casts the rect list unchecked, so a wrong
 * element type fails only when an element is read.
 */
internal val OcrScanResult.g: List<OcrResultTextRect>? get() = textRects as List<OcrResultTextRect>?
internal fun OcrScanResult.m(): String? = imageUrl

internal val AppActivityOcrScanBinding.g get() = btnSelectConfirm

/** The photo tab's practice-select view model (shared with its activity). */
internal val DictationPhotoFragment.i: Lazy<PracticeSelectViewModel>
    get() = lazy { ViewModelProvider(requireActivity()).get(PracticeSelectViewModel::class.java) }

/** The other version posted the start request to an event of the view model; it starts it now. */
internal val PracticeSelectViewModel.n: PracticeSelectViewModel get() = this
/**
 * Since n returns the view model itself, vm.n.i(request) is the same call as
 * vm.startPractice(request).
 */
internal fun PracticeSelectViewModel.i(request: AiPracticeStartReq) = startPractice(request)

/**
 * q() and o() give the fragment's capture-source and OCR-scan view models, from which g reads the
 * start request and d the last response.
 */
internal fun MathOcrFragment.q() = captureSourceViewModel
internal val com.selnetix.xiaoyu.practice.CaptureSourceViewModel.g: AiPracticeStartReq get() = startRequest
internal fun MathOcrFragment.o() = ocrScanViewModel
internal val com.selnetix.xiaoyu.ocr.OcrScanViewModel.d get() = lastResponse
/**
 * The five values reach showContentConfirmDialog in the same order; title, content, recordId and
 * createType may be null.
 */
internal fun MathOcrFragment.w(sceneId: String, title: String?, content: String?, recordId: String?, createType: String?) =
    showContentConfirmDialog(sceneId, title, content, recordId, createType)

// ---- English words, lessons, records ----

internal fun EnglishWordPracticeConfirmActivity.Q() = getSelectedWords()
internal fun EnglishWordPracticeConfirmActivity.P() = getDictationViewModel()
internal fun EnglishWordPracticeConfirmActivity.S() = updateSelectedTitle()
/** The word list's add-words tile (ConfirmActivityAction kind 11). */
internal val EnglishWordPracticeConfirmActivity.K0 get() = titleHolder

internal fun BaseLessonListActivity.E() = loadingHelper
internal fun app.common.ThrottledRunner.a() = reset()

internal val AutoConfirmPracticeActivity.Q get() = finishGuardTime

internal fun DictationRecordBookActivity.C() = pagerAdapter
internal fun DictationRecordBookActivity.D(): Boolean = isEnglishMode()

internal fun SyncLessonConfirmActivity.E(): AiPracticeStartReq = startRequest
/**
 * lazyOf wraps a value already computed, so each read of Q evaluates startRequest.lesson_id at
 * that moment; a null lesson_id becomes the empty string, so Q.value is never null.
 */
internal val SyncLessonConfirmActivity.Q: Lazy<String> get() = lazyOf(startRequest.lesson_id ?: "")
internal val LessonContentInfo.a: PracticeType get() = scene
internal val lessons.GradeItem.b: Boolean get() = checked

/** Launch block: starts the practice from the sync-lesson screen (submitPracticeStart). */
internal fun submitPracticeStartBlock(
    activity: SyncLessonConfirmActivity,
    request: AiPracticeStartReq,
    completion: Any?,
): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The lambda captures activity and request and calls submitPracticeStart only when the block
    // is run as a coroutine.
    val block: suspend CoroutineScope.() -> Unit = { activity.submitPracticeStart(request) }
    // On the JVM a suspend lambda with a receiver is also a Function2 of receiver and
    // Continuation, which is why this cast holds at run time and the block can go to code
    // expecting that raw shape.
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}

internal val EnglishUnitEntry.d: String? get() = unitName
internal val EnglishUnitEntry.e: String? get() = unitId

// ---- home sections ----

internal val TeacherGridViewHolder.d: HomeFunctionClickListener get() = clickListener
/**
 * All six home view holders expose their clickListener under the one name d, so code handling any
 * of them reaches the listener the same way.
 */
internal val BannerViewHolder.d: HomeFunctionClickListener get() = clickListener
internal val HorizontalFunctionViewHolder.d: HomeFunctionClickListener get() = clickListener
internal val TeacherCardGridViewHolder.d: HomeFunctionClickListener get() = clickListener
internal val TeacherSyncGridViewHolder.d: HomeFunctionClickListener get() = clickListener
internal val TeacherSkillGridViewHolder.d: HomeFunctionClickListener get() = clickListener
/**
 * listType, item and position go to onFunctionClick unchanged; item may be null.
 */
internal fun HomeFunctionClickListener.a(listType: Int, item: com.selnetix.xiaoyu.main.HomeFunctionItem?, position: Int) =
    onFunctionClick(listType, item, position)

// ---- AI practice ----

internal fun VelroBexRootManager.k(): VelroBexPracticeHost = getProvider()
internal fun VelroBexRootManager.j() = getStartParams()
internal val VelroBexPracticeHost.f get() = viewModelLazy
/**
 * manager may be null, so an event can be handed to o() only after a null check on b.
 */
internal val VelroBexPracticeHost.b: VelroBexRecordManager? get() = manager
internal fun VelroBexRecordManager.o(event: VelroBexStatusEvent) = onEvent(event)
/**
 * Reads and writes go straight to the popup's text, so setting b changes what text returns;
 * SpanInfo.b and the CompanionOptionPopup and ThinkingItem vars below work the same way.
 */
internal var CopyPopup.b: String?
    get() = text
    set(value) {
        text = value
    }

internal val AudioChunk.b: Int get() = type
internal val AudioChunk.c: String? get() = message
/**
 * The cast does not copy: the list returned is the view model's own collectedItems, so changes
 * made through b2 are seen by the view model, and a value that is not an ArrayList throws
 * ClassCastException.
 */
internal val AiMathAppliedProblemViewModel.b2: ArrayList<Any?> get() = collectedItems as ArrayList<Any?>
internal var SpanInfo.b: String?
    get() = text
    set(value) {
        text = value
    }

/**
 * The four j extensions share one shape: each audio chunk and its end flag go to that view model's
 * handleEvent.
 */
internal fun Composition2AnalyzeViewModel.j(event: AudioChunk, end: Boolean) = handleEvent(event, end)
internal fun Composition2ModelEssayViewModel.j(event: AudioChunk, end: Boolean) = handleEvent(event, end)
internal fun CompositionCommentViewModel.j(event: AudioChunk, end: Boolean) = handleEvent(event, end)
internal fun CompositionCorrectResultViewModel.j(event: AudioChunk, end: Boolean) = handleEvent(event, end)

// ---- reading companion ----

internal val ReadingHistoryBookActivity.G get() = `detailLoader$delegate`
internal var CompanionOptionPopup.a: Int
    get() = selectedPosition
    set(value) {
        selectedPosition = value
    }
internal var CompanionOptionPopup.b: Any?
    get() = extra
    set(value) {
        extra = value
    }

// ---- composition ----

internal val TypedItem.a: Int get() = viewType
internal val TypedItem.b: Any? get() = payload

internal val ThinkingItem.c: Boolean get() = isLoading
internal var ThinkingItem.d: Boolean
    get() = isSelect
    set(value) {
        isSelect = value
    }
internal val Composition2Analyze.c: List<String>? get() = attentionList
internal val PartButton.a: Int get() = partNo
internal val Composition2PartModelEssay.c: Int get() = interactCount
internal val Composition2PartModelEssay.d: String? get() = content
internal val Composition2PartModelEssay.h: Int get() = clickType
internal val Composition2Condition.b: String? get() = content
internal val Composition2Condition.d: Int get() = clickType

internal val Composition2BaseViewModel.h get() = isLoading
internal val Composition2BaseViewModel.k: Int get() = maxPages
internal val Composition2ResultViewModel.p: Int? get() = userId
internal val Composition2ResultViewModel.q: String? get() = prompt
internal val Composition2ResultViewModel.r: String get() = recordId
/**
 * The essay, scene id and optional query reach startPartStream in that order.
 */
internal fun Composition2AnalyzeViewModel.o(essay: Composition2PartModelEssay, sceneId: String, query: String?) =
    startPartStream(essay, sceneId, query)

internal fun Composition2AnalyzeActivity.D() = getAdapter()
internal fun Composition2AnalyzeActivity.E(): Composition2AnalyzeViewModel = getViewModel()
internal fun Composition2AnalyzeActivity.F(partNo: Int) = startPracticeForPart(partNo)
internal val Composition2AnalyzeActivity.K get() = attentionViewModel
internal fun CompositionAttentionViewModel.f(activity: Composition2AnalyzeActivity, items: List<String>) =
    showDialog(activity, items)

internal fun Composition2ModelEssayActivity.C() = getAdapter()
internal var Composition2ModelEssayActivity.G: app.composition.TextItem?
    get() = essayHolder
    set(value) {
        essayHolder = value
    }
internal val Composition2ModelEssayActivity.H get() = listAdapterLazy

internal fun CompositionCommentFragment.l() = getAdapter()
internal fun CompositionCorrectResultFragment.n(): CompositionCorrectResultViewModel = getResultViewModel()
internal fun CompositionCorrectResultFragment.m() = getAdapter()
internal val CompositionCorrectResultViewModel.x get() = ocrScanResult
internal val CompositionCorrectResultViewModel.y: String? get() = ocrText
/**
 * The result is nullable, so callers must handle a grade for which no standard text comes back.
 */
internal fun CompositionCorrectResultViewModel.o(grade: Int): String? = getGradeStandard(grade)

/** Generic screens as SwitchCallback names them without type arguments. */
internal typealias AnyPracticeResultActivity = com.selnetix.xiaoyu.practice.BasePracticeResultActivity<*>
/**
 * Because both aliases use *, members that take the type parameter as input cannot be called
 * through them, while reading members still works.
 */
internal typealias AnyScanActivity = com.selnetix.xiaoyu.scan.AbsScanActivity<*>

// ---- name pinyin (app.account.ui) ----

internal var app.account.ui.NamePinyinView.b: Int
    get() = currentIndex
    set(value) {
        currentIndex = value
    }
internal val app.account.ui.NamePinyinView.c: Int get() = indentPx
internal val app.account.ui.NamePinyinView.d get() = lazyDelegate
internal val app.popup.OptionsPopup.c get() = adapter
internal fun app.dialog.SelectableListAdapter.l(items: List<*>?) = setItems(items)
internal fun app.dialog.SelectableListAdapter.j(position: Int) = setSelectedPosition(position)
internal val app.account.ui.NamePinyinItem.b: String? get() = pinyin
/**
 * options is cast unchecked to List<String>?, so a non-String entry fails only when it is read.
 */
internal val app.account.ui.NamePinyinItem.c: List<String>? get() = options as List<String>?

// ---- dictation ----

/** The words chosen for the practice. */
internal val DictationConfirmViewModel.s: ArrayList<com.selnetix.xiaoyu.data.AiWordDescInfo> get() = selectedWords

/** Adds the words to the chosen list. */
internal fun EditableWordAdapter.d(words: List<*>) = addAll(words)

/** The word sets of the record book pages (missed words first). */
internal val app.dictation.RecordBookAdapter.a: List<*> get() = pageData

// ---- learning records ----

/** The clicked row (position and record) of the record list. */
internal var app.fragments.LearnRecordFragment.f: Int
    get() = clickedPosition
    set(value) {
        clickedPosition = value
    }
/**
 * g keeps the clicked record next to its position in f; both setters write the fragment's own
 * fields.
 */
internal var app.fragments.LearnRecordFragment.g: com.selnetix.xiaoyu.data.AiPracticeRecordItem?
    get() = clickedRecord
    set(value) {
        clickedRecord = value
    }

/** The status event type a practice-menu entry sends (obfuscated a of y3.b_2). */
internal val app.velrobex.model.ActionButton.a: Int get() = clickType

/** The notebook subject the count list shows (obfuscated f of CountListFragment). */
internal val app.fragments.CountListFragment.f: String get() = label

/** Whether the add-words tile shows (f of q0_2). */
internal var DictationSingleItemAdapter.f: Boolean
    get() = hasItem
    set(value) {
        hasItem = value
    }
