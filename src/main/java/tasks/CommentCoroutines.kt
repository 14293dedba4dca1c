/*
 * Two suspend blocks, each emitting one event on the comment view model's events flow. One asks
 * the list to refresh the newly streamed rows. The other emits the parameters that
 * NavigationHelper.createBottomSheetParams(false) builds.
 */
package tasks

import app.composition.ItemRefreshEvent
import app.navigation.NavigationHelper
import app.util3.BooleanRef
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel
import kotlin.coroutines.Continuation
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope

/**
 * After the last chunk of a comment stream: refreshes the rows from the one before startSize to
 * the end (finish.element tells the list the stream ended normally).
 */
class CommentFinishCoroutine(
    private val finish: BooleanRef,
    private val startSize: Int,
    private val viewModel: CompositionCommentViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Starting one row before startSize also redraws the last row that existed before the
        // stream, and max keeps the start at 0 for an empty list. For example, startSize 5 with 12
        // pending items gives the range 4 to 12.
        viewModel.events.emit(
            ItemRefreshEvent(max(startSize - 1, 0), viewModel.pendingItems.size, -1, -1, finish.element),
        )
    }
}

/** After a comment stream was requested: shows the list (rebuilt from scratch) from the top. */
class CommentStreamCoroutine(
    private val viewModel: CompositionCommentViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(NavigationHelper.createBottomSheetParams(false))
    }
}
