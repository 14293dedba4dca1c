package app.composition.comment

import app.navigation.NavigationHelper
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel

class CommentPollCoroutine(
    private val viewModel: CompositionCommentViewModel
) {
    /**
     * Only emits a bottom sheet event with a true flag; nothing is polled here.
     */
    suspend fun run() {
        viewModel.events.emit(
            NavigationHelper.createBottomSheetParams(true)
        )
    }
}
