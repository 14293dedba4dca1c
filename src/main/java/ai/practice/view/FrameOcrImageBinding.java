/*
 * Binds a FrameLayout root that holds an AppCompatImageView and an OcrResultImageView. Each child
 * is exposed under two names, icon or ivAllCorrect and ocrImage or viewOcrResult, and each pair is
 * assigned from the same constructor argument, so both names always reach the same view. getRoot
 * returns the frame.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selnetix.xiaoyu.ocr.OcrResultImageView;

/**
 * FrameLayout 图标 + OCR 结果图像绑定。
 */
public final class FrameOcrImageBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final OcrResultImageView ocrImage;

    /** The same views under their layout ids' names (iv_all_correct, view_ocr_result), as the correction list reads them. */
    public final AppCompatImageView ivAllCorrect;
    public final OcrResultImageView viewOcrResult;

    public FrameOcrImageBinding(@NonNull FrameLayout root,
                                @NonNull AppCompatImageView icon,
                                @NonNull OcrResultImageView ocrImage) {
        this.root = root;
        this.icon = icon;
        this.ocrImage = ocrImage;
        // The aliases are copied from the parameters rather than from the fields, but since both
        // point to the same objects, the two names stay interchangeable.
        this.ivAllCorrect = icon;
        this.viewOcrResult = ocrImage;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
