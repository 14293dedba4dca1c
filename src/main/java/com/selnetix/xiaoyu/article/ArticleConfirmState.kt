/*
 * Extension members that let the article screen read a BasePracticeConfirmViewModel's start
 * request and task flags under its own names. loadLesson fills a missing article into that request
 * by finding the lesson in the loaded textbook volumes and writing a copy back through
 * updateParams.
 */
package com.selnetix.xiaoyu.article

import app.practice.PracticeResourceManager
import app.practice.SyncLessonPractice
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.TextbookRsp
import com.selnetix.xiaoyu.practice.BasePracticeConfirmViewModel

/** The request the article confirm screen starts from. */
val BasePracticeConfirmViewModel.practiceReq: AiPracticeStartReq
    get() = startRequest

/** The screen creates a homework task from the article instead of starting a practice. */
val BasePracticeConfirmViewModel.isBusy: Boolean
    get() = isCreateTask()

/** The request already belongs to a task, so no further task can be created from it. */
val BasePracticeConfirmViewModel.isLimited: Boolean
    get() = hasEventInfo()

/**
 * Fills the article of lesson [lessonId] (its title and text, from the Chinese textbook volumes)
 * into a request that came without them; a lesson that cannot be found leaves the request as is.
 */
suspend fun BasePracticeConfirmViewModel.loadLesson(lessonId: String) {
    // A failed result gives no volumes, so no lesson is found and the request is left as it is.
    // When several items share the id, lastOrNull takes the last one.
    PracticeResourceManager.loadVolumeResourceInternal(SyncLessonPractice.INSTANCE.key, true) { result ->
        val lesson = (result.getOrNull() as TextbookRsp?)?.volumes.orEmpty()
            .flatMap { it.items.orEmpty() }
            .lastOrNull { it.uniq_id == lessonId }
        if (lesson != null) {
            val req = startRequest
            // Values the request already has win: ?: replaces only a null title or content with
            // the lesson's.
            updateParams(
                req.copy(
                    article_title = req.article_title ?: lesson.title,
                    article_content = req.article_content ?: lesson.content
                )
            )
        }
    }
}
