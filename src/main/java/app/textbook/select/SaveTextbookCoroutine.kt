/*
 * Saves the chosen textbook to the account, as English or Chinese depending on isTextbookMode, and
 * on success returns the book id to the caller as an OK result and closes the activity.
 */
package app.textbook.select

import android.app.Activity
import android.content.Intent
import app.account.ui.AccountSession
import com.selnetix.xiaoyu.data.UpdateChineseTextbookReq
import com.selnetix.xiaoyu.data.UpdateEnglishTextbookReq
import com.selnetix.xiaoyu.textbook.TextbookSelectActivity

/** 保存教材 */
private suspend fun TextbookSelectActivity.saveTextbook(bookId: String, gradeType: Int) {
    // The English request carries only the book id, while the Chinese one also sends gradeType.
    val success = if (isTextbookMode()) {
        AccountSession.updateEnglishTextbook(UpdateEnglishTextbookReq(bookId, null, null), true)
    } else {
        AccountSession.updateChineseTextbook(UpdateChineseTextbookReq(bookId, null, gradeType), true)
    }
    // On failure the activity stays open and no result is set.
    if (success) {
        val intent = Intent()
        intent.putExtra("PARAMS_BOOK", bookId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}

/** Launchable form of [saveTextbook], as OpenTextbookItemTask starts it in the activity's lifecycle scope. */
class SaveTextbookCoroutine(
    private val activity: TextbookSelectActivity,
    private val bookId: String,
    private val gradeType: Int,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.saveTextbook(bookId, gradeType)
}
