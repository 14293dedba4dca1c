/*
 * Saves the previewed image to the gallery through the activity's content resolver. On success it
 * broadcasts a media scan for the uri, and it then shows a success or failure message.
 */
package app.paging

import android.content.Intent
import android.net.Uri
import app.common.saveImageToGallery
import app.common.showMessage
import com.selnetix.xiaoyu.common.ui.PreviewActivity

class SaveImageCoroutine(
    private val activity: PreviewActivity,
    private val uri: Uri?,
) {
    suspend fun save() {
        val imgUrl = activity.imageUrl.value
        // uri must be non-null: the !! throws NullPointerException before anything is saved.
        // imgUrl is the activity's imageUrl value at the moment of the call.
        val result = activity.contentResolver.saveImageToGallery(uri!!, imgUrl)
        val message = if (result.isSuccess) {
            if (null != activity && null != uri) {
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                intent.data = uri
                activity.sendBroadcast(intent)
            }
            "保存成功"
        } else {
            "保存失败"
        }
        message.showMessage()
    }
}
