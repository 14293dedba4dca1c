/*
 * Creates the binding for one homework entry row, as a three-argument function that takes a
 * LayoutInflater, the parent ViewGroup and an attach flag. HomeTaskAdapter hands INSTANCE to its
 * base adapter. The layout must contain eight named views: the two spacers are only checked, and
 * the other six are kept in the binding.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppItemHomeTaskInfoBinding;

import app.callback.TernaryOperation;

import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class TaskInfoBindingInflater extends FunctionReference implements TernaryOperation {
    public static final TaskInfoBindingInflater INSTANCE = new TaskInfoBindingInflater(3, AppItemHomeTaskInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemHomeTaskInfoBinding;", 0);

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o1;
        // Unboxed from the third argument. It decides only whether the row is added to the parent.
        boolean attachToParent = (Boolean) o2;
        // Inflation always passes false, so the parent supplies layout params without the view
        // being added. The view is then added by hand only when the flag is set.
        View viewInflate = p0.inflate(R.layout.app_item_home_task_info, p1, false);
        if (attachToParent) {
            p1.addView(viewInflate);
        }
        // i is reassigned before each check, so a failed check reports that exact view's resource
        // name. For example, the message names tv_remain when only that view is absent.
        int i = R.id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, viewInflate);
        if (appCompatImageView != null) {
            i = R.id.space_left;
            if ((Space) b_2.p(i, viewInflate) != null) {
                i = R.id.space_right;
                if ((Space) b_2.p(i, viewInflate) != null) {
                    i = R.id.tv_desc;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, viewInflate);
                    if (appCompatTextView != null) {
                        i = R.id.tv_remain;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(i, viewInflate);
                        if (appCompatTextView2 != null) {
                            i = R.id.tv_title;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(i, viewInflate);
                            if (appCompatTextView3 != null) {
                                i = R.id.view_dot;
                                View viewFindChildViewById = b_2.p(i, viewInflate);
                                if (viewFindChildViewById != null) {
                                    i = R.id.view_line;
                                    View viewFindChildViewById2 = b_2.p(i, viewInflate);
                                    if (viewFindChildViewById2 != null) {
                                        // The constructor order is root, icon, tv_desc, tv_remain,
                                        // tv_title, view_dot, view_line. Swapping the text views
                                        // here would bind the wrong fields.
                                        return new AppItemHomeTaskInfoBinding((ConstraintLayout) viewInflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, viewFindChildViewById, viewFindChildViewById2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    public TaskInfoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
