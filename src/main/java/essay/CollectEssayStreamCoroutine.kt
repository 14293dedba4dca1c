/*
 * A suspend function object that a scope can launch. It keeps the view model and row it was built
 * with, and invoke only scrolls to that row, ignoring the scope it is given. The continuation
 * argument is accepted and dropped.
 */
package essay

import app.composition.TextItem
import app.composition.ui.scrollToItemSmooth
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when a section's model essay is requested again: the section's row is refreshed and brought
 * into view, so the text the stream then writes into it (handleEvent, via streamingSection) shows
 * where the child looks.
 */
class CollectEssayStreamCoroutine(
    private val model: Composition2ModelEssayViewModel,
    private val item: TextItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scrollToItemSmooth(model, item)
    }
}
