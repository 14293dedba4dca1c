/*
 * Inflates one page item of the correction photo list as a three-argument function taking an
 * inflater, a parent and an attach flag. apply inflates against the parent and attaches the root
 * only if asked. It then requires the all-correct image and the OCR result image view. It returns
 * a FrameOcrImageBinding over the FrameLayout root, or throws naming the missing id.
 */
package app.composition.correct;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import ai.practice.view.FrameOcrImageBinding;

import app.callback.TernaryOperation;

import app.reflect.FunctionReference;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ocr.OcrResultImageView;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

// Function reference to FrameOcrImageBinding.inflate(LayoutInflater, ViewGroup, boolean).
public final class CorrectPhotoItemInflater extends FunctionReference implements TernaryOperation {
    /**
     * Arity 3 matches the three parameters of apply.
     */
    public static final CorrectPhotoItemInflater inflater = new CorrectPhotoItemInflater(3, FrameOcrImageBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2CorrectPhotoBinding;", 0);

    public CorrectPhotoItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.TernaryOperation
    public final Object apply(Object p0, Object p1, Object p2) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // Unboxing means a null or non-Boolean third argument throws before any inflation happens.
        boolean attachToParent = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent is passed so the root gets its layout params from it, but attaching is left
        // to the explicit addView below. With attachToParent true, a null viewGroup fails at that
        // addView.
        View rootView = layoutInflater.inflate(R.layout.app_item_composition2_correct_photo, viewGroup, false);
        // Attaching happens before the child lookups. If a required view is then missing, the root
        // stays added to the parent when the exception is thrown.
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        int id_iv_all_correct = R.id.iv_all_correct;
        AppCompatImageView ivAllCorrect = (AppCompatImageView) ViewBindingUtils.findChildViewById(id_iv_all_correct, rootView);
        if (ivAllCorrect != null) {
            id_iv_all_correct = R.id.view_ocr_result;
            OcrResultImageView viewOcrResult = (OcrResultImageView) ViewBindingUtils.findChildViewById(id_iv_all_correct, rootView);
            if (viewOcrResult != null) {
                return new FrameOcrImageBinding((FrameLayout) rootView, ivAllCorrect, viewOcrResult);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id_iv_all_correct)));
    }
}
