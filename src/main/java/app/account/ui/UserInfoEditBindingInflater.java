/*
 * Inflates the user info editor layout, whose root must be a ViewPager2, and wraps that root in a
 * PagerBinding; the static inflater instance serves as a one-argument function reference.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.selnetix.xiaoyu.res.R;

import ai.practice.view.PagerBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;

public final class UserInfoEditBindingInflater extends FunctionReferenceImpl implements Function1 {
    public static final UserInfoEditBindingInflater inflater = new UserInfoEditBindingInflater(1, PagerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityUserInfoEditBinding;", 0);

    public UserInfoEditBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        View inflate = layoutInflater.inflate(R.layout.app_activity_user_info_edit, null, false);
        // A null root throws NullPointerException("rootView") here instead of failing later.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The root is passed as both constructor arguments; a layout with another root type fails
        // at this cast with ClassCastException.
        ViewPager2 root = (ViewPager2) inflate;
        return new PagerBinding(root, root);
    }
}
