/*
 * Fetches a home task's detail off the main thread and maps it into a practice start request
 * tagged home_task. It then opens the screen registered for the task's scene id.
 */
package app.task

import android.app.Dialog
import app.common.AppUtils
import app.practice.PracticeTypes
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a home task and starts the matching practice screen.
 */
internal class HomeTaskStarter(
    private val dialog: app.toast.ToastController?,
    private val taskId: String,
    private val binder: TaskFragment
) {

    suspend fun execute() {
        val task = withContext(Dispatchers.IO) { SessionFetcher(taskId).execute() }
        if (task != null) {
            val req = AiPracticeStartReq(
                task.scene_id, "", taskId, "home_task",
                task.user_chapter, task.inputOss, task.input_words, task.article_title,
                task.article_content, null, task.title, task.words, task.step_mode,
                task.lesson_id, null, null
            )
            val context = binder.requireContext()
            val intent = PracticeTypes.findByKey(req.scene_id)?.createIntent(context, req)
            // If no practice type matches the scene id, or the match yields no intent, a message
            // is shown instead of navigating.
            if (intent == null) {
                AppUtils.showMessage("功能研发测试中，敬请期待...")
            } else {
                context.startActivity(intent)
            }
        }
        // The dialog is dismissed whether or not a task was found, but an exception from the fetch
        // skips this step.
        if (dialog != null) {
            dialog.dismiss()
        }
    }
}
