/*
 * Bottom sheet for picking the dictation speed. It offers three chips and stores the choice as
 * repeatCount in the view model it shares with the host activity. Clicks only move a local index
 * and refresh the chips. The value is written back only on confirm, which then dismisses the
 * sheet. A "recommended" label is placed under one chip according to the signed-in account's
 * grade, or hidden.
 */
package com.selnetix.xiaoyu.dictation

import ai.practice.view.DialogGradeRecommendBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.account.ui.AccountSession
import app.common.setClickAction
import app.dialog.BaseBottomSheetDialogFragment
import com.selnetix.xiaoyu.res.R

class GradeRecommendFragment :
    BaseBottomSheetDialogFragment<DialogGradeRecommendBinding>(DictationSpeedDialogInflater.INFLATER as (LayoutInflater) -> DialogGradeRecommendBinding) {
    override fun isBottomSheet(): Boolean = true

    /**
     * activityViewModels gives the same DictationConfirmViewModel instance the host activity uses,
     * which is how the confirmed count reaches the confirm screen.
     */
    @JvmField
    val viewModel: Lazy<DictationConfirmViewModel> = activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts from the repeat count in the activity-scoped view model (1 slow to 3 fast, one chip
        // each); confirm writes the checked one back.
        var checkedSpeedIndex = viewModel.value.repeatCount.value - 1

        // With no signed-in account, or no grade, grade falls back to 0, which matches no case
        // below and hides the label.
        val userInfo = AccountSession.currentAccount
        val grade = userInfo?.gradeNo ?: 0
        val tvColorGray = ResourcesCompat.getColor(resources, R.color.color_939599, null)

        binding.run {
            val speedList = listOf(gradeChip1, gradeChip2, gradeChip3)
            // 按当前选中项刷新各选项的选中状态
            val speedAnim = Runnable {
                speedList.forEachIndexed { index, chip ->
                    chip.isSelected = index == checkedSpeedIndex
                }
                // Every refresh sets the label to gray, whichever chip is picked.
                tvRecommend.setTextColor(tvColorGray)
            }

            // A chip click only updates the local index; closing the sheet without confirming
            // leaves repeatCount as it was.
            speedList.forEachIndexed { index, chip ->
                chip.setClickAction {
                    checkedSpeedIndex = index
                    speedAnim.run()
                }
            }
            // The first run selects the chip that matches the stored count; a count outside 1 to 3
            // gives an index of -1 or 3, and then no chip is selected.
            speedAnim.run()

            btnConfirm.setClickAction {
                // The index is turned back into a count, e.g. the third chip, index 2, stores 3;
                // an untouched index of -1 from a stored 0 writes 0 again.
                viewModel.value.repeatCount.value = checkedSpeedIndex + 1
                dismiss()
            }
            // Grades 11 and 12 put the label under the first chip, 13 and 14 under the second, and
            // 15 and 16 under the third. In each case the params are changed in place and then
            // assigned back, so the view lays itself out again.
            when (grade) {
                11 -> {
                    tvRecommend.text = "（一年级推荐）"
                    (tvRecommend.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = gradeChip1.id
                        endToEnd = gradeChip1.id
                        tvRecommend.layoutParams = this
                    }
                }

                12 -> {
                    tvRecommend.text = "（二年级推荐）"
                    (tvRecommend.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = gradeChip1.id
                        endToEnd = gradeChip1.id
                        tvRecommend.layoutParams = this
                    }
                }

                13 -> {
                    tvRecommend.text = "（三年级推荐）"
                    (tvRecommend.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = gradeChip2.id
                        endToEnd = gradeChip2.id
                        tvRecommend.layoutParams = this
                    }
                }

                14 -> {
                    tvRecommend.text = "（四年级推荐）"
                    (tvRecommend.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = gradeChip2.id
                        endToEnd = gradeChip2.id
                        tvRecommend.layoutParams = this
                    }
                }

                15 -> {
                    tvRecommend.text = "（五年级推荐）"
                    (tvRecommend.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = gradeChip3.id
                        endToEnd = gradeChip3.id
                        tvRecommend.layoutParams = this
                    }
                }

                16 -> {
                    tvRecommend.text = "（六年级推荐）"
                    (tvRecommend.layoutParams as ConstraintLayout.LayoutParams).apply {
                        startToStart = gradeChip3.id
                        endToEnd = gradeChip3.id
                        tvRecommend.layoutParams = this
                    }
                }

                else -> tvRecommend.isVisible = false
            }
        }
    }

    companion object {
        /**
         * The screen's companion config that the other version's confirm click (DialogClickHandler
         * kind 5) reads on class init; this screen has none.
         */
        @JvmField
        val defaultConfig: com.bytedance.melveren.config.i_2? = null
    }
}
