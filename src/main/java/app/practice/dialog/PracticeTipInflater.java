/*
 * Inflates the practice-tip layout with no parent and builds its binding from the ConstraintLayout
 * root. It checks seven required children one after another: start button, the two top buttons, a
 * top space, bold tip, content and title.
 */
package app.practice.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppDialogFragmentPracticeTipBinding;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeTipInflater extends FunctionReference implements Function1 {
    public static final PracticeTipInflater INSTANCE = new PracticeTipInflater(1, AppDialogFragmentPracticeTipBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentPracticeTipBinding;", 0);

    public PracticeTipInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater obj = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(obj, "p0");
        View view = obj.inflate(R.layout.app_dialog_fragment_practice_tip, null, false);
        // Each nested check reassigns id first, so leaving any level throws with the name of the
        // view that was not found. If everything up to space_top is present but tv_bold_tip is
        // not, the message names tv_bold_tip.
        int id = R.id.btn_start;
        AppCompatTextView btnStart = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
        if (btnStart != null) {
            id = R.id.btn_top_left;
            AppCompatTextView btnTopLeft = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
            if (btnTopLeft != null) {
                id = R.id.btn_top_right;
                AppCompatTextView btnTopRight = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                if (btnTopRight != null) {
                    // space_top must exist for inflation to succeed. It is only checked, though,
                    // and not passed into the binding, which keeps six children.
                    id = R.id.space_top;
                    Space spaceTop = (Space) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                    if (spaceTop != null) {
                        id = R.id.tv_bold_tip;
                        AppCompatTextView tvBoldTip = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                        if (tvBoldTip != null) {
                            id = R.id.tv_content;
                            AppCompatTextView tvContent = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                            if (tvContent != null) {
                                id = R.id.tv_title;
                                AppCompatTextView tvTitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                                if (tvTitle != null) {
                                    // Reached only after all seven lookups return non-null views.
                                    return new AppDialogFragmentPracticeTipBinding((ConstraintLayout) view, btnStart, btnTopLeft, btnTopRight, tvBoldTip, tvContent, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null lookup falls through to here with id still holding the id of the view that
        // failed.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
