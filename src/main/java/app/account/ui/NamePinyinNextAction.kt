/*
 * Saves the nickname and, if the save succeeds, loads its pinyin into the fragment's pinyin view
 * and branches on the polyphonic count. The progress dialog is dismissed whether or not the save
 * succeeds.
 */
package app.account.ui

import android.app.Dialog
import androidx.core.view.isVisible
import ai.practice.view.FragmentUserInfoEditBinding

/**
 * 保存昵称 → 加载拼音 → 更新拼音预览
 */
object NamePinyinNextAction {

    suspend fun run(
        fragment: UserInfoEditFragment,
        name: String,
        binding: FragmentUserInfoEditBinding,
        progressDialog: Dialog?
    ) {
        val vm = fragment.viewModel


        if (vm.saveNickname(name)) {
            val multiCount = fragment.pinyinView.loadPinyin(name, null)
            binding.rvPinyin.isVisible = fragment.pinyinView.hanCount > 0

            // loadPinyin returns -1 when the request fails, so neither branch runs and only the
            // dialog is closed.
            if (multiCount > 0) {
                fragment.autoClickOnce = true
                binding.btnNext.text = "下一步"
            } else if (multiCount == 0) {
                // 没有多音字需要选择，直接提交拼音
                val pinyinStr = fragment.pinyinView.buildPinyinText()
                vm.generateOnceName(pinyinStr)
            }
        }

        progressDialog?.dismiss()
    }
}
