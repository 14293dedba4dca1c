/*
 * Fetches a title for the problem through checkMathProblemCoroutine. When safeRequest yields a
 * result, the title is written both into the holder and into the confirm fragment's tvTitle view.
 */
package ai.practice

import C5.o_2 as TitleHolder
import app.network.NetworkUtils
import ai.practice.view.AppDialogFragmentMathConfirmBinding
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun checkProblemTitleCoroutine(
    problemText: String,
    titleHolder: TitleHolder,
    fragment: ProblemCheckFragment,
) {
    val result = NetworkUtils.safeRequest { checkMathProblemCoroutine(problemText) }
    // A null result leaves the holder and the view unchanged and shows no message; the binding
    // must be an AppDialogFragmentMathConfirmBinding or its cast throws.
    if (result != null) {
        titleHolder.a = result.title
        (fragment.binding as AppDialogFragmentMathConfirmBinding).tvTitle.text = result.title
    }
}

/** Launchable form of [checkProblemTitleCoroutine], as the Java callers construct it. */
internal class CheckProblemTitleCoroutine(private val problemText: String, private val titleHolder: TitleHolder, private val fragment: ProblemCheckFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { checkProblemTitleCoroutine(problemText, titleHolder, fragment) }
}
