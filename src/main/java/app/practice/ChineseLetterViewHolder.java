/*
 * List item holder for a single Chinese character. It inflates app_item_chinese_letter into a
 * FrameIconTextBinding, sets the letter text in the Kai font and gives the border image view a
 * GradientDrawable that it keeps as a field. The drawable and strokeWidth are public fields, and
 * the constructor sets neither a colour nor a stroke on the drawable.
 */
package app.practice;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import app.common.AppUtils;
import ai.practice.view.FrameIconTextBinding;
import app.dialog.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class ChineseLetterViewHolder extends BindingViewHolder<FrameIconTextBinding> {
    public final GradientDrawable background;
    public final int strokeWidth;

    public ChineseLetterViewHolder(ViewGroup viewGroup) {
        super(bindView(viewGroup));
        // 0.5 dp is converted to pixels once per holder.
        this.strokeWidth = AppUtils.dpToPx(0.5f);
        this.background = new GradientDrawable();
        AppCompatTextView appCompatTextView = ((FrameIconTextBinding) this.binding).textView;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvLetter");
        // Applies the Kai typeface to the letter text.
        DisplayUtils.applyKaiFont(appCompatTextView);
        ((FrameIconTextBinding) this.binding).iconView.setBackgroundDrawable(this.background);
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params. Each required
     * child is then checked for null in order. viewId is updated before each check, so the
     * exception names the first missing view.
     */
    private static FrameIconTextBinding bindView(ViewGroup viewGroup) {
        View inflate = StringUtils.inflaterOf(viewGroup, "parent").inflate(R.layout.app_item_chinese_letter, viewGroup, false);
        int viewId = R.id.iv_border;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(viewId, inflate);
        if (appCompatImageView != null) {
            viewId = R.id.tv_letter;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(viewId, inflate);
            if (appCompatTextView != null) {
                return new FrameIconTextBinding((FrameLayout) inflate, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
