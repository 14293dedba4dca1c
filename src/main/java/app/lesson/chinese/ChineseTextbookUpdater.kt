/*
 * Saves the selected Chinese textbook with the chosen unit's lesson through AccountSession, then
 * syncs that lesson via PracticeResourceManager (imported as TextbookRepository) with a
 * SyncCallback bound to the activity.
 */
package app.lesson.chinese

import app.account.ui.AccountSession
import app.lesson.ChineseUnitCard
import app.sync.SyncCallback
import app.practice.PracticeResourceManager as TextbookRepository
import com.selnetix.xiaoyu.data.TextbookItem
import com.selnetix.xiaoyu.data.UpdateChineseTextbookReq
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity

/**
 * 语文课本更新协程。
 *
 * 把 viewModel.selectedTextbook.value 写入账户会话，
 * 并把 lessonId 同步到 SyncCallback + TextbookRepository。
 */
object ChineseTextbookUpdater {

    /**
     * 从 ViewModel 取出选中教材，持久化到账户会话，并同步课次。
     *
     * @param activity 宿主 Activity
     * @param selection 用户选中的单元卡片（lessonId 来自这里）
     */
    suspend fun combine(activity: ChineseLessonListActivity, selection: ChineseUnitCard?) {
        // With no selected textbook, nothing is saved or synced.
        val textbook = activity.viewModel.selectedTextbook.value as TextbookItem? ?: return
        // A null uniq_id becomes "", but a null lessonId stays null in the request.
        val updateReq = UpdateChineseTextbookReq(
            textbook.uniq_id ?: "",
            selection?.lessonId,
            textbook.grade_type
        )
        AccountSession.updateChineseTextbook(updateReq, false)
        // A null selection sends "" to syncLessons, while the saved request carries null.
        val lessonId = selection?.lessonId ?: ""
        TextbookRepository.syncLessons(lessonId, SyncCallback(activity, 10))
    }
}
