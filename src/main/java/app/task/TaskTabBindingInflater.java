/*
 * Inflates the task tab screen's layout and wraps it in an AppFragmentTabTaskBinding.
 * TaskTabFragment passes the shared INSTANCE to its base class as the Function1 that creates its
 * binding.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.common.ui.tablayout.XTabLayout;
import com.selnetix.xiaoyu.common.ui.xviewpager.XViewPager;
import com.drametro.views.StatusBar;

import databinding.AppFragmentTabTaskBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TaskTabBindingInflater extends FunctionReferenceImpl implements Function1<LayoutInflater, AppFragmentTabTaskBinding> {
    public static final TaskTabBindingInflater INSTANCE = new TaskTabBindingInflater(1, AppFragmentTabTaskBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentTabTaskBinding;", 0);

    public TaskTabBindingInflater(int i, Class cls, String str, String str2, int i8) {
        super(i, cls, str, str2, i8);
    }

    @Override
    public final AppFragmentTabTaskBinding invoke(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        int i = R$id.status_bar;
        // With a null parent, the root is created without parent layout params and is not attached
        // anywhere.
        View inflate = layoutInflater.inflate(R$layout.app_fragment_tab_task, (ViewGroup) null, false);
        // The status bar view must exist but is not kept in the binding. i tracks the id being
        // checked, so the exception names the first missing view.
        if (((StatusBar) b_2.p(R$id.status_bar, inflate)) != null) {
            i = R$id.tabLayout;
            XTabLayout xTabLayout = (XTabLayout) b_2.p(R$id.tabLayout, inflate);
            if (xTabLayout != null) {
                i = R$id.viewpager2;
                XViewPager xViewPager = (XViewPager) b_2.p(R$id.viewpager2, inflate);
                if (xViewPager != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new AppFragmentTabTaskBinding((ConstraintLayout) inflate, xTabLayout, xViewPager);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
