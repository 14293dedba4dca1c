/*
 * Inflates the discussion confirmation layout and wraps its child views in a
 * ConstraintMultiTextBinding, through a shared function object that takes a LayoutInflater. Each
 * required child id is looked up in turn and null-checked. The first one missing aborts inflation
 * with an exception naming that id. The btn_create_task view must exist but is not stored in the
 * binding.
 */
package agent.confirm;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;

import ai.practice.view.ConstraintMultiTextBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import runtime.RuntimeHelpers;

public final class AgentConfirmBindingInflater extends FunctionReference implements Function1<Object, Object> {
    /**
     * Single shared instance; the arity of 1 matches invoke taking one LayoutInflater.
     */
    public static final AgentConfirmBindingInflater INSTANCE = new AgentConfirmBindingInflater(1, ConstraintMultiTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCommonDiscussionConfirmBinding;", 0);

    public AgentConfirmBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        LayoutInflater layoutInflater = (LayoutInflater) value;
        RuntimeHelpers.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the root is returned standalone and becomes
        // the binding's root ConstraintLayout.
        View inflate = layoutInflater.inflate(R$layout.app_activity_common_discussion_confirm, null, false);
        // i always holds the id currently being checked, so after any failed check it names the
        // missing view for the message below.
        int i = R$id.btn_create_task;
        if (((AppCompatTextView) b_2.p(i, inflate)) != null) {
            i = R$id.btn_start;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
            if (appCompatTextView != null) {
                i = R$id.iv_avatar;
                AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, inflate);
                if (appCompatImageView != null) {
                    i = R$id.tv_content;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(i, inflate);
                    if (appCompatTextView2 != null) {
                        i = R$id.tv_source;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(i, inflate);
                        if (appCompatTextView3 != null) {
                            i = R$id.tv_sub_title;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(i, inflate);
                            if (appCompatTextView4 != null) {
                                // Argument order: avatar image, start button, content, source,
                                // sub-title, then the root cast to ConstraintLayout.
                                return new ConstraintMultiTextBinding(appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, (ConstraintLayout) inflate);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // resource name for the error.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
