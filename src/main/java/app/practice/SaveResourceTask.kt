/*
 * Loads the resources for a scene through PracticeResourceManager and hands the result to a
 * MultiActionCallback built from the practice type and home navigator.
 */
package app.practice

import app.practice.HomeFunctionClickHandler
import app.composition.correct.MultiActionCallback
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SaveResourceTask(
    private val sceneId: String,
    private val router: PracticeType,
    private val navigator: HomeFunctionClickHandler,
) {

    suspend fun run() {
        PracticeResourceManager.loadVolumeResource(
            sceneId, MultiActionCallback(3, router, navigator)
        )
    }
}

/** Launchable form of [SaveResourceTask.run], as HomeFunctionClickHandler starts it for a tile bound to a lesson. */
class OpenLessonJob(
    private val lessonId: String,
    private val router: PracticeType,
    private val navigator: HomeFunctionClickHandler,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The lesson id is passed on as the scene id whose resources are loaded.
     */
    override suspend fun invoke(scope: CoroutineScope) = SaveResourceTask(lessonId, router, navigator).run()
}
