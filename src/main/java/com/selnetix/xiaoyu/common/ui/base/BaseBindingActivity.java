/*
 * Builds an activity's content from a ViewBinding held behind bindingLazy. setContentFromLayout
 * replaces the base layout step. It takes the binding root and, when hasTopBar is true, adds a
 * TopBar either stacked above the root or floating over it. After the base window and content
 * steps, initWindowAndContent passes the root to onViewReady, initView and initViews in that
 * order. setupTopBar is called once, while the bar is built, before those hooks.
 */
package com.selnetix.xiaoyu.common.ui.base;

import app.accompany.SwitchAction;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.selnetix.xiaoyu.common.ui.PreviewActivity;
import com.drametro.views.TopBar;

import app.context.AppContextHolder;

import r5.i_2;

public class BaseBindingActivity<VB extends ViewBinding> extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Supplied by each subclass constructor as a shared factory instance.
     */
    public final Function1 bindingFactory;
    public final i_2 bindingLazy;

    public TopBar topBar;
    public View contentView;

    public BaseBindingActivity(Function1 bindingFactory) {
        this.bindingFactory = bindingFactory;
        this.bindingLazy = new i_2(new SwitchAction(this, 27));
    }

    public final VB getBinding() {
        // The holder's value is cast to VB without a check.
        return (VB) bindingLazy.getValue();
    }

    /** The other version's name of getBinding. */
    public final VB binding() {
        return getBinding();
    }

    public void onViewReady(View view, Bundle savedInstanceState) {
        // Applies only to a root that fits system windows and has margin parameters: its top
        // margin becomes the negative of b_2.y(this), which pulls the view up by that many pixels.
        // Subclasses call this through super first.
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
        // LoginMethodActivity never gets a bar; every other screen gets one unless
        // useDefaultToolbar returns false.
        return !(this instanceof LoginMethodActivity) && useDefaultToolbar();
    }

    /** The other version's name of hasTopBar's choice: false for a screen that draws its own top. */
    public boolean useDefaultToolbar() {
        return true;
    }

    public boolean isTopBarFloating() {
        // Only PreviewActivity floats by default, so its image fills the screen beneath the bar.
        return this instanceof PreviewActivity;
    }

    @Override
    public void initWindowAndContent(Bundle savedInstanceState) {
        super.initWindowAndContent(savedInstanceState);

        // setContentFromLayout has already attached this root by the time the hooks below run.
        VB binding = getBinding();
        // root view of the binding
        onViewReady(binding.getRoot(), savedInstanceState);
        initView(binding.getRoot(), savedInstanceState);
        initViews(binding.getRoot(), savedInstanceState);
    }

    /**
     * The other version's name of the onViewReady hook: screens that set themselves up here run
     * right after onViewReady.
     */
    public void initView(View view, Bundle savedInstanceState) {
    }

    /** The other version's initView (OcrScanActivity sets itself up here), run right after it. */
    public void initViews(View view, Bundle savedInstanceState) {
    }

    @Override
    public final void setContentFromLayout() {
        VB binding = getBinding();
        View view = binding.getRoot();

        // The TopBar is created and set up before the root is placed, so setupTopBar can read the
        // intent but runs before the bar is in the window.
        if (hasTopBar()) {
            TopBar topBar = new TopBar(this);
            this.topBar = topBar;

            AppContextHolder.attach(topBar);
            setupTopBar(topBar);

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the bar spans the full width at its
            // own height.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);

            if (isTopBarFloating()) {
                // Floating: the root fills the content area and the bar is layered on top of it,
                // overlapping its top edge.
                setContentView(view);
                addContentView(topBar, params);
                contentView = view;
            } else {
                // Stacked: a vertical layout holds the bar first and then the root, which fills
                // the rest. contentView is assigned only on the floating and no-bar paths.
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

    /**
     * Empty by default, and called only when hasTopBar is true.
     */
    public void setupTopBar(TopBar topBar) {

    }
}
