/*
 * Three-argument method reference that inflates one thumbnail row into a
 * ConstraintImagePairBinding for PicScanPreviewAdapter. invoke adds the view to the parent itself
 * when attachToParent is true. It then requires the remove-button and image views and throws when
 * either is missing.
 */
package app.ocr;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.TernaryOperation;
import ai.practice.view.ConstraintImagePairBinding;
import app.reference.MethodReference;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class PicScanPreviewInflater extends MethodReference implements TernaryOperation {
    public static final PicScanPreviewInflater INSTANCE = new PicScanPreviewInflater(3, ConstraintImagePairBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemPicScanPreviewBinding;", 0);

    public PicScanPreviewInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        // The parent is passed so layout params come from it, but the view is never attached by
        // this call; attaching happens below, and only when requested.
        View inflate = inflater.inflate(R$layout.app_item_pic_scan_preview, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
        }
        // id tracks the view being looked up, so the exception names whichever one is missing.
        // btnRemove is checked before image.
        int id = R$id.btnRemove;
        AppCompatImageView appCompatImageView = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
        if (appCompatImageView != null) {
            id = R$id.image;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(id, inflate);
            if (appCompatImageView2 != null) {
                // Argument order matters: root, then the remove button, then the image.
                return new ConstraintImagePairBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
