/*
 * Inflates the app_fragment_user_name layout into a FragmentUserInfoEditBinding and is exposed as
 * a one-argument function through the shared INSTANCE. invoke finds six required children with
 * b_2.p in a fixed order and tracks the id being looked up. The first null result stops the chain
 * and names that id in the thrown exception. On success, the root is cast to FrameLayout and
 * passed with the views to the binding constructor.
 */
package app.account.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.FragmentUserInfoEditBinding;
import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class UserNameBindingInflater extends C5.i_2 implements B5.l_2 {

    /**
     * The single shared instance. Arity 1 matches invoke's single LayoutInflater argument.
     */
    public static final UserNameBindingInflater INSTANCE = new UserNameBindingInflater(1, FragmentUserInfoEditBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppFragmentUserNameBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // A null parent with attachToRoot set to false returns the root detached, for the caller
        // to attach.
        View inflate = layoutInflater.inflate(R$layout.app_fragment_user_name, (ViewGroup) null, false);
        // id always holds the id of the current lookup. For example, a missing tv_subtitle leaves
        // id at R$id.tv_subtitle for the message.
        int id = R$id.et_input;
        AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.p(id, inflate);
        if (appCompatEditText != null) {
            id = R$id.rv_pinyin;
            RecyclerView recyclerView = (RecyclerView) b_2.p(id, inflate);
            if (recyclerView != null) {
                id = R$id.tv_confirm;
                AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, inflate);
                if (appCompatTextView != null) {
                    id = R$id.tv_error_msg;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(id, inflate);
                    if (appCompatTextView2 != null) {
                        id = R$id.tv_subtitle;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(id, inflate);
                        if (appCompatTextView3 != null) {
                            id = R$id.tv_title;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(id, inflate);
                            if (appCompatTextView4 != null) {
                                // The root must be a FrameLayout, or this cast throws a
                                // ClassCastException.
                                return new FragmentUserInfoEditBinding((FrameLayout) inflate, appCompatEditText, recyclerView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null; getResourceName makes the message name the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public UserNameBindingInflater(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
