/*
 * Turns a LayoutInflater into the binding for the title dialog layout used by
 * CorrectTitleDialogFragment. It inflates the layout without a parent, checks layout_content,
 * tv_content and tv_title in that order, and returns a binding over the FrameLayout root or throws
 * a NullPointerException naming the first id whose lookup returned null.
 */
package app.composition.correct;

import ai.practice.view.AppDialogFragmentCompositionCorrectTitleBinding;
import app.callback.UnaryOperation;
import reflect.FunctionRef;
import runtime.RuntimeHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class CorrectTitleDialogInflater extends FunctionRef implements UnaryOperation {
    /**
     * The single shared instance that CorrectTitleDialogFragment passes to its base class
     * constructor.
     */
    public static final CorrectTitleDialogInflater titleInflater = new CorrectTitleDialogInflater(1, AppDialogFragmentCompositionCorrectTitleBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentCompositionCorrectTitleBinding;", 0);

    public CorrectTitleDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        RuntimeHelper.requireParameter(layoutInflater, "p0");
        // No parent is given, so the root gets no layout params from a container at inflate time.
        View viewInflate = layoutInflater.inflate(R.layout.app_dialog_fragment_composition_correct_title, null, false);
        // Updated before each lookup so the message names the failing id; if only tv_title is
        // absent, the exception names tv_title.
        int missingId = R.id.layout_content;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) b_2.p(R.id.layout_content, viewInflate);
        if (linearLayoutCompat != null) {
            missingId = R.id.tv_content;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.tv_content, viewInflate);
            if (appCompatTextView != null) {
                missingId = R.id.tv_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R.id.tv_title, viewInflate);
                if (appCompatTextView2 != null) {
                    // The root must be a FrameLayout for this cast to succeed.
                    return new AppDialogFragmentCompositionCorrectTitleBinding((FrameLayout) viewInflate, linearLayoutCompat, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
