/*
 * Saves a Chinese textbook plus the chosen content item to the account and, on success, returns
 * both ids to the hosting activity and finishes it; the wrapping class is the launchable form the
 * page builds.
 */
package app.textbook.select

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import android.content.Intent
import app.account.ui.AccountSession
import com.selnetix.xiaoyu.data.TextbookItem
import com.selnetix.xiaoyu.data.UpdateChineseTextbookReq

/** 保存语文教材 */
private suspend fun TextbookContentPage.updateChineseTextbook(textbookInfo: TextbookItem, contentItemInfo: TextbookItemEntry) {
    // Null ids become empty strings, so the request is still sent with them.
    val  book = textbookInfo.uniq_id ?: ""
    val  id = contentItemInfo.contentItem.uniq_id ?: ""
    val gradeType = textbookInfo.grade_type
    val success = AccountSession.updateChineseTextbook(UpdateChineseTextbookReq(book, id, gradeType), true)
    if (!success) return
    // When activity is null here, the update has already succeeded, but no result is set and
    // nothing finishes.
    val activity = activity ?: return
    val intent = android.content.Intent()
    intent.putExtra("PARAMS_BOOK", book)
    intent.putExtra("PARAMS_ID", id)
    activity.setResult(android.app.Activity.RESULT_OK, intent)
    activity.finish()
}

/** Launchable form, as TextbookContentPage builds it (`new UpdateChineseTextbookCoroutine(book, item, this, null)`). */
class UpdateChineseTextbookCoroutine(
    private val textbookInfo: TextbookItem,
    private val contentItemInfo: TextbookItemEntry,
    private val page: TextbookContentPage,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = page.updateChineseTextbook(textbookInfo, contentItemInfo)
}
