/*
 * Loads the English dictation volume's resources through PracticeResourceManager and hands it a
 * chain of callbacks built around the view model and the lesson id from its start response. The
 * wrapper class runs the same work as a coroutine block for Java callers.
 */
package app.ai.async

import app.practice.EnglishDictationPractice
import app.practice.LessonLookupCallback
import app.practice.LessonLookupCallback2
import app.practice.PracticeResourceManager
import app.sync.SyncCallback
import com.selnetix.xiaoyu.ai.AiEnglishWordLessonViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun syncEnglishWordLesson(model: AiEnglishWordLessonViewModel) {
    // A missing extra_param or lesson_id becomes an empty string, so both lookup callbacks get a
    // non-null id.
    val lessonId = model.startRsp.extra_param?.lesson_id.orEmpty()
    PracticeResourceManager.loadVolumeResourceInternal(
        EnglishDictationPractice.ENGLISH_DICTATION.key,
        true,
        LessonLookupCallback2(
            LessonLookupCallback(
                SyncCallback(model, 1),
                lessonId,
                0,
            ),
            true,
            lessonId,
        ),
    )
}

/** Launchable form of [syncEnglishWordLesson], as the Java callers construct it. */
class EnglishWordLessonSync(private val model: AiEnglishWordLessonViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { syncEnglishWordLesson(model) }
}
