/*
 * Builds the work tab's view binding for WorkFragment. invoke inflates app_fragment_work, checks
 * that the list and the status bar exist, and wraps the root and the list in
 * AppFragmentWorkBinding.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppFragmentWorkBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.drametro.views.StatusBar;

public final class WorkBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * The single instance passed to WorkFragment's base class; the arguments describe the
     * binding's inflate method.
     */
    public static final WorkBindingInflater INSTANCE = new WorkBindingInflater(1, AppFragmentWorkBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentWorkBinding;", 0);

    public WorkBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        View view = layoutInflater.inflate(R$layout.app_fragment_work, null, false);
        // Binds the layout's views by id; a missing view is reported by its resource name.
        int id = R$id.rvList;
        RecyclerView recyclerView = (RecyclerView) b_2.p(id, view);
        if (recyclerView != null) {
            id = R$id.status_bar;
            // The status bar is only checked for presence and is not kept in the binding.
            if ((StatusBar) b_2.p(id, view) != null) {
                return new AppFragmentWorkBinding((ConstraintLayout) view, recyclerView);
            }
        }
        // id holds the first id whose lookup returned null, so a missing rvList is reported before
        // status_bar is looked at.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
