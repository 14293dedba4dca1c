/*
 * Inflates the create-home-task dialog layout and builds its binding. Six child ids are passed in
 * turn to b_2.p with the root, and a null result ends the chain. The root plus four of the found
 * views go into the binding, while space_top and tv_title are only checked for presence. Any
 * missing view ends in a NullPointerException naming that id's resource.
 */
package app.home.task;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.databinding.AppDialogFragmentCreateHomeTaskBinding;

import kotlin.jvm.functions.Function1;

import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CreateHomeTaskBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Single shared instance describing the binding class's one-argument static inflate method by
     * name and JVM signature; the dialog fragment passes it to its base constructor.
     */
    public static final CreateHomeTaskBindingInflater INSTANCE = new CreateHomeTaskBindingInflater(1, AppDialogFragmentCreateHomeTaskBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentCreateHomeTaskBinding;",
            0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater inflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(inflater, "p0");

        // Inflated with no parent and not attached, so the root comes back detached for the caller
        // to add.
        View root = inflater.inflate(R.layout.app_dialog_fragment_create_home_task, null, false);
        // on a missing child, btn_confirmId holds the id that was not found
        int btn_confirmId = R.id.btn_confirm;
        AppCompatTextView btnConfirm = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(btn_confirmId, root);
        if (btnConfirm != null) {
            btn_confirmId = R.id.et_name_value;
            AppCompatEditText etNameValue = (AppCompatEditText) com.bytedance.common.wschannel.utils.b_2.p(btn_confirmId, root);
            if (etNameValue != null) {
                btn_confirmId = R.id.space_time_popup_anchor;
                Space spaceTimePopupAnchor = (Space) com.bytedance.common.wschannel.utils.b_2.p(btn_confirmId, root);
                if (spaceTimePopupAnchor != null) {
                    btn_confirmId = R.id.space_top;
                    // Checked only; the view found here is not kept.
                    if ((Space) com.bytedance.common.wschannel.utils.b_2.p(btn_confirmId, root) != null) {
                        btn_confirmId = R.id.tv_time_value;
                        AppCompatTextView tvTimeValue = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(btn_confirmId, root);
                        if (tvTimeValue != null) {
                            btn_confirmId = R.id.tv_title;
                            if ((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(btn_confirmId, root) != null) {
                                // The layout's root must be a ConstraintLayout, else this cast
                                // throws ClassCastException.
                                return new AppDialogFragmentCreateHomeTaskBinding((ConstraintLayout) root,
                                        btnConfirm,
                                        etNameValue,
                                        spaceTimePopupAnchor,
                                        tvTimeValue);
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_name_value is absent, btn_confirmId already holds R.id.et_name_value, so
        // the message ends with its full resource name in package:id/et_name_value form.
        String name = root.getResources().getResourceName(btn_confirmId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public CreateHomeTaskBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
