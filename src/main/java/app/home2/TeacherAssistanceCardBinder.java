/*
 * Inflates the teacher assistance card layout into an AppItemHomeTeacherAssistanceCardBinding. It
 * takes a LayoutInflater, a parent ViewGroup and an attach flag, passed in as three untyped
 * arguments. The shared INSTANCE carries the binding class and the descriptor of the inflate
 * method it stands for. The root view must be a ConstraintLayout, and the four child views must
 * exist.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppItemHomeTeacherAssistanceCardBinding;

import com.selnetix.xiaoyu.res.R;

public final class TeacherAssistanceCardBinder extends C5.i_2 implements B5.q_2 {
    public static final TeacherAssistanceCardBinder INSTANCE = new TeacherAssistanceCardBinder(3, AppItemHomeTeacherAssistanceCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemHomeTeacherAssistanceCardBinding;", 0);

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        w1.a_2.o(layoutInflater, "p0");
        // attachToParent is false here, and the view is added by hand afterwards, so a true flag
        // needs a non-null parent.
        View viewInflate = layoutInflater.inflate(R.layout.app_item_home_teacher_assistance_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // The lookups run in the order desc, icon, title, tv_tag, and each one runs only if the
        // one before it succeeded. i2 is updated before each lookup, so it always holds the id
        // that failed. If desc and icon are found but title is not, the message names title and
        // tv_tag is never looked up.
        int i2 = R.id.desc;
        TextView textView = (TextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.desc, viewInflate);
        if (textView != null) {
            i2 = R.id.icon;
            ImageView imageView = (ImageView) com.bytedance.common.wschannel.utils.b_2.p(R.id.icon, viewInflate);
            if (imageView != null) {
                i2 = R.id.title;
                TextView textView2 = (TextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.title, viewInflate);
                if (textView2 != null) {
                    i2 = R.id.tv_tag;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.tv_tag, viewInflate);
                    if (appCompatTextView != null) {
                        return new AppItemHomeTeacherAssistanceCardBinding((ConstraintLayout) viewInflate, textView, imageView, textView2, appCompatTextView);
                    }
                }
            }
        }
        // The resource name is turned into readable text for the message, which is thrown as a
        // NullPointerException.
        String resourceName = viewInflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TeacherAssistanceCardBinder(int i2, Class cls, String str, String str2, int i3) {
        super(i2, cls, str, str2, i3);
    }
}
