/*
 * Reacts to a bottom sheet's state changes by swapping the layout of the English word practice
 * confirm screen's rvTypes list between the two layout managers passed to the constructor. When
 * the sheet expands, viewOutside is shown, the activity's word adapter is set to full width and
 * the grid manager is attached. When it collapses, full width is cleared and the linear manager is
 * restored. Every other state, and every slide callback, leaves the views untouched.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import databinding.AppActivityEnglishWordPracticeConfirmBinding;

public final class BottomSheetLayoutSwitcher extends BottomSheetBehavior.BottomSheetCallback {
    public final AppActivityEnglishWordPracticeConfirmBinding binding;
    public final EnglishWordPracticeConfirmActivity activity;
    /**
     * Both managers are attached only to rvTypes here. A RecyclerView LayoutManager can serve just
     * one RecyclerView at a time, so neither instance may also be given to another list.
     */
    public final LinearLayoutManager linearManager;
    public final GridLayoutManager gridManager;

    public BottomSheetLayoutSwitcher(AppActivityEnglishWordPracticeConfirmBinding appActivityEnglishWordPracticeConfirmBinding, EnglishWordPracticeConfirmActivity englishWordPracticeConfirmActivity, LinearLayoutManager linearLayoutManager, GridLayoutManager gridLayoutManager) {
        super();
        this.binding = appActivityEnglishWordPracticeConfirmBinding;
        this.activity = englishWordPracticeConfirmActivity;
        this.linearManager = linearLayoutManager;
        this.gridManager = gridLayoutManager;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        w1.a_2.o(bottomSheet, "p0");
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        w1.a_2.o(bottomSheet, "p0");
        EnglishWordPracticeConfirmActivity englishWordPracticeConfirmActivity = this.activity;
        AppActivityEnglishWordPracticeConfirmBinding appActivityEnglishWordPracticeConfirmBinding = this.binding;
        LinearLayoutManager linearLayoutManager = this.linearManager;
        // 3: expanded, 4: collapsed
        if (newState != 3) {
            // Any state other than expanded or collapsed, such as dragging or settling, returns at
            // once, so the last layout stays in place until the sheet comes to rest.
            if (newState != 4) {
                return;
            }
            View layoutConfirm = appActivityEnglishWordPracticeConfirmBinding.layoutConfirm;
            w1.a_2.n(layoutConfirm, "layoutConfirm");
            // On collapse, viewOutside is hidden (8 is View.GONE) only when layoutConfirm is not
            // VISIBLE. While the confirm panel shows, the outside view keeps whatever visibility
            // it had.
            if (layoutConfirm.getVisibility() != 0) {
                View view = appActivityEnglishWordPracticeConfirmBinding.viewOutside;
                w1.a_2.n(view, "viewOutside");
                view.setVisibility(8);
            }
            int defaultIndex = EnglishWordPracticeConfirmActivity.DEFAULT_INDEX;
            englishWordPracticeConfirmActivity.getWordAdapter().setFullWidth(false);
            // Full width is cleared together with the switch to the linear manager, the reverse of
            // the expanded branch, so the adapter's width mode and the manager stay paired.
            appActivityEnglishWordPracticeConfirmBinding.rvTypes.setLayoutManager(linearLayoutManager);
            return;
        }
        View view2 = appActivityEnglishWordPracticeConfirmBinding.viewOutside;
        w1.a_2.n(view2, "viewOutside");
        // 0 is View.VISIBLE. In the expanded branch the outside view is shown whatever
        // layoutConfirm's state is.
        view2.setVisibility(0);
        int defaultIndex = EnglishWordPracticeConfirmActivity.DEFAULT_INDEX;
        englishWordPracticeConfirmActivity.getWordAdapter().setFullWidth(true);
        appActivityEnglishWordPracticeConfirmBinding.rvTypes.setLayoutManager(this.gridManager);
    }
}
