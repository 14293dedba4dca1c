/*
 * Saves an English textbook and the selected unit to the account, then on success hands both ids
 * back to the host activity as an OK result and finishes it.
 */
package app.textbook.select

import android.app.Activity
import android.content.Intent
import app.account.ui.AccountSession
import com.selnetix.xiaoyu.data.TextbookItem
import com.selnetix.xiaoyu.data.UpdateEnglishTextbookReq

/** 保存英语教材 */
private suspend fun EnglishUnitSelectFragment.updateEnglishTextbook(textbookInfo: TextbookItem, unitInfo: UnitSelectionItem) {
    val  book = textbookInfo.uniq_id ?: ""
    val  id = unitInfo.content.uniq_id ?: ""
    // Unlike the Chinese request, the third field is null, and a null uniq_id has already been
    // turned into an empty string above.
    val success = AccountSession.updateEnglishTextbook(UpdateEnglishTextbookReq(book, id, null), true)
    if (!success) return
    // A detached fragment skips the result after a successful save.
    val activity = activity ?: return
    val intent = Intent()
    intent.putExtra("PARAMS_BOOK", book)
    intent.putExtra("PARAMS_ID", id)
    activity.setResult(Activity.RESULT_OK, intent)
    activity.finish()
}

/** Launchable form of [updateEnglishTextbook], as EnglishUnitSelectFragment starts it when a unit is confirmed. */
class UnitConfirmJob(
    private val textbookInfo: TextbookItem,
    private val unitInfo: UnitSelectionItem,
    private val fragment: EnglishUnitSelectFragment,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.updateEnglishTextbook(textbookInfo, unitInfo)
}
