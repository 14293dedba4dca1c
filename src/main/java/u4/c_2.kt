/*
 * Wraps a call to the activity's ScanBitmapLoadJob with the given uri in a suspend block with a
 * CoroutineScope receiver. It returns that block cast to the raw Function2 form that a coroutine
 * launch takes.
 */
package u4

import android.net.Uri
import com.selnetix.xiaoyu.scan.AbsScanActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import scan.ScanBitmapLoadJob

/** Launch block of the other app version: scans the picked image for a code (ScanBitmapLoadJob). */
@Suppress("UNCHECKED_CAST")
fun c_2(activity: AbsScanActivity<*>, uri: Uri, completion: Any?): Function2<CoroutineScope, Continuation<Unit>, Any?> {
    val block: suspend CoroutineScope.() -> Unit = { activity.ScanBitmapLoadJob(uri) }
    return block as Function2<CoroutineScope, Continuation<Unit>, Any?>
}
