/*
 * Two coroutine bodies for the comment page, each collecting one view model flow for as long as
 * its launch runs. The loading flow drives RightTextVisibilityUpdater, and the ItemRefreshEvent
 * events drive CommentListRefresher. Neither keeps state of its own; each reads the fragment's
 * view model when invoked.
 */
package app.composition.comment

import app.composition.ItemRefreshEvent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

/**
 * The comment page's loading state: while it loads the top bar's right text is hidden, after it
 * the text shows when the page has something to act on (RightTextVisibilityUpdater).
 */
class CommentStateCoroutine(
    private val fragment: CompositionCommentFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast lets the loading flow be collected as untyped values by
        // RightTextVisibilityUpdater.
        @Suppress("UNCHECKED_CAST")
        (fragment.viewModel.isLoading as kotlinx.coroutines.flow.Flow<Any?>)
            .collect(RightTextVisibilityUpdater(fragment, null))
    }
}

/** The comment page's list refreshes (ItemRefreshEvent), throttled by CommentListRefresher. */
class CommentEventCoroutine(
    private val fragment: CompositionCommentFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // filterIsInstance drops every other event type, so the refresher only ever sees
        // ItemRefreshEvent.
        fragment.viewModel.events.filterIsInstance<ItemRefreshEvent>().collect(CommentListRefresher(fragment, null))
    }
}
