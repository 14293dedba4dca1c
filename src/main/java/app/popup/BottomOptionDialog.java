/*
 * Shows a bottom sheet with a title, a close button and a vertical list of options. The
 * constructor inflates the layout and binds its three required views, and throws if any is absent.
 * onCreate then sets the content and attaches the layout manager and adapter, both obtained
 * through LazyValue wrappers. It also adds spacing and the close listener. applyWindowStyle
 * stretches the window across the bottom edge of the screen and gives it a slide animation style.
 */
package app.popup;

import base.BaseBottomSheetDialog;
import app.capture.BottomMenuFactory;
import app.common.AppUtils;
import app.common.ViewUtils;
import lazy.LazyValue;
import ai.practice.view.DialogBottomOptionBinding;
import app.dialog.BindingListAdapter;
import app.paging.SpacingItemDecoration;
import res.ResourceColors;
import runtime.Checks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.drametro.views.R$style;

public final class BottomOptionDialog extends BaseBottomSheetDialog {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the root FrameLayout and the close button, options list and title views found in the
     * constructor.
     */
    public final DialogBottomOptionBinding binding;
    public final int hintColor;
    public final int titleColor;
    /**
     * Supplies the LinearLayoutManager built by BottomMenuFactory from the activity with argument
     * 1; it is read only in onCreate.
     */
    public final LazyValue layoutManager$delegate;
    /**
     * Supplies the list adapter produced by BottomDialogAction with id 1; it is read through
     * getAdapter.
     */
    public final LazyValue adapter$delegate;

    /**
     * Overrides the base hook with an empty body, so a dismiss runs no extra step from this class.
     */
    @Override // base.BaseBottomSheetDialog
    public final void onDismiss() {
    }

    public BottomOptionDialog(BaseBindingActivity baseBindingActivity) {
        super(baseBindingActivity);
        int color;
        int color2;
        // Inflated without a parent, so the dialog can install it as its own content later in
        // onCreate.
        View inflate = LayoutInflater.from(baseBindingActivity).inflate(R$layout.app_dialog_fragment_bottom_option, null, false);
        // i always holds the id of the view currently being looked up, so the throw below can name
        // whichever one was missing.
        int i = R$id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, inflate);
        if (appCompatImageView != null) {
            i = R$id.rv_options;
            RecyclerView recyclerView = (RecyclerView) b_2.p(i, inflate);
            if (recyclerView != null) {
                i = R$id.tv_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
                if (appCompatTextView != null) {
                    this.binding = new DialogBottomOptionBinding((FrameLayout) inflate, appCompatImageView, recyclerView, appCompatTextView);
                    color = ResourceColors.getColor(baseBindingActivity.getResources(), R$color.color_939599);
                    this.hintColor = color;
                    color2 = ResourceColors.getColor(baseBindingActivity.getResources(), R$color.color_black);
                    this.titleColor = color2;
                    this.layoutManager$delegate = new LazyValue(new BottomMenuFactory(baseBindingActivity, 1));
                    this.adapter$delegate = new LazyValue(new BottomDialogAction(this, 1));
                    return;
                }
            }
        }
        // Reached only when a required view lookup returned null. For example, if btn_close was
        // found but rv_options was not, i still holds rv_options and the message names that
        // resource.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // base.BaseBottomSheetDialog
    public final void applyWindowStyle(Window window) {
        super.applyWindowStyle(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the sheet spans the full width and is only
        // as tall as its content.
        attributes.width = -1;
        attributes.height = -2;
        // 80 is Gravity.BOTTOM, which anchors the sheet to the bottom edge of the screen.
        attributes.gravity = 80;
        window.setAttributes(attributes);
        window.setWindowAnimations(R$style.BottomDialogAnim);
    }

    public final BindingListAdapter getAdapter() {
        return (BindingListAdapter) this.adapter$delegate.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogBottomOptionBinding alphaFactor = this.binding;
        // The content is set after super.onCreate, using the root that the constructor inflated.
        setContentView(alphaFactor.root);
        RecyclerView recyclerView = alphaFactor.rvOptions;
        // With no item animator, list updates redraw without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager((LinearLayoutManager) this.layoutManager$delegate.getValue());
        recyclerView.setAdapter(getAdapter());
        // Gives 12 dp of horizontal spacing between options and none vertically.
        float spacing = AppUtils.dpToPxFloat(12.0f);
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration();
        spacingItemDecoration.horizontalSpacing = spacing;
        spacingItemDecoration.verticalSpacing = 0.0f;
        recyclerView.addItemDecoration(spacingItemDecoration);
        AppCompatImageView appCompatImageView = alphaFactor.btnClose;
        Checks.checkNotNullExpressionValue(appCompatImageView, "btnClose");
        // Id 0 makes a click on the close button dismiss the dialog.
        ViewUtils.setClickListener(appCompatImageView, new BottomDialogAction(this, 0));
    }

    @Override
    public final void setTitle(CharSequence sequence) {
        this.binding.tvTitle.setText(sequence);
    }
}
