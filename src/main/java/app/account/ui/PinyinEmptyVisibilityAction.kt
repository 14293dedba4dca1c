/*
 * Loads the account's nickname and stored pinyin into the dialog's pinyin model. It then shows the
 * empty-pinyin view only when the model's hanCount is 0, and hides it otherwise.
 */
package app.account.ui

import android.view.View
import ai.practice.view.PinyinBinding

class PinyinEmptyVisibilityAction(private val fragment: EditProfileDialog, private val accountInfo: AppUserInfo) {

    suspend fun update() {
        val dialog = fragment
        dialog.pinyinModel.loadPinyin(accountInfo.nickname, accountInfo.namePinyin)
        val pinyinBinding = dialog.binding as PinyinBinding
        pinyinBinding.viewPinyinEmpty.visibility = if (dialog.pinyinModel.hanCount != 0) View.GONE else View.VISIBLE
    }
}
