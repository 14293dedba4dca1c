package app.composition.comment

import app.navigation.NavigationHelper
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CommentPollCoroutine(
    private val viewModel: CompositionCommentViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    /** Launchable form (the Java caller hands it to the launch helper): runs [run]. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only emits a bottom sheet event with a true flag; nothing is polled here.
     */
    suspend fun run() {
        viewModel.events.emit(
            NavigationHelper.createBottomSheetParams(true)
        )
    }
}
