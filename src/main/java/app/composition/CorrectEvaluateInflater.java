/*
 * Carries out the three-argument Function3 call (inflater, parent, attach) for the evaluate row.
 * It inflates the layout, attaches it if asked, and requires the title and content views before
 * wrapping them in a ConstraintDualTextBinding. INSTANCE is the one shared reference that callers
 * pass as an inflater.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ConstraintDualTextBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the inflate of the correction evaluate row (a title over its content).
 */
public final class CorrectEvaluateInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * The constructor arguments (arity 3, owner class, name, signature) describe the referenced
     * function to FunctionReferenceImpl. invoke below does not read them.
     */
    public static final CorrectEvaluateInflater INSTANCE = new CorrectEvaluateInflater(3, ConstraintDualTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2CorrectEvaluateBinding;", 0);

    public CorrectEvaluateInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean. Unboxing null would throw before anything
        // is inflated.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Always inflated detached so that the value used is the row's root. It is added to the
        // parent only when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition2_correct_evaluate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // id follows the view being looked up, so a null result reports that view's resource name.
        // tv_title is checked before tv_content.
        int id = R.id.tv_title;
        AppCompatTextView tvTitle = (AppCompatTextView) b_2.p(id, inflate);
        if (tvTitle != null) {
            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) b_2.p(id, inflate);
            if (tvContent != null) {
                return new ConstraintDualTextBinding((ConstraintLayout) inflate, tvTitle, tvContent);
            }
        }
        // Reached only when a required view is null. For example, a layout that lacks tv_content
        // throws naming that id after tv_title was found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
