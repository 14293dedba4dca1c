/*
 * Builds the binding for the correction thinking row as a three-argument function. invoke takes
 * the layout inflater, the parent and whether to attach, inflates the row layout, then looks up
 * the arrow, the process text and the state text inside it. INSTANCE is the one shared reference,
 * for code that wants a Function3 in place of a static inflate call. When any of the three views
 * is absent, invoke throws instead of returning a partial binding.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AnalyzeStateBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.NestedScrollTextView;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the inflate of the correction thinking row: a state label with an arrow
 * that expands the streamed reasoning text.
 */
public final class ThinkingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches the three arguments invoke casts and unpacks.
     */
    public static final ThinkingInflater INSTANCE = new ThinkingInflater(3, AnalyzeStateBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2CorrectThinkingBinding;", 0);

    public ThinkingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating against the parent with attach false lets the root take the parent's layout
        // params. The root is added by hand below only when attachToParent is true, so the caller
        // decides attachment.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition2_correct_thinking, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // id is updated before each lookup, so when one comes back null the throw reports the
        // resource name of that view. The checks run arrow, process text, then state text, and the
        // first absent one is the one reported.
        int id = R.id.iv_arrow;
        AppCompatImageView ivArrow = (AppCompatImageView) b_2.p(id, inflate);
        if (ivArrow != null) {
            id = R.id.tv_analyze_process;
            NestedScrollTextView tvAnalyzeProcess = (NestedScrollTextView) b_2.p(id, inflate);
            if (tvAnalyzeProcess != null) {
                id = R.id.tv_analyze_state;
                AppCompatTextView tvAnalyzeState = (AppCompatTextView) b_2.p(id, inflate);
                if (tvAnalyzeState != null) {
                    // The root is cast to ConstraintLayout, so the layout's top element must be
                    // one.
                    return new AnalyzeStateBinding((ConstraintLayout) inflate, ivArrow, tvAnalyzeProcess, tvAnalyzeState);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
