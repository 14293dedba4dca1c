/*
 * Wraps a call to ChineseTextbookUpdater.combine in a suspend block and returns it as a
 * two-argument function, which is the shape a coroutine launch takes for its body.
 */
package g4

import app.lesson.ChineseUnitCard
import app.lesson.chinese.ChineseTextbookUpdater
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launch block of the other app version: opens a Chinese lesson card (ChineseTextbookUpdater). */
@Suppress("UNCHECKED_CAST")
fun a_2(activity: ChineseLessonListActivity, lesson: ChineseUnitCard?, completion: Any?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { ChineseTextbookUpdater.combine(activity, lesson) }
    // The cast holds because a suspend lambda with a receiver is, at run time, a function taking
    // the receiver and a Continuation.
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
