/*
 * Inflates the jump-confirm dialog layout with no parent. It builds the binding from the
 * FrameLayout root and three required text views: start button, content and title.
 */
package app.practice.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppDialogFragmentJumpConfirmBinding;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class JumpConfirmInflater extends FunctionReference implements Function1<Object, Object> {
    public static final JumpConfirmInflater INSTANCE = new JumpConfirmInflater(1, AppDialogFragmentJumpConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentJumpConfirmBinding;", 0);

    public JumpConfirmInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater obj = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(obj, "p0");
        View view = obj.inflate(R.layout.app_dialog_fragment_jump_confirm, null, false);
        // id always holds the view currently being looked up, so a null result throws with that
        // view's name. If btn_start and tv_content exist but tv_title does not, the message names
        // tv_title.
        int id = R.id.btn_start;
        AppCompatTextView btnStart = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
        if (btnStart != null) {
            id = R.id.tv_content;
            AppCompatTextView tvContent = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
            if (tvContent != null) {
                id = R.id.tv_title;
                AppCompatTextView tvTitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                if (tvTitle != null) {
                    return new AppDialogFragmentJumpConfirmBinding((FrameLayout) view, btnStart, tvContent, tvTitle);
                }
            }
        }
        // The name is resolved through the inflated view's Resources. The NullPointerException
        // makes a layout that lacks a required child fail as soon as the dialog inflates.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
