/*
 * List item holder for a row of Chinese words. It inflates app_item_chineseword, hosts a nested
 * RecyclerView backed by a CompositionAdapter and puts separate GradientDrawables behind the word
 * list and the number label. The drawables and borderWidth (0.5 dp in pixels) are public fields.
 * The constructor sets only the number label's 32 dp corner radius and leaves colours and strokes
 * unset.
 */
package app.practice;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import app.common.AppUtils;
import app.composition.CompositionAdapter;
import ai.practice.view.ChineseWordBinding;
import app.dialog.BindingViewHolder;
import text.StringUtils;

public final class ChineseWordViewHolder extends BindingViewHolder<ChineseWordBinding> {
    public final int borderWidth;
    public final GradientDrawable maskBackground;
    public final GradientDrawable rowBackground;
    public final CompositionAdapter wordAdapter;

    public ChineseWordViewHolder(ViewGroup viewGroup) {
        super(bindView(viewGroup));
        this.wordAdapter = new CompositionAdapter(2);
        this.borderWidth = AppUtils.dpToPx(0.5f);
        this.rowBackground = new GradientDrawable();
        this.maskBackground = new GradientDrawable();
        ((ChineseWordBinding) this.binding).rvWords.setBackground(this.rowBackground);
        RecyclerView recyclerView = ((ChineseWordBinding) this.binding).rvWords;
        recyclerView.setAdapter(this.wordAdapter);
        // With no item animator, adapter changes apply at once without change animations.
        recyclerView.setItemAnimator(null);
        this.maskBackground.setCornerRadius(AppUtils.dpToPxFloat(32.0f));
        ((ChineseWordBinding) this.binding).tvNumber.setBackground(this.maskBackground);
    }

    /**
     * Required views are checked in this order: maskView, rv_words, tv_number. viewId always holds
     * the id last checked, so a failure names the first missing view. maskView is kept as a plain
     * View, and only its presence matters.
     */
    private static ChineseWordBinding bindView(ViewGroup viewGroup) {
        View inflate = StringUtils.inflaterOf(viewGroup, "parent").inflate(R.layout.app_item_chineseword, viewGroup, false);
        int viewId = R.id.maskView;
        View maskView = b_2.p(viewId, inflate);
        if (maskView != null) {
            viewId = R.id.rv_words;
            RecyclerView recyclerView = (RecyclerView) b_2.p(viewId, inflate);
            if (recyclerView != null) {
                viewId = R.id.tv_number;
                AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(viewId, inflate);
                if (appCompatTextView != null) {
                    return new ChineseWordBinding((ConstraintLayout) inflate, maskView, recyclerView, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
