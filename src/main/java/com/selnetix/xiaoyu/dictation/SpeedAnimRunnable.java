/*
 * Highlights the selected speed button in the speed dialog and swaps the animation to match. It
 * reads the shared speed code from an IntRef, so whoever updates that value and then runs this
 * task controls the result. The order of the list gives each button its 1-based code.
 */
package com.selnetix.xiaoyu.dictation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import checks.NullChecks;
import collections.CollectionChecks;
import databinding.AppDialogFragmentDictationSpeedBinding;
import app.util3.IntRef;
import app.common.ViewUtils;

import com.selnetix.xiaoyu.common.R$drawable;

import java.util.List;

public final class SpeedAnimRunnable implements Runnable {
    /**
     * Every element must be an AppCompatTextView, or the cast in run throws.
     */
    public final List listView;
    public final IntRef speedCode;
    public final AppDialogFragmentDictationSpeedBinding binding;
    public final int normalTextColor;

    public SpeedAnimRunnable(List list, IntRef intRef, AppDialogFragmentDictationSpeedBinding dictationSpeedBinding, int textColor) {
        this.listView = list;
        this.speedCode = intRef;
        this.binding = dictationSpeedBinding;
        this.normalTextColor = textColor;
    }

    @Override
    public final void run() {
        GradeRecommendFragment.Companion companion = GradeRecommendFragment.Companion;
        List listView = this.listView;
        NullChecks.checkNotNullParameter(listView, "$listView");
        IntRef speedCode = this.speedCode;
        NullChecks.checkNotNullParameter(speedCode, "$speedCode");
        AppDialogFragmentDictationSpeedBinding thisRun = this.binding;
        NullChecks.checkNotNullParameter(thisRun, "$this_run");
        int index = 0;
        for (Object obj : listView) {
            int position = index + 1;
            // Guards against index wrapping past Integer.MAX_VALUE; ordinary button lists never
            // reach it.
            if (index < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            AppCompatTextView appCompatTextView = (AppCompatTextView) obj;
            // speed codes are 1-based, matching the button order
            if (position == speedCode.element) {
                // Example: with speed code 2 and three buttons, the second gets white text and the
                // selected background, while the first and third get normalTextColor and the plain
                // background.
                appCompatTextView.setTextColor(-1);
                appCompatTextView.setBackgroundResource(R$drawable.rect_000_r36);
            } else {
                appCompatTextView.setTextColor(this.normalTextColor);
                appCompatTextView.setBackgroundResource(R$drawable.rect_f4f5f7_r36);
            }
            index = position;
        }
        int i3 = speedCode.element;
        // Code 2 picks the medium animation, anything above it the fast one and anything below it
        // the slow one, so codes outside 1 to 3 such as 0 or 5 still resolve.
        int animRes = i3 > 2 ? com.selnetix.xiaoyu.R$drawable.ai_dictation_fast : i3 < 2 ? com.selnetix.xiaoyu.R$drawable.ai_dictation_slow : com.selnetix.xiaoyu.R$drawable.ai_dictation_medium;
        AppCompatImageView ivAnim = thisRun.ivAnim;
        NullChecks.checkNotNullExpressionValue(ivAnim, "ivAnim");
        ViewUtils.setImageResource(ivAnim, animRes);
    }
}
