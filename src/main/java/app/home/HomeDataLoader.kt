/*
 * Loads the home screen's student info and task list at the same time in the given scope, then
 * fills the view model's bannerState, popupState and unreadCount from the results. Both deferred
 * results are awaited before bannerState is written, so a failed student request writes null
 * there. Today's homework is requested only once a student result exists. The school card, the tab
 * list and the unread total are all built from these three results. Each request turns its
 * exceptions into null instead of throwing.
 */
package app.home

import android.graphics.Color
import app.crop.util.Logger2
import app.service.ServiceLocator
import app.practice.StudentApi
import app.task.TaskTabListEntry
import app.task.TaskTabType
import app.task.TodaySchoolEntry
import com.selnetix.xiaoyu.data.StudentInfoRsp
import com.selnetix.xiaoyu.res.R
import com.selnetix.xiaoyu.main.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 首页启动数据加载协程。
 *
 * 并行拉取：
 * - 学生信息（StudentApi.getStudent，已有时直接复用）；
 * - 待办任务列表（ApiService.getHomeTasks）。
 * 拿到学生信息后再串行获取今日作业情况（StudentApi.getTodayHomework）。
 * 最后生成首页任务标签列表，并统计未完成的任务数。
 */
object HomeDataLoader {

    /**
     * 启动首页数据加载流程：并行请求 Banner 和 Taskbar，再刷新任务标签与未完成数。
     *
     * @param scope 协程作用域
     */
    suspend fun combine(scope: CoroutineScope, model: MainViewModel) {
        // 并行请求 Banner 和 Taskbar
        val bannerDeferred = scope.async {
            // 如果之前已经拿到过 StudentInfo，则跳过
            val cached = model.bannerState.value
            // A cached student result is returned without a network call and written back
            // unchanged below.
            if (cached != null) {
                return@async cached
            }
            // Any exception, including one from ServiceLocator.get, yields null here without being
            // logged.
            try {
                val service2 = ServiceLocator.get(StudentApi::class.java)
                service2.getStudent()
            } catch (e: Exception) {
                null
            }
        }

        // Runs alongside the student request; a null result, from failure or from null data, only
        // leaves the homework tab out.
        val taskbarDeferred = scope.async {
            try {
                val service3 = ServiceLocator.get(ApiService::class.java)
                // 解析作业列表
                val response = service3.getHomeTasks()
                response.data
            } catch (e: Exception) {
                Logger2.logError(e)
                null
            }
        }

        // 等待并更新 Banner
        val rsp = bannerDeferred.await() as StudentInfoRsp?
        val taskbar = taskbarDeferred.await()
        // 4 更新属性rsp 数据
        model.bannerState.value = rsp

        // 5 发起请求 todayHomework（仅在拿到学生信息时）
        val homeWorkRsp = if (rsp != null) {
            try {
                val service2 = ServiceLocator.get(StudentApi::class.java)
                service2.getTodayHomework()
            } catch (e: Exception) {
                Logger2.logError(e)
                null
            }
        } else {
            null
        }

        // 6 根据学校/班级信息生成今日学校卡片
        val schoolEntry = if (rsp?.school != null && rsp.class_ != null) {
            val school = rsp.school
            val classInfo = rsp.class_
            val rows = ArrayList<SchoolTaskItemDisplay>()
            // Example: homework_count 5 with 3 completed gives remaining 2 and the title "你有 2
            // 个作业任务", while 5 of 5 gives "作业任务已完成"; a zero count or a missing response adds one
            // row with empty title and subtitle.
            if (homeWorkRsp != null && homeWorkRsp.homework_count > 0) {
                val remaining = homeWorkRsp.homework_count - homeWorkRsp.homework_count_completed
                val title = if (remaining > 0) "你有 $remaining 个作业任务" else "作业任务已完成"
                val noteName = classInfo?.note_name
                // A non-empty note_name is joined to display_name with " | "; otherwise
                // display_name.toString() is used, which gives the text "null" when display_name
                // is null.
                val subtitle = if (!noteName.isNullOrEmpty()) {
                    "${classInfo?.display_name} | ${classInfo?.note_name}"
                } else {
                    classInfo?.display_name.toString()
                }
                rows.add(SchoolTaskItemDisplay(title, subtitle))
            } else {
                rows.add(SchoolTaskItemDisplay("", ""))
            }
            val schoolName = school?.name ?: ""
            TodaySchoolEntry(Color.parseColor("#E7FDF1"), R.mipmap.app_ic_scholl_default, schoolName, rows)
        } else {
            // Without both a school and a class, the card reads "未加入学校" and has no rows.
            TodaySchoolEntry(Color.parseColor("#E7FDF1"), R.mipmap.app_ic_scholl_default, "未加入学校", null)
        }

        // 刷新任务标签列表
        val tabs = ArrayList<TaskTabListEntry>()
        // The school card is always the first tab; the homework tab follows only when the task
        // request returned data.
        tabs.add(TaskTabListEntry(TaskTabType.TASK_TODAY_SCHOOL, schoolEntry))
        if (taskbar != null) {
            tabs.add(TaskTabListEntry(TaskTabType.TASK_HOMEWORK, taskbar))
        }
        model.popupState.value = tabs

        // 刷新界面数据
        var unreadCount = if (rsp != null && homeWorkRsp != null) {
            // Only the remaining (not yet completed) homework is counted here.
            homeWorkRsp.homework_count - homeWorkRsp.homework_count_completed
        } else {
            0
        }
        if (taskbar != null) {
            // Tasks whose record_status is neither "complete" nor "revised" are added, e.g. 2
            // remaining homework plus 3 such tasks gives 5; null tasks add nothing.
            val uncompletedTasks = taskbar.tasks?.filter {
                (it.record_status != "complete" && it.record_status != "revised")
            }
            if (uncompletedTasks != null) {
                unreadCount += uncompletedTasks.size
            }
        }

        // A zero total clears the previous unread count.
        if (unreadCount > 0) {
            model.unreadCount.value = unreadCount
        } else {
            // A negative total, such as more completed than assigned homework with no open tasks,
            // also ends up as 0.
            model.unreadCount.value = 0
        }
    }
}
