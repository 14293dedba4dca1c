package app.composition.ui

import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel
import app.navigation.NavigationHelper

class BuildModelResetCollector(
    private val model: Composition2BuildModelViewModel,
) {
    suspend operator fun invoke() {
        // Counter is bumped before emitting, so collectors of the event see the new count.
        model.loadCount++
        model.events.emit(NavigationHelper.createBottomSheetParams(true))
        // Loading clears only after the bottom-sheet event has been emitted.
        model.loading.value = false
    }
}
