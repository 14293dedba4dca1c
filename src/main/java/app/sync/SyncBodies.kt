/*
 * Holds the bodies SyncCallback runs for its result-carrying kinds. Each body unwraps a delivered
 * result through resultValue and resultError, then updates a view model or screen. The two confirm
 * screens share findLesson and write each filled request to both the activity and its view model,
 * keeping the two in step.
 */
@file:JvmName("SyncBodies")

package app.sync

import app.common.showMessage
import app.lesson.LessonListAdapter
import app.practice.SyncLessonPractice
import com.selnetix.xiaoyu.ai.AiEnglishWordLessonViewModel
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.EnglishBookContentItem
import com.selnetix.xiaoyu.data.TextbookContentItem
import com.selnetix.xiaoyu.data.TextbookRsp
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity

/** The success value of a delivered result (a kotlin.Result or an r5.h_2 box), null for a failure. */
internal fun resultValue(result: Any?): Any? = when (result) {
    is Result<*> -> result.getOrNull()
    is r5.h_2 -> if (r5.h_2.a(result) != null) null else result.a
    else -> result
}

/** The failure of a delivered result, null for a success. */
internal fun resultError(result: Any?): Throwable? = when (result) {
    is Result<*> -> result.exceptionOrNull()
    else -> r5.h_2.a(result)
}

/** The Chinese lesson [lessonId] in the textbook volumes [result] holds (the last one with that id). */
private fun findLesson(result: Any?, lessonId: String?): TextbookContentItem? {
    // With no lesson id nothing can match, so the caller leaves its request as it is.
    if (lessonId == null) return null
    // A failure, another value type, or null volumes or items all end as an empty list. When
    // several items share the id, the one listed last wins.
    return (resultValue(result) as? TextbookRsp)?.volumes.orEmpty()
        .flatMap { it.items.orEmpty() }
        .lastOrNull { it.uniq_id == lessonId }
}

/** Kind 1: keeps the looked-up lesson's words by word, for the manager's "word_image" command. */
fun onEnglishLesson(model: AiEnglishWordLessonViewModel, result: Any?) {
    // A failure or any other value type leaves the map untouched.
    val lesson = resultValue(result) as? EnglishBookContentItem ?: return
    for (info in lesson.words.orEmpty()) {
        // Words without text are skipped. A repeated word keeps the info listed last, since each
        // write replaces the earlier one.
        val word = info.word ?: continue
        model.wordInfoMap[word] = info
    }
}

/** Kind 4: fills the article of the request's lesson into a request that came without it. */
fun onArticleVolumes(activity: CommonArticleConfirmActivity, result: Any?) {
    val req = activity.startRequest
    val lesson = findLesson(result, req.lesson_id) ?: return
    // Fields the request already carries win; only missing ones take the lesson's values.
    val filled = req.copy(
        article_title = req.article_title ?: lesson.title,
        article_content = req.article_content ?: lesson.content,
    )
    activity.startRequest = filled
    activity.viewModel.updateParams(filled)
}

/** Kind 9: a lesson request without input words takes the lesson's words, and the rows are rebuilt. */
fun onSyncLessonVolumes(activity: SyncLessonConfirmActivity, result: Any?) {
    val req = activity.startRequest
    // Words the caller gave are never replaced; an empty list counts as missing, like null.
    if (!req.input_words.isNullOrEmpty()) return
    val lesson = findLesson(result, req.lesson_id) ?: return
    val filled = req.copy(input_words = lesson.words)
    activity.startRequest = filled
    // The view model gets the same filled copy, and then the lesson rows are rebuilt from the
    // activity so they show the new words.
    activity.viewModel.updateParams(filled)
    (activity.`lessonAdapter$delegate`.value as LessonListAdapter).submitList(activity.buildLessonItems(null))
}

/** Kind 10: opens the sync-lesson confirm screen of the looked-up lesson; a failure shows its message. */
fun onChineseLesson(activity: ChineseLessonListActivity, result: Any?) {
    val lesson = resultValue(result) as? TextbookContentItem
    if (lesson == null) {
        // Any value that is not a lesson is treated as a failure; the message can be null when
        // there was no exception.
        showMessage(resultError(result)?.message)
        return
    }
    // Built from the lesson alone: its title serves as both article and practice title, and
    // record_id is empty.
    val req = AiPracticeStartReq(
        scene_id = SyncLessonPractice.INSTANCE.key,
        record_id = "",
        input_words = lesson.words,
        article_title = lesson.title,
        article_content = lesson.content,
        title = lesson.title,
        lesson_id = lesson.uniq_id,
    )
    activity.startActivity(SyncLessonPractice.INSTANCE.createIntent(activity, req))
}
