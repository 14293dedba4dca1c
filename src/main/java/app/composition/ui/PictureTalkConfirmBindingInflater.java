/*
 * Inflates the picture-talk confirm dialog layout and builds a ConstraintTextDualBinding from it,
 * and serves as the dialog's binding factory through INSTANCE. invoke checks five required child
 * views in order and throws a NullPointerException naming the first missing one. Only the root and
 * the two buttons go into the binding; the three text views only have to exist.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.UnaryFunction;
import checks.NullChecks;
import ai.practice.view.ConstraintTextDualBinding;
import reflect.FunctionRef;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

public final class PictureTalkConfirmBindingInflater extends FunctionRef implements UnaryFunction {
    public static final PictureTalkConfirmBindingInflater INSTANCE = new PictureTalkConfirmBindingInflater(1, ConstraintTextDualBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentPictureTalkConfirmBinding;", 0);

    public PictureTalkConfirmBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        NullChecks.checkParameter((LayoutInflater)p0, "p0");
        View inflater = ((LayoutInflater)p0).inflate(R.layout.app_dialog_fragment_picture_talk_confirm, null, false);
        // viewId tracks the view currently being checked, so the error below names the one that
        // failed.
        int viewId = R.id.btn_back;

        // Runs at most once, because every path either returns or throws.
        while(true) {
            AppCompatTextView backButton = (AppCompatTextView) b_2.p(viewId, inflater);
            if (backButton != null) {
                viewId = R.id.btn_start;
                AppCompatTextView startButton = (AppCompatTextView) b_2.p(viewId, inflater);
                if (startButton != null) {
                    viewId = R.id.tv_content;
                    // The three text views share one local, since only their presence is checked.
                    AppCompatTextView view = (AppCompatTextView) b_2.p(viewId, inflater);
                    if (view != null) {
                        viewId = R.id.tv_content_providers;
                        view = (AppCompatTextView) b_2.p(viewId, inflater);
                        if (view != null) {
                            viewId = R.id.tv_title;
                            view = (AppCompatTextView) b_2.p(viewId, inflater);
                            if (view != null) {
                                // The back button is passed before the start button. The dialog
                                // reads the binding's primaryText as the back button and
                                // secondaryText as the start button.
                                return new ConstraintTextDualBinding((ConstraintLayout)inflater, backButton, startButton);
                            }
                        }
                    }
                }
            }

            String resourceName = inflater.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
