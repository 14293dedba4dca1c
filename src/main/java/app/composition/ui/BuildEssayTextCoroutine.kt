package app.composition.ui

import app.network.safeRequest
import app.utils.StringBuilderUtil
import com.selnetix.xiaoyu.composition.Composition2ModelEssayViewModel

/**
 * Parts with no result are skipped; the break marker goes only between appended parts, never
 * first.
 */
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
    // Sent even when no part had data, so the text may be empty.
    safeRequest { updateEssay(model, builder) }
}
