package app.fragments

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block of the other app version (SwitchCallback's REQ_COUNT result of the notebook list):
 * the notebook review, NotebookReviewCoroutine.
 */
@Suppress("UNCHECKED_CAST")
fun I_2(fragment: CountListFragment, subject: String?, count: Int, completion: Any?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // The coroutine class is itself the launch block (a suspend (CoroutineScope) -> Unit, i.e. a
    // Function2 of scope and continuation).
    return NotebookReviewCoroutine(fragment, subject, count, null) as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
