/*
 * Shows the article title and text held in the confirm parameter, with a start button and a top
 * bar titled for review or preview by PARAMS_BOOLEAN. buildStartReq turns the same parameter into
 * the start request, and every onStart reports the page to PageTracker.
 */
package com.selnetix.xiaoyu.practice;

import binding.PreviewConfirmBinding;

import practiceui.PreviewConfirmInflater;

import tracking.ActivityInfoProvider;

import common.PageTracker;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.data.AiPracticeConfirmParam;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import actions.ClickHandler;

import utils.ToastUtils;
import utils.ViewExt;

import collections.DefaultItems;

/**
 * {@code @description} 预习/复习确认页：展示课文标题和内容。
 */
public final class PreviewConfirmActivity extends BasePracticeConfirmActivity<PreviewConfirmBinding> {

    public static final int STABLE = 0;

    public PreviewConfirmActivity() {
        super(PreviewConfirmInflater.INSTANCE);
    }

    @Override
    public final void initView(View contentView, Bundle savedInstanceState) {
        // Without a confirm parameter the page shows an error toast and closes before the binding
        // is touched.
        if (confirmParam() == null) {
            ToastUtils.show("数据异常");
            finish();
            return;
        }

        PreviewConfirmBinding b = (PreviewConfirmBinding) binding();

        TextView tv1 = b.tvTitle;
        AiPracticeConfirmParam param = confirmParam();
        tv1.setText(param != null ? param.getArticle_title() : null);

        AiPracticeConfirmParam content = confirmParam();
        String articleContent = content != null ? content.getArticle_content() : null;
        b.tvContent.setText(articleContent);

        b.tvHint.setText("请翻开课本，找到课文");

        AppCompatTextView iv5 = b.btnStart;
        ViewExt.setClickListener(iv5, new ClickHandler(this, 23));
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        IconTextView rightText = topBar.getRightText();
        rightText.setVisibility(8);

        // PARAMS_BOOLEAN true selects review; false or absent selects preview.
        String title = getIntent().getBooleanExtra("PARAMS_BOOLEAN", false) ? "复习内容" : "预习内容";
        topBar.getTitle().setText(title);
    }

    @Override
    public final AiPracticeStartReq buildStartReq() {
        // Returns null without a confirm parameter; otherwise the lazy scene id,
        // DefaultItems.INSTANCE and 120 go to the parameter's own builder.
        AiPracticeConfirmParam param = confirmParam();
        AiPracticeStartReq req = null;
        if (param != null) {
            String sid = (String) sceneId.getValue();
            req = param.buildPracticeStartReq(sid, DefaultItems.INSTANCE, 120);
        }
        return req;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // This runs on every onStart, so returning to the page records it again.
        PageTracker tracker = PageTracker.INSTANCE;
        PageTracker.track(ActivityInfoProvider.from(this));
    }
}
