/*
 * Inflates the app_item_composition2_model_condition row as a Function3 over a LayoutInflater, a
 * parent and an attach flag. It builds a ModelConditionBinding from the ConstraintLayout root and
 * four child views, all of which must be present. ModelConditionAdapter hands the shared INSTANCE
 * to its superclass as the way to create row bindings.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ModelConditionBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.drametro.views.DashedView;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ModelConditionInflater extends FunctionReferenceImpl implements Function3 {
    public static final ModelConditionInflater INSTANCE = new ModelConditionInflater(3, ModelConditionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2ModelConditionBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches directly. When the flag is true the view is added afterwards,
        // so the lookups below always search the inflated root.
        View inflate = layoutInflater.inflate(R.layout.app_item_composition2_model_condition, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The lookups run in a fixed order: btn_voice_input, tv_content, view_dash, view_dot. i
        // always holds the id of the lookup just made, so the first null result stops the chain
        // and the exception below names that id.
        int i = R.id.btn_voice_input;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, inflate);
        if (appCompatImageView != null) {
            i = R.id.tv_content;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
            if (appCompatTextView != null) {
                i = R.id.view_dash;
                DashedView dashedView = (DashedView) b_2.p(i, inflate);
                if (dashedView != null) {
                    i = R.id.view_dot;
                    View p = b_2.p(i, inflate);
                    if (p != null) {
                        // The root must be a ConstraintLayout. The children must be an
                        // AppCompatImageView, an AppCompatTextView, a DashedView and any View, or
                        // the casts throw ClassCastException.
                        return new ModelConditionBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, dashedView, p);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name, so the message shows which
        // view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public ModelConditionInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
