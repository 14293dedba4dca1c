package ai.practice

import app.holder.TitleHolder
import app.network.NetworkUtils

/**
 * Keeps the holder and the visible title in step; on failure both keep their old value.
 */
internal suspend fun checkProblemTitleCoroutine(
    problemText: String,
    titleHolder: TitleHolder,
    fragment: ProblemCheckFragment,
) {
    val result = NetworkUtils.safeRequest { checkMathProblemCoroutine(problemText) }
    if (result != null) {
        titleHolder.title = result.title
        fragment.binding.tvProblemTitle.text = result.title
    }
}
