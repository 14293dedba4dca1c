/*
 * Hands the view model's selectedTextbook to FileUtils.collectIn with a LessonListCoverLoader for
 * this activity.
 */
package app.lesson

import utils.FileUtils
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity

suspend fun BaseLessonListActivity.refreshLessonList() {
    FileUtils.collectIn(viewModel.selectedTextbook, LessonListCoverLoader(this, null))
}
