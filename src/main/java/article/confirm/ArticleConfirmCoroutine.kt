/*
 * Passes the text to PracticeResourceManager.loadVolumeResource with a SyncCallback built from the
 * confirm activity and 4; execute suspends until that call returns.
 */
package article.confirm

import app.practice.PracticeResourceManager
import app.sync.SyncCallback
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity

class ArticleConfirmCoroutine(
    private val text: String,
    private val activity: CommonArticleConfirmActivity
) {

    suspend fun execute() {
        PracticeResourceManager.loadVolumeResource(
            text,
            SyncCallback(activity, 4)
        )
    }

}
