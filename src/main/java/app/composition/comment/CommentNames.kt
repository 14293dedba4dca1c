/*
 * Helpers for loading the composition comment page: a call to the stored comment endpoint, a retry
 * wrapper around such calls, the builder of markdown list rows, and two small steps of the load
 * flow. CommentReloadCoroutine waits and then starts a fresh CommentLoadCoroutine.
 * CommentFlushCoroutine ends the loading state and asks the list to redraw.
 */
package app.composition.comment

import app.composition.Composition2PartMarkdown
import app.home.ApiService
import app.navigation.NavigationHelper
import app.practice.DisplayUtils
import app.service.ServiceLocator
import app.velrobex.model.AudioChunk
import com.selnetix.xiaoyu.common.network.BaseResponse
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel
import com.selnetix.xiaoyu.data.CompositionAnalyzeResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay

// The names CommentLoadCoroutine (written against other names) uses, each handing on to the API,
// model or view model member it stands for.

/** The composition analysis API: fetchComment loads a record's stored review of the given type. */
internal object CompositionAnalyzeApi {
    suspend fun fetchComment(recordId: String, type: String): BaseResponse<CompositionAnalyzeResult>? =
        ServiceLocator.create(ApiService::class.java).getCompositionCheckReview(recordId, type)
}

/**
 * Runs a request, trying again (up to three tries in all) when it throws; with mustSuccess the last
 * failure is thrown on, else it gives null. The response is returned as it is, whatever its code.
 */
internal suspend fun <T> withRetry(mustSuccess: Boolean, block: suspend () -> T?): T? {
    // Holds the latest exception, so the mustSuccess path rethrows the final failure rather than
    // the first.
    var failure: Exception? = null
    repeat(3) {
        try {
            // This is a non-local return out of repeat: the first block that completes ends the
            // whole function, even when its result is null, so a null result is never retried.
            return block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown at once, so a cancelled caller is neither retried nor
            // turned into null.
            throw e
        } catch (e: Exception) {
            failure = e
        }
    }
    // Example: three IOExceptions give null with mustSuccess false; with mustSuccess true the
    // third one is thrown.
    if (mustSuccess) failure?.let { throw it }
    return null
}

/** View type of a markdown row in the composition lists. */
internal const val TYPE_MARKDOWN = 35

/**
 * A markdown row of the comment list, from one chunk of the stored answer (a streamed chunk or its
 * text): its markdown and the rendered text. isTyping / isMathText are display hints the row does
 * not keep.
 */
@Suppress("UNUSED_PARAMETER", "FunctionName")
internal fun Composition2MarkdownItem(rawMarkdown: Any?, isTyping: Boolean, isMathText: Boolean): Composition2PartMarkdown {
    // An AudioChunk contributes its message and any other value its toString(). Null stays null
    // and is rendered below as an empty string.
    val text = if (rawMarkdown is AudioChunk) rawMarkdown.message else rawMarkdown?.toString()
    return Composition2PartMarkdown(0).apply {
        originalData = text
        // originalData may hold null, while displayData always gets a rendered value.
        displayData = DisplayUtils.getService().render(text ?: "")
    }
}

/** Loads the review again after a pause (the review was still being generated). */
internal class CommentReloadCoroutine(
    private val viewModel: CompositionCommentViewModel,
    private val recordId: String,
    private val sceneId: String,
    private val type: String,
) {
    suspend fun run() {
        // The pause comes before the new load, so a reload starts RELOAD_DELAY_MILLIS (3000 ms)
        // after run is called. Cancelling the caller during the pause stops it, because delay is
        // cancellable.
        delay(RELOAD_DELAY_MILLIS)
        CommentLoadCoroutine(viewModel, recordId, sceneId, type).run()
    }

    companion object {
        const val RELOAD_DELAY_MILLIS = 3000L
    }
}

/** Shows the rebuilt list: loading ends and the whole list is refreshed. */
internal class CommentFlushCoroutine(private val viewModel: CompositionCommentViewModel) {
    suspend fun run() {
        // Loading is set to false before the refresh event is emitted.
        viewModel.isLoading.value = false
        viewModel.events.emit(NavigationHelper.createBottomSheetParams(true))
    }
}
