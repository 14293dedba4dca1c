/*
 * Inflates the teacher quick-card item layout into an AppItemHomeTeacherQuickCardBinding. It acts
 * as a three-argument function taking a LayoutInflater, a parent ViewGroup and an attach flag. A
 * single shared INSTANCE is exposed, built with the target binding class and the descriptor of the
 * matching inflate method.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.AppItemHomeTeacherQuickCardBinding;

import com.selnetix.xiaoyu.res.R;

public final class QuickCardBinder extends C5.i_2 implements B5.q_2 {

    public static final QuickCardBinder INSTANCE = new QuickCardBinder(3, AppItemHomeTeacherQuickCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemHomeTeacherQuickCardBinding;", 0);

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        w1.a_2.o(layoutInflater, "p0");
        View viewInflate = layoutInflater.inflate(R.layout.app_item_home_teacher_quick_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        int i2 = R.id.iv_icon;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(R.id.iv_icon, viewInflate);
        if (appCompatImageView != null) {
            i2 = R.id.tv_name;
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.tv_name, viewInflate);
            if (appCompatTextView != null) {
                return new AppItemHomeTeacherQuickCardBinding((LinearLayoutCompat) viewInflate, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
    }

    public QuickCardBinder(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }
}
