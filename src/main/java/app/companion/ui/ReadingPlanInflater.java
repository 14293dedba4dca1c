/*
 * Inflates the reading plan screen as a one-argument Function1 from a LayoutInflater to a
 * ListWithTitleBinding. The layout is inflated with no parent, so the caller has to attach the
 * root, and the root must be a ConstraintLayout for the cast below.
 */
package app.companion.ui;

import app.reflect.FunctionReference;

import kotlin.jvm.functions.Function1;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ListWithTitleBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReadingPlanInflater extends FunctionReference implements Function1 {
    public static final ReadingPlanInflater inflater = new ReadingPlanInflater(1, ListWithTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityReadingPlanBinding;", 0);

    public ReadingPlanInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View root = layoutInflater.inflate(R.layout.app_activity_reading_plan, null, false);
        // viewId tracks the current lookup, btnStart first and then rv, so the exception names
        // whichever view the layout lacks. Both must exist for a binding to be returned.
        int viewId = R.id.btnStart;
        AppCompatTextView btnStart = (AppCompatTextView) ViewBindingUtils.findChildViewById(viewId, root);
        if (btnStart != null) {
            viewId = R.id.rv;
            RecyclerView rv = (RecyclerView) ViewBindingUtils.findChildViewById(viewId, root);
            if (rv != null) {
                return new ListWithTitleBinding((ConstraintLayout) root, btnStart, rv);
            }
        }
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
