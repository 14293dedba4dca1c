/*
 * Function object that builds a MultifunctionInputBinding from a LayoutInflater. invoke inflates
 * app_dialog_fragment_multifunction_input with no parent, collects the eleven required child views
 * and wraps them together with the root ConstraintLayout. Extending FunctionReference lets it
 * stand for a one-argument reference to MultifunctionInputBinding.inflate, described by arity,
 * owner, name and signature, and INSTANCE is the shared instance. The first missing view ends the
 * build with a NullPointerException that names its resource.
 */
package app.practice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.view.NestedScrollTextView;
import com.selnetix.xiaoyu.view.VolumeView;

import databinding.MultifunctionInputBinding;
import app.callback.Function1;
import reflection.FunctionReference;
import runtime.Intrinsics;

public final class MultifunctionInputBindingFactory extends FunctionReference implements Function1 {
    /**
     * Arity 1 and flags 0 go straight to FunctionReference. The signature string describes the
     * referenced inflate method and is not read anywhere in this class.
     */
    public static final MultifunctionInputBindingFactory INSTANCE = new MultifunctionInputBindingFactory(1, MultifunctionInputBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentMultifunctionInputBinding;", 0);

    public MultifunctionInputBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        // The cast is unchecked, so a value that is not a LayoutInflater fails with
        // ClassCastException before the null check runs.
        LayoutInflater layoutInflater = (LayoutInflater) value;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // With a null parent and attachToRoot false, the root has no parent layout params, and
        // attaching it is left to the caller.
        View inflate = layoutInflater.inflate(R.layout.app_dialog_fragment_multifunction_input, (ViewGroup) null, false);
        // viewId is reassigned before each lookup, so when the chain stops it still holds the id
        // of the first view found missing.
        int viewId = R.id.btn_close_voice;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(viewId, inflate);
        if (appCompatImageView != null) {
            viewId = R.id.btn_confirm;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(viewId, inflate);
            if (appCompatTextView != null) {
                viewId = R.id.btn_confirm_voice;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(viewId, inflate);
                if (appCompatTextView2 != null) {
                    viewId = R.id.btn_voice;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(viewId, inflate);
                    if (appCompatTextView3 != null) {
                        viewId = R.id.et_input;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) b_2.p(viewId, inflate);
                        if (appCompatEditText != null) {
                            viewId = R.id.lav_voice;
                            LottieAnimationView lottieAnimationView = (LottieAnimationView) b_2.p(viewId, inflate);
                            if (lottieAnimationView != null) {
                                viewId = R.id.tv_message;
                                NestedScrollTextView nestedScrollTextView = (NestedScrollTextView) b_2.p(viewId, inflate);
                                if (nestedScrollTextView != null) {
                                    viewId = R.id.tv_voice_hint;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(viewId, inflate);
                                    if (appCompatTextView4 != null) {
                                        viewId = R.id.tv_voice_text;
                                        NestedScrollTextView nestedScrollTextView2 = (NestedScrollTextView) b_2.p(viewId, inflate);
                                        if (nestedScrollTextView2 != null) {
                                            viewId = R.id.view_voice_bg;
                                            // view_voice_bg is kept as a plain View, and only its
                                            // presence is checked.
                                            View voiceBackground = b_2.p(viewId, inflate);
                                            if (voiceBackground != null) {
                                                viewId = R.id.view_voice_volume;
                                                VolumeView volumeView = (VolumeView) b_2.p(viewId, inflate);
                                                if (volumeView != null) {
                                                    // Argument order must match the
                                                    // MultifunctionInputBinding constructor: the root
                                                    // first, then the children in the order they were
                                                    // checked above.
                                                    return new MultifunctionInputBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatEditText, lottieAnimationView, nestedScrollTextView, appCompatTextView4, nestedScrollTextView2, voiceBackground, volumeView);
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
        // Example: if et_input is absent, the chain stops right after btn_voice with viewId equal
        // to R.id.et_input, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
