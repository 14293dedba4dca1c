/*
 * Coroutine body that increments the build view model's loadCount, emits the bottom-sheet params
 * from NavigationHelper.createBottomSheetParams(true), then sets loading to false.
 */
package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel
import app.navigation.NavigationHelper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BuildModelResetCollector(
    private val model: Composition2BuildModelViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadCount++
        model.events.emit(NavigationHelper.createBottomSheetParams(true))
        // loading is cleared only after the emit call has returned.
        model.loading.value = false
    }
}
