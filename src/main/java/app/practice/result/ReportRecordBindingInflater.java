/*
 * Builds the report-record dialog binding from a LayoutInflater. One shared INFLATER instance is
 * passed to ReportRecordDialogFragment. When invoked, it inflates the layout without a parent and
 * fetches eleven required child views in a fixed order, null-checking each lookup. It then wraps
 * the root and ten of those views in a ReportRecordBinding. If any lookup returns null, the chain
 * stops and a NullPointerException names the missing view's resource.
 */
package app.practice.result;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ReportRecordBinding;

import com.selnetix.xiaoyu.res.R;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;

public final class ReportRecordBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1 matches the single LayoutInflater argument that invoke takes.
     */
    public static final ReportRecordBindingInflater INFLATER = new ReportRecordBindingInflater(1, ReportRecordBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentReportRecordBinding;",
            0);

    @Override
    public final Object invoke(Object o) {
        LayoutInflater inflater = (LayoutInflater) o;
        // A null parent with attachToRoot false returns the layout's own root view, unattached,
        // and that view becomes the binding's root.
        View view = inflater.inflate(R.layout.app_dialog_fragment_report_record, null, false);
        // id is reassigned before each lookup, so when a lookup fails it still holds the ID of the
        // view that was missing.
        int id = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
        if (btnClose != null) {
            id = R.id.btn_confirm;
            AppCompatTextView btnConfirm = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
            if (btnConfirm != null) {
                id = R.id.et_input;
                AppCompatEditText etInput = (AppCompatEditText) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                if (etInput != null) {
                    id = R.id.tv_msg1;
                    AppCompatTextView tvMsg1 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                    if (tvMsg1 != null) {
                        id = R.id.tv_msg2;
                        AppCompatTextView tvMsg2 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                        if (tvMsg2 != null) {
                            id = R.id.tv_msg3;
                            AppCompatTextView tvMsg3 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                            if (tvMsg3 != null) {
                                id = R.id.tv_msg4;
                                AppCompatTextView tvMsg4 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                                if (tvMsg4 != null) {
                                    id = R.id.tv_msg5;
                                    AppCompatTextView tvMsg5 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                                    if (tvMsg5 != null) {
                                        id = R.id.tv_msg6;
                                        AppCompatTextView tvMsg6 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view);
                                        if (tvMsg6 != null) {
                                            id = R.id.tv_title;
                                            // tv_title must exist, but it is not passed into the
                                            // binding.
                                            if ((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, view) != null) {
                                                id = R.id.view_line;
                                                View viewLine = com.bytedance.common.wschannel.utils.b_2.p(id, view);
                                                if (viewLine != null) {
                                                    // The root must be a ConstraintLayout; otherwise
                                                    // this cast throws ClassCastException instead of the
                                                    // missing-view error.
                                                    return new ReportRecordBinding((ConstraintLayout) view, btnClose, btnConfirm, etInput,
                                                            tvMsg1, tvMsg2, tvMsg3, tvMsg4, tvMsg5, tvMsg6, viewLine);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if et_input is absent, id still equals R.id.et_input here, so the message ends
        // with that view's full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes the reference's arity, owner, name, signature and flags unchanged to
     * FunctionReferenceImpl.
     */
    public ReportRecordBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
