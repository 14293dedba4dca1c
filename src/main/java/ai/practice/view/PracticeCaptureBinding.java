/*
 * Holds the photo-source confirm views: the preview image with recognised regions, its thumbnail
 * list, tip and title texts, the add, cancel and confirm buttons, and a loading view. All of them
 * except loadingView are passed in; loadingView is found under the root during construction.
 */
package ai.practice.view;

import android.view.View;

import app.ocr.LoadingView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.selnetix.xiaoyu.ocr.OcrClickImageView;

/**
 * View binding of app_layout_photo_souce_confirm: its root and the child views its screen uses.
 */
public final class PracticeCaptureBinding implements c2.a_2 {

    public final ConstraintLayout root;

    /** The loading indicator (loading_view, gone until a scan runs). */
    public final LoadingView loadingView;

    public final AppCompatTextView addImg;

    public final AppCompatTextView btnCancel;

    public final AppCompatTextView btnConfirm;

    public final OcrClickImageView preview;

    public final RecyclerView rvPreview;

    public final AppCompatTextView tvScanTip;

    public final AppCompatTextView tvSelectTitle;
    /** The preview with the recognised regions, under the name the OCR fragment reads it by. */
    public final OcrClickImageView resultList;

    public PracticeCaptureBinding(ConstraintLayout root, AppCompatTextView addImg, AppCompatTextView btnCancel, AppCompatTextView btnConfirm, OcrClickImageView preview, RecyclerView rvPreview, AppCompatTextView tvScanTip, AppCompatTextView tvSelectTitle) {
        this.root = root;
        // findViewById returns null when no loading_view lies under root, so loadingView is null
        // whenever the layout lacks it, even though the field is final.
        this.loadingView = root.findViewById(com.selnetix.xiaoyu.res.R.id.loading_view);
        this.addImg = addImg;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.preview = preview;
        this.rvPreview = rvPreview;
        this.tvScanTip = tvScanTip;
        this.tvSelectTitle = tvSelectTitle;
        // resultList is the same OcrClickImageView as preview, so anything set through either name
        // affects one view.
        this.resultList = preview;
    }

    @Override
    public View b() {
        return root;
    }
}
