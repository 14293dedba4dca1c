/*
 * Joins the original text of every essay part that has a result into one string, then sends it
 * through updateEssay inside safeRequest. BuildEssayTextCoroutine only forwards to buildEssayText.
 */
package app.composition.ui

import app.network.safeRequest
import text.StringBuilderUtil
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun buildEssayText(model: Composition2ModelEssayViewModel) {
    val builder = StringBuilder()
    StringBuilderUtil.clear(builder)
    model.items.forEachIndexed { index, _ ->
        model.partResults[index]?.originalData?.let { originalData ->
            if (builder.isNotEmpty()) {
                builder.append("[\"button\"break]")
            }
            builder.append(originalData)
        }
    }
    safeRequest { updateEssay(model, builder) }
}

/** Launchable form of [buildEssayText], as the Java callers construct it. */
class BuildEssayTextCoroutine(
    private val model: Composition2ModelEssayViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        buildEssayText(model)
    }
}
