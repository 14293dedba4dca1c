/*
 * Inflates the task screen layout for TaskFragment through one shared function object that takes a
 * LayoutInflater and returns the binding.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppFragmentTaskBinding;

import kotlin.jvm.functions.Function1;

import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.drametro.views.StatusBar;

public final class TaskFragmentBindingInflater extends FunctionReference implements Function1 {
    public static final TaskFragmentBindingInflater INSTANCE = new TaskFragmentBindingInflater(1, AppFragmentTaskBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentTaskBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater p0 = (LayoutInflater) o;
        // Inflated without a parent, so no container's layout params are applied to the root here.
        View viewInflate = p0.inflate(R.layout.app_fragment_task, null, false);
        int i = R.id.rvList;
        // Both rvList and status_bar must exist. The status bar is checked but not kept in the
        // binding, and i names whichever view is missing in the exception.
        RecyclerView recyclerView = (RecyclerView) b_2.p(i, viewInflate);
        if (recyclerView != null) {
            i = R.id.status_bar;
            if (((StatusBar) b_2.p(i, viewInflate)) != null) {
                return new AppFragmentTaskBinding((ConstraintLayout) viewInflate, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public TaskFragmentBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
