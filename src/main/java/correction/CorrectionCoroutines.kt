/*
 * Runs the coroutine work of the composition correction screens. Each class is a suspend function
 * of the scope it is launched in, with its completion argument accepted but never read.
 * PhotoPopulateCoroutine writes pages and results into the photo view model's scanState and
 * uploadState, which PhotoPageCoroutine and PhotoObserverCoroutine collect and hand to per-value
 * bodies. PhotoUploadCoroutine does the same for the OCR view model's busy and result flows, both
 * through SubmitStateJob.
 */
package correction

import app.composition.correct.PhotoListSyncJob
import app.composition.correct.PhotoListUpdateJob
import app.composition.correct.SubmitStateJob
import com.melveren.org.chromium.base.i_2
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoViewModel
import com.selnetix.xiaoyu.ocr.OcrScanViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Runs [body] (a decompiled `suspend (T) -> Unit` collector body) for each value of the flow. */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> Flow<T>.collectWith(body: Any) {
    val block = body as suspend (T) -> Unit
    // Values reach the body in emission order, and collect suspends until the flow completes or
    // the coroutine is cancelled, so the caller stays suspended all that time.
    collect { block(it) }
}

/** The correction input screen: after a short wait the keyboard opens on the text input. */
class CorrectInputCoroutine(
    private val activity: CompositionCorrectInputActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        i_2.o(400L)
        i_2.R(activity.getBinding().etContent)
    }
}

/**
 * Puts the pages of a correction (photos with their wrong-character boxes) and its result texts
 * into the photo screen's view model: pages to scanState, results to uploadState.
 */
open class PhotoPopulateCoroutine(
    private val model: CompositionCorrectPhotoViewModel,
    private val pages: ArrayList<*>,
    private val results: ArrayList<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Pages are emitted before results, so page collectors get them first; each emit may
        // suspend until its flow accepts the value.
        model.scanState.emit(pages)
        model.uploadState.emit(results)
    }
}

/** Shows each page list of the view model (scanState) in the page pager (PhotoListUpdateJob). */
class PhotoPageCoroutine(
    private val activity: CompositionCorrectPhotoActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // One PhotoListUpdateJob object is built here and called with every page list that
        // scanState emits, in order.
        activity.getPhotoViewModel().scanState.collectWith(PhotoListUpdateJob(activity, null))
    }
}

/** Keeps the results row (uploadState) in the thumbnail adapter (PhotoListSyncJob). */
class PhotoObserverCoroutine(
    private val activity: CompositionCorrectPhotoActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Same pattern as the page collector, but on uploadState, with one PhotoListSyncJob called
        // per result list.
        activity.getPhotoViewModel().uploadState.collectWith(PhotoListSyncJob(activity, null))
    }
}

/**
 * Follows the OCR scan (SubmitStateJob): its start (busyState true) shows it scanning, each result it
 * emits (resultFlow, however soon it comes) turns into the pages or a page-state change.
 */
class PhotoUploadCoroutine(
    private val activity: CompositionCorrectPhotoActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = activity.ocrViewModel.value as OcrScanViewModel
        // busyState is collected in a child coroutine because each collect suspends until its flow
        // ends; run inline, it would hold off collecting resultFlow, and the filter passes only
        // true values.
        scope.launch { model.busyState.filter { it }.collectWith(SubmitStateJob(activity, null)) }
        // Every result becomes false before it reaches SubmitStateJob, so that body learns only
        // that a result came, not its content; this collection runs in the calling coroutine
        // beside the child.
        model.resultFlow.map { false }.collectWith(SubmitStateJob(activity, null))
    }
}
