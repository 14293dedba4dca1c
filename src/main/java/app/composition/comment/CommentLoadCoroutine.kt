/*
 * Fetches a composition's comment with retries and turns the result into display items queued on
 * the view model's pendingItems. The result picks one of several paths. Some results hand off to
 * the view model's streaming chat and return early. A missing payload becomes one text item.
 * Finished statuses give an optional thinking item plus markdown chunks. Waiting statuses may
 * schedule a reload and add a wait notice. Every path that does not return early ends by launching
 * a flush coroutine for the queued items.
 */
package app.composition.comment

import coroutines.StandaloneJob
import androidx.lifecycle.viewModelScope
import app.composition.Composition2TextItem
import app.composition.ThinkingItem
import app.dialog.TypedItem
import app.practice.upload.TextChunker
import com.selnetix.xiaoyu.composition.comment.CompositionCommentViewModel
import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CommentLoadCoroutine(
    private val viewModel: CompositionCommentViewModel,
    private val compositionId: String,
    private val userId: String,
    private val ownerId: String
) : suspend (CoroutineScope) -> Unit {
    /** Launchable form, as the Java caller constructs it. */
    constructor(
        viewModel: CompositionCommentViewModel,
        compositionId: String,
        userId: String,
        ownerId: String,
        completion: Continuation<*>?,
    ) : this(viewModel, compositionId, userId, ownerId)

    /**
     * The scope argument is ignored; all work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // The result may be null, which the later steps treat the same as a result with no data.
        val result = withRetry(mustSuccess = true) {
            CompositionAnalyzeApi.fetchComment(compositionId, ownerId)
        }

        // This hand-off returns before pendingItems is cleared, so any items already queued stay
        // untouched.
        if (result != null && result.code == 119) {
            viewModel.startStreamChat(compositionId, userId, ownerId)
            return
        }

        val data = result?.data
        // Clearing first ensures that only this load's items are flushed.
        viewModel.pendingItems.clear()
        val pending = viewModel.pendingItems

        if (data == null) {
            val msg = result?.message ?: "服务异常"
            pending += TypedItem(
                0,
                Composition2TextItem(msg)
            )
        } else {
            when (data.status) {
                "complete", "revised" -> {
                    // The shared contentBuffer is scratch space here; it is cleared before use and
                    // again after the thinking item is built.
                    val sb = viewModel.contentBuffer
                    sb.clear()

                    Composition2BaseViewModel.appendWithoutLeadingWhitespace(
                        data.think_txt
                            ?.replace("<think>", "")
                            ?.replace("</think>", ""),
                        sb
                    )
                    // If no thinking text remains after the tags are removed, no thinking item is
                    // added.
                    if (sb.isNotEmpty()) {
                        pending += TypedItem(
                            8,
                            ThinkingItem(
                                null, sb.toString(),
                                false, 17
                            )
                        )
                        sb.clear()
                    }

                    val answer = data.answer_txt
                    if (answer != null) {
                        // Each chunk the chunker emits becomes its own markdown item, appended in
                        // emission order after any thinking item.
                        val chunker = TextChunker("", 2) { chunk ->
                            pending += TypedItem(
                                TYPE_MARKDOWN,
                                Composition2MarkdownItem(
                                    rawMarkdown = chunk,
                                    isTyping = false,
                                    isMathText = false
                                )
                            )
                        }
                        chunker.feed(answer)
                        chunker.finish()
                    }
                }

                "waiting", "uncompleted" -> {
                    // Poll again, at most until the third attempt
                    viewModel.commentCount++
                    if (viewModel.commentCount < 3) {
                        // Because the count is incremented before the check, a count starting at 0
                        // schedules reloads on the first two waits (1 and 2) but not the third
                        // (3).
                        viewModel.fetchJob = StandaloneJob(viewModel.viewModelScope.launch {
                            CommentReloadCoroutine(viewModel, compositionId, userId, ownerId).run()
                        })
                    }
                    // The wait notice is added whether or not a reload was scheduled.
                    pending += TypedItem(0, Composition2TextItem("内容生成中，请稍后查看"))
                }

                else -> {
                    // Any other status skips the flush.
                    viewModel.startStreamChat(compositionId, userId, ownerId)
                    return
                }
            }
        }

        // The flush is launched in the view model's scope and is not awaited.
        viewModel.viewModelScope.launch {
            CommentFlushCoroutine(viewModel).run()
        }
    }
}
