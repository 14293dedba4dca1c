/*
 * Inflates the homework skill dialog layout and wraps it in a ConstraintRecyclerBinding. The
 * shared FACTORY instance is what FullScreenMarker hands to its base class to create its binding.
 */
package app.accompany;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ConstraintRecyclerBinding;

import app.callback.UnaryFunction;
import reflect.FunctionRef;

import com.selnetix.xiaoyu.res.R;

import runtime.Checks;

public final class HomeworkSkillInflater extends FunctionRef implements UnaryFunction {
    /**
     * The reference arguments record the name and descriptor of the binding's inflate method,
     * while invoke below performs the inflation itself.
     */
    public static final HomeworkSkillInflater FACTORY = new HomeworkSkillInflater(1, ConstraintRecyclerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentHomeworkSkillBinding;", 0);

    public HomeworkSkillInflater(int i, Class cls, String name, String signature, int i2) {
        super(i, cls, name, signature, i2);
    }

    @Override
    public final Object invoke(Object layoutInflater) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        Checks.checkParam(layoutInflater2, "p0");
        // The view is inflated with no parent and is not attached, so the caller decides where it
        // goes.
        View inflate = layoutInflater2.inflate(R.layout.app_dialog_fragment_homework_skill, null, false);
        int i = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(R.id.rv_list, inflate);
        // A layout without rv_list fails at once with a NullPointerException naming the missing
        // resource, rather than producing a binding with a null list.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
        return new ConstraintRecyclerBinding((ConstraintLayout) inflate, recyclerView);
    }
}
