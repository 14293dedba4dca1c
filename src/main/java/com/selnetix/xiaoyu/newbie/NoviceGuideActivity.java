/*
 * Shows the novice guide that introduces the teacher, with a start button, a go-home button and a
 * close icon in the top bar. All three clicks go to a GuideClickAction holding this activity, told
 * apart only by the int passed with it.
 */
package com.selnetix.xiaoyu.newbie;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import app.common.ViewUtils;

import databinding.ActivityNoviceGuideBinding;

import guide.GuideClickAction;
import guide.NoviceGuideBindingInflater;

public final class NoviceGuideActivity extends BaseBindingActivity<ActivityNoviceGuideBinding> {
    public static final int DEFAULT_TAB = 0;

    public NoviceGuideActivity() {
        super(NoviceGuideBindingInflater.INSTANCE);
    }

    @Override
    public final void onViewReady(View view, Bundle bundle) {
        super.onViewReady(view, bundle);
        AppCompatTextView btnStart = getBinding().btnStart;
        ViewUtils.setOnClick(btnStart, new GuideClickAction(this, 1));

        AppCompatTextView btnGoHome = getBinding().btnGoHome;
        ViewUtils.setOnClick(btnGoHome, new GuideClickAction(this, 2));
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        // The left image is hidden (8 is View.GONE) and the right image is shown (0 is
        // View.VISIBLE) with a close icon, so the top bar offers a close icon and no left image.
        IconTextView leftImage2 = topBar.getLeftImage();
        leftImage2.setVisibility(8);
        topBar.getTitle().setText("认识小语老师");
        IconTextView rightImage = topBar.getRightImage();
        rightImage.setVisibility(0);
        topBar.getRightImage().setImageOnly(R.drawable.ic_close_gray);

        IconTextView rightImage2 = topBar.getRightImage();
        ViewUtils.setOnClick(rightImage2, new GuideClickAction(this, 0));
    }
}
