/*
 * Shows a dictation record book as a two-page ViewPager2: page 0 holds items still to review and
 * page 1 holds items already learned, and each count appears in its tab label. onViewReady wires
 * the pager, the tab and review-button clicks, a loader keyed by the English or Chinese subject, a
 * fragment result listener and an app event flow, and then selects tab 0. selectTab is where the
 * tab text, colours, indicators, empty-state views and review button are brought in line with the
 * adapter's pageData.
 */
package com.selnetix.xiaoyu.record;

import events.FragmentResultBus;

import app.common.ViewUtils;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.adapter.d_2;

import ai.practice.view.DictationRecordBookBinding;

import app.events.AppHost;
import app.dictation.RecordBookActions;
import app.dictation.RecordBookAdapter;
import app.dictation.RecordBookBindingInflater;
import app.dictation.RecordBookLoader;
import app.dictation.PracticeResultFinisher;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.drametro.views.TopBar;

import java.util.List;

import lazy.LazyValue;

import collections.CollectionUtils;

import kotlinsupport.KtUtils;

public final class DictationRecordBookActivity extends BaseBindingActivity<DictationRecordBookBinding> {
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Both lazy values come from RecordBookActions with different selectors; the getters below
     * cast the first to Boolean and the second to RecordBookAdapter.
     */
    public final LazyValue englishModeState = new LazyValue(new RecordBookActions(this, 0));
    public final LazyValue pagerAdapterState = new LazyValue(new RecordBookActions(this, 1));
    public final String subjectEnglishKey = "ai_teacher_english";
    public final String subjectChineseKey = "ai_teacher_chinese";
    /**
     * -16777216 is 0xFF000000, opaque black.
     */
    public final int blackColor = -16777216;
    public final int grayColor = Color.parseColor("#939599");
    public final int redColor = Color.parseColor("#FF3333");
    /**
     * -1 matches no page, so the first selectTab call always applies even when force is false.
     */
    public int currentTab = -1;

    public DictationRecordBookActivity() {
        super(RecordBookBindingInflater.INFLATER);
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        DictationRecordBookBinding binding = (DictationRecordBookBinding) getBinding();
        binding.viewPager.setAdapter(getPagerAdapter());
        binding.viewPager.registerOnPageChangeCallback(new d_2(this, 4));
        AppCompatTextView btnTabLearned = binding.btnTabLearned;
        KtUtils.checkNotNullExpressionValue(btnTabLearned, "btnTabLearned");
        ViewUtils.setClickListener(btnTabLearned, new RecordBookActions(this, 2));
        AppCompatTextView btnTabReview = binding.btnTabReview;
        KtUtils.checkNotNullExpressionValue(btnTabReview, "btnTabReview");
        ViewUtils.setClickListener(btnTabReview, new RecordBookActions(this, 3));
        AppCompatTextView btnReview = binding.btnReview;
        KtUtils.checkNotNullExpressionValue(btnReview, "btnReview");
        ViewUtils.setClickListener(btnReview, new RecordBookActions(this, 4));
        // Reading isEnglishMode here resolves the lazy flag, and its value picks the subject key
        // handed to RecordBookLoader.
        String subjectKey = isEnglishMode() ? subjectEnglishKey : subjectChineseKey;
        KtUtils.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new RecordBookLoader(subjectKey, this, null), 3);
        // If pageData is still empty at this point, both counts show 0 and the empty image and
        // text are visible.
        selectTab(0, false);
        getSupportFragmentManager().setFragmentResultListener("REQ_COUNT", this, new SwitchCallback(this, 9));
        FragmentResultBus.observe(this, AppHost.eventFlow, new PracticeResultFinisher(this, null));
    }

    public final RecordBookAdapter getPagerAdapter() {
        return (RecordBookAdapter) this.pagerAdapterState.getValue();
    }

    public final boolean isEnglishMode() {
        return ((Boolean) this.englishModeState.getValue()).booleanValue();
    }

    public final void selectTab(int index, boolean force) {
        // Selecting the tab that is already current does nothing unless force is true, which lets
        // callers refresh labels after pageData changes.
        if (this.currentTab == index && !force) return;
        this.currentTab = index;
        DictationRecordBookBinding binding = (DictationRecordBookBinding) getBinding();
        binding.viewPager.setCurrentItem(index);
        // A null result from getOrNull is treated as an empty page, giving a count of 0.
        List list0 = (List) CollectionUtils.getOrNull(0, getPagerAdapter().pageData);
        int reviewingCount = list0 != null ? list0.size() : 0;
        List list1 = (List) CollectionUtils.getOrNull(1, getPagerAdapter().pageData);
        int learnedCount = list1 != null ? list1.size() : 0;
        List list2 = (List) CollectionUtils.getOrNull(index, getPagerAdapter().pageData);
        // hasItems looks only at the selected page and drives the empty image and text.
        boolean hasItems = list2 != null && list2.size() > 0;
        View ivEmpty = binding.ivEmpty;
        KtUtils.checkNotNullExpressionValue(ivEmpty, "ivEmpty");
        ivEmpty.setVisibility(!hasItems ? View.VISIBLE : View.GONE);
        AppCompatTextView tvEmpty = binding.tvEmpty;
        KtUtils.checkNotNullExpressionValue(tvEmpty, "tvEmpty");
        tvEmpty.setVisibility(!hasItems ? View.VISIBLE : View.GONE);
        SpannableString spannableReview = new SpannableString("待复习（" + reviewingCount + "）");
        String learnedText = "已掌握（" + learnedCount + "）";
        SpannableString spannableLearned = new SpannableString(learnedText);
        AppCompatTextView btnReview = binding.btnReview;
        KtUtils.checkNotNullExpressionValue(btnReview, "btnReview");
        // Each branch below sets btnReview again, so its final visibility comes from that branch;
        // on tab 0 it depends on reviewingCount.
        boolean showReviewButton = hasItems && index == 0;
        btnReview.setVisibility(showReviewButton ? View.VISIBLE : View.GONE);
        View viewIndicator1 = binding.viewIndicator1;
        KtUtils.checkNotNullExpressionValue(viewIndicator1, "viewIndicator1");
        boolean showIndicator1 = index == 0;
        viewIndicator1.setVisibility(showIndicator1 ? View.VISIBLE : View.GONE);
        View viewIndicator2 = binding.viewIndicator2;
        KtUtils.checkNotNullExpressionValue(viewIndicator2, "viewIndicator2");
        boolean showIndicator2 = index == 1;
        viewIndicator2.setVisibility(showIndicator2 ? View.VISIBLE : View.GONE);

        // Any index other than 0 or 1 greys both tabs, hides the review button and shows a generic
        // empty message.
        if (index != 0) {
            binding.btnTabReview.setText(spannableReview);
            binding.btnTabReview.setTextColor(this.grayColor);
            binding.btnTabLearned.setText(spannableLearned);
            if (index != 1) {
                binding.btnTabLearned.setTextColor(this.grayColor);
                AppCompatTextView btnReviewHidden = binding.btnReview;
                KtUtils.checkNotNullExpressionValue(btnReviewHidden, "btnReview");
                btnReviewHidden.setVisibility(View.GONE);
                binding.tvEmpty.setText("暂无内容");
                return;
            } else {
                binding.btnTabLearned.setTextColor(this.blackColor);
                AppCompatTextView btnReviewHidden = binding.btnReview;
                KtUtils.checkNotNullExpressionValue(btnReviewHidden, "btnReview");
                btnReviewHidden.setVisibility(View.GONE);
                binding.tvEmpty.setText("暂无已掌握的内容");
            }
        } else {
            // Only the number is red: in "待复习（12）" the span runs from 4 to length-1, covering "12"
            // and leaving the closing bracket out; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableReview.setSpan(new ForegroundColorSpan(this.redColor), 4, spannableReview.length() - 1, 33);
            binding.btnTabReview.setText(spannableReview);
            binding.btnTabReview.setTextColor(this.blackColor);
            binding.btnTabLearned.setText(spannableLearned);
            binding.btnTabLearned.setTextColor(this.grayColor);
            AppCompatTextView btnReviewShown = binding.btnReview;
            KtUtils.checkNotNullExpressionValue(btnReviewShown, "btnReview");
            // On tab 0 this agrees with hasItems, since both read page 0.
            boolean showReview = reviewingCount > 0;
            btnReviewShown.setVisibility(showReview ? View.VISIBLE : View.GONE);
            binding.tvEmpty.setText("暂无待复习的内容");
        }
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        String title = isEnglishMode() ? "英语单词" : "语文词语";
        topBar.getTitle().setText(title);
    }
}
