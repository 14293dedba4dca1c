package com.selnetix.xiaoyu.common.ui.base;

import app.accompany.SwitchAction;
import B5.l_2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import c2.a_2;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.selnetix.xiaoyu.common.ui.PreviewActivity;
import com.drametro.views.TopBar;

import theme.AppContextHolder;

import r5.i_2;

public class BaseBindingActivity<VB extends a_2> extends BaseActivity {

    public final l_2 bindingFactory;
    public final i_2 binding;

    public TopBar topBar;
    public View contentView;

    public BaseBindingActivity(l_2 bindingFactory) {
        this.bindingFactory = bindingFactory;
        this.binding = new i_2(new SwitchAction(this, 27));
    }

    public final a_2 getBinding() {
        return (a_2) binding.getValue();
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
        if (view.getFitsSystemWindows()) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;

                int marginHeight = b_2.y(this);
                marginParams.topMargin = -marginHeight;
            }
        }
    }

    public boolean hasTopBar() {
        return !(this instanceof LoginMethodActivity);
    }

    public boolean isTopBarFloating() {
        return this instanceof PreviewActivity;
    }

    @Override
    public void initWindowAndContent(Bundle savedInstanceState) {
        super.initWindowAndContent(savedInstanceState);

        a_2 binding = getBinding();
        // root view of the binding
        onViewReady(binding.b(), savedInstanceState);
    }

    @Override
    public final void setContentFromLayout() {
        a_2 binding = getBinding();
        View view = binding.b();

        if (hasTopBar()) {
            TopBar topBar = new TopBar(this);
            this.topBar = topBar;

            AppContextHolder.attach(topBar);
            setupTopBar(topBar);

            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);

            if (isTopBarFloating()) {
                setContentView(view);
                addContentView(topBar, params);
                contentView = view;
            } else {
                LinearLayout buildLayout = new LinearLayout(this);
                buildLayout.setOrientation(LinearLayout.VERTICAL);

                buildLayout.addView(topBar, params);

                ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(-1, -1);

                buildLayout.addView(view, fullParams);

                setContentView(buildLayout);
            }
        } else {
            contentView = view;
            setContentView(view);
        }
    }

    public void setupTopBar(TopBar topBar) {

    }
}
