/*
 * Restarts a practice session: the start request is sent with create_type cleared, the dialog is
 * dismissed, and a non-null response gets the request's event fields before audio preview stops
 * and the handler starts practice. It runs either directly or as a suspend lambda over a
 * CoroutineScope.
 */
package ai.talk.host

import net.ApiCalls.callForData as safeRequest
import android.app.Dialog
import com.selnetix.xiaoyu.data.AiPracticeStartReq
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PracticeStartHandler(
    private val req: AiPracticeStartReq,
    private val dialog: Dialog?,
    private val startRsp: AiPracticeStartRsp,
    private val handler: VelroBexPracticeHost,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val createType = req.create_type

        // create_type is cleared only for the request and restored afterwards, so the extra params
        // below still get the caller's original value.
        req.create_type = null
        val rsp = safeRequest { StartPracticeTask(req).run() }
        req.create_type = createType

        // The dialog is dismissed whether or not the request returned data.
        dialog?.dismiss()

        if (rsp != null) {
            // 如果为原来的场景类型，则使用原来的extra_param
            if (rsp.scene_id == startRsp.scene_id) {
                rsp.extra_param = startRsp.extra_param
            }
            rsp.requestExtraParam().run {
                event_id = req.event_id
                event_type = req.event_type
                create_type = req.create_type
                superior = req.superior
            }

            handler.audioSession.stopPreview()
            handler.startPractice(rsp)
        }
    }
}
