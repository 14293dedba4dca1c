/*
 * Inflates a grade list row whose root is a single text view and wraps it in a TextPairBinding,
 * serving as the three-argument inflater that GradeListAdapter passes to its base class.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

import ai.practice.view.TextPairBinding;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;

public final class UserGradeBindingInflater2 extends FunctionReferenceImpl implements Function3 {

    public static final UserGradeBindingInflater2 inflater = new UserGradeBindingInflater2(3, TextPairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemUserGradeBinding;", 0);

    public UserGradeBindingInflater2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean attachToParent = (Boolean) obj3;
        // The parent is passed so the row takes its layout params from it, but attaching is left
        // to the flag below, so the returned view stays the row rather than the parent.
        View inflate = p0.inflate(R.layout.app_item_user_grade, p1, false);
        if (attachToParent) {
            p1.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView root = (AppCompatTextView) inflate;
        // The same text view goes in as both constructor arguments, so a layout whose root is not
        // an AppCompatTextView fails at the cast above.
        return new TextPairBinding(root, root);
    }
}
