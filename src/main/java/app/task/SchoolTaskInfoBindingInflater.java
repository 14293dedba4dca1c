/*
 * Inflates one school-task info item and wraps its views in an AppItemSchoolTaskInfoBinding,
 * taking (inflater, parent, attach) arguments. Callers use the shared INSTANCE as a Function3 and
 * get back either the binding or a NullPointerException naming the first required view that is
 * absent.
 */
package app.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import databinding.AppItemSchoolTaskInfoBinding;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolTaskInfoBindingInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, AppItemSchoolTaskInfoBinding> {
    /**
     * A single shared instance is used; the class adds no fields of its own.
     */
    public static final SchoolTaskInfoBindingInflater INSTANCE = new SchoolTaskInfoBindingInflater(3, AppItemSchoolTaskInfoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemSchoolTaskInfoBinding;", 0);

    public SchoolTaskInfoBindingInflater(int i, Class cls, String str, String str2, int i8) {
        super(i, cls, str, str2, i8);
    }

    @Override
    public final AppItemSchoolTaskInfoBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean bool) {
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Unboxing here makes a null Boolean throw NullPointerException before any view is
        // inflated.
        bool.booleanValue();
        // The view is always inflated unattached and is added to viewGroup afterwards only when
        // bool is true, so passing true needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R$layout.app_item_school_task_info, viewGroup, false);
        if (bool.booleanValue()) {
            viewGroup.addView(inflate);
        }
        int i = R$id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R$id.iv_icon, inflate);
        if (appCompatImageView != null) {
            i = R$id.noTaskTips;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R$id.noTaskTips, inflate);
            if (appCompatTextView != null) {
                i = R$id.space_left;
                // Both Space views must be present, but they are not passed to the binding.
                if (((Space) b_2.p(R$id.space_left, inflate)) != null) {
                    i = R$id.space_right;
                    if (((Space) b_2.p(R$id.space_right, inflate)) != null) {
                        i = R$id.tv_desc;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R$id.tv_desc, inflate);
                        if (appCompatTextView2 != null) {
                            i = R$id.tv_title;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(R$id.tv_title, inflate);
                            if (appCompatTextView3 != null) {
                                i = R$id.view_line;
                                View viewLine = b_2.p(R$id.view_line, inflate);
                                if (viewLine != null) {
                                    // The root must be a ConstraintLayout. The binding holds the
                                    // root, the icon, the noTaskTips text, the tv_desc text, the
                                    // tv_title text and the view_line view, in that order.
                                    return new AppItemSchoolTaskInfoBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, viewLine);
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached when any lookup returns null, and i is the id of that lookup; for
        // example, it is tv_desc after the icon, the tips and both spaces were found.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
