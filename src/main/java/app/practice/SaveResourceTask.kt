package app.practice

import app.practice.HomeFunctionClickHandler
import app.composition.correct.MultiActionCallback

class SaveResourceTask(
    private val sceneId: String,
    private val router: PracticeType,
    private val navigator: HomeFunctionClickHandler,
) {

    suspend fun run() {
        // The callback is created with a count of 3 together with the router and navigator.
        PracticeResourceManager.loadVolumeResource(
            sceneId, MultiActionCallback(3, router, navigator)
        )
    }
}
