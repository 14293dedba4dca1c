/*
 * Hands AppHost.eventFlow to FileUtils.collectIn, paired with a LessonListEventHandler built for
 * this activity.
 */
package app.lesson

import utils.FileUtils
import app.events.AppHost
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity

suspend fun BaseLessonListActivity.fetchLessonList() {
    FileUtils.collectIn(AppHost.eventFlow, LessonListEventHandler(this, null))
}
