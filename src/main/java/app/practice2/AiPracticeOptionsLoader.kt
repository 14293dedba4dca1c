/*
 * Fetches the AI free-practice config through safeApiCall and RemoteServiceCall and keeps only
 * options whose min_version gives an AppUtils.compareVersion result of zero or less and whose
 * scene_id is non-empty. It then hands the filtered list to the dialog's onOptionsLoaded. A null
 * response skips the callback entirely. A null options list is passed on as null, while a list
 * with no matching items becomes an empty list.
 */
package app.practice2

import app.common.AppUtils
import app.practice2.FreePracticeDialogFragment as CloseHandler
import com.selnetix.xiaoyu.common.network.safeApiCall

import com.selnetix.xiaoyu.data.AiFreePracticeConfigItem
import com.selnetix.xiaoyu.data.AiFreePracticeConfigRsp

internal class AiPracticeOptionsLoader(
    private val view: CloseHandler
) {
    suspend fun load() {
        val rsp = safeApiCall { RemoteServiceCall().invoke() } as AiFreePracticeConfigRsp?
        if (rsp != null) {
            val raw = rsp.options
            val normalized: ArrayList<AiFreePracticeConfigItem>? = run {
                val source = raw
                if (source == null) return@run null
                val list = ArrayList<AiFreePracticeConfigItem>()
                for (item in source) {
                    val version = item.min_version
                    val sceneId = item.scene_id
                    val versionOk = AppUtils.compareVersion(version) <= 0
                    val sceneOk = sceneId != null && sceneId.length > 0
                    if (versionOk && sceneOk) {
                        list.add(item)
                    }
                }
                list
            }
            view.onOptionsLoaded(normalized)
        }
    }
}
