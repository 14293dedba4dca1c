/*
 * Inflates the photo-source confirm layout into a PracticeCaptureBinding. It is exposed as a
 * singleton method reference so callers can pass it where a one-argument inflate function is
 * expected. invoke looks up seven required child views in a fixed order and throws as soon as one
 * is absent.
 */
package app.ocr;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.UnaryOperation;
import ai.practice.view.PracticeCaptureBinding;
import app.reference.MethodReference;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.ocr.OcrClickImageView;

public final class PhotoSourceConfirmInflater extends MethodReference implements UnaryOperation {
    /**
     * Arity 1 matches invoke's single LayoutInflater argument. The name and descriptor strings
     * identify the referenced inflate method and must stay consistent with it.
     */
    public static final PhotoSourceConfirmInflater INSTANCE = new PhotoSourceConfirmInflater(1, PracticeCaptureBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppLayoutPhotoSouceConfirmBinding;", 0);
    /** INSTANCE under the name the OCR fragment reads. */
    public static final PhotoSourceConfirmInflater instance = INSTANCE;

    public PhotoSourceConfirmInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        // The layout is inflated with no parent and is not attached, so the caller decides where
        // the root view goes.
        View inflate = inflater.inflate(R$layout.app_layout_photo_souce_confirm, null, false);
        // id is reassigned before each lookup. When a lookup returns null, the nesting exits with
        // id still naming the missing view, and the exception below reports that view.
        int id = R$id.addImg;
        AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
        if (appCompatTextView != null) {
            id = R$id.btnCancel;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
            if (appCompatTextView2 != null) {
                id = R$id.btnConfirm;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                if (appCompatTextView3 != null) {
                    id = R$id.preview;
                    OcrClickImageView ocrClickImageView = (OcrClickImageView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                    if (ocrClickImageView != null) {
                        id = R$id.rvPreview;
                        RecyclerView recyclerView = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                        if (recyclerView != null) {
                            id = R$id.tv_scan_tip;
                            AppCompatTextView appCompatTextView4 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                            if (appCompatTextView4 != null) {
                                id = R$id.tv_select_title;
                                AppCompatTextView appCompatTextView5 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
                                if (appCompatTextView5 != null) {
                                    // Arguments follow the binding constructor's parameter order:
                                    // root, add, cancel, confirm, preview, list, scan tip, select
                                    // title.
                                    return new PracticeCaptureBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, ocrClickImageView, recyclerView, appCompatTextView4, appCompatTextView5);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. For example, a missing btnConfirm
        // makes the message end with that view's resource name.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
