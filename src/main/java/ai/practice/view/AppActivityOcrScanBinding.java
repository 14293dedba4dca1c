/*
 * Keeps the OCR scan screen's views: the rotate and select buttons, the preview image, two text
 * lines and a rotate group. Every view comes from the caller except loadingView, which the
 * constructor finds under root by id. b() returns the root.
 */
package ai.practice.view;

import android.view.View;

import app.ocr.LoadingView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import com.selnetix.xiaoyu.ocr.OcrSelectImageView;

/**
 * View binding of app_activity_ocr_scan: its root and the child views its screen uses.
 */
public final class AppActivityOcrScanBinding implements c2.a_2 {

    public final ConstraintLayout root;

    /** The loading indicator (loading_view, gone until a scan runs). */
    public final LoadingView loadingView;

    public final AppCompatTextView btnRotate90;

    public final AppCompatTextView btnRotateCancel;

    public final AppCompatTextView btnRotateConfirm;

    public final AppCompatTextView btnSelectAll;

    public final AppCompatTextView btnSelectCancel;

    public final AppCompatTextView btnSelectConfirm;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references together, so
     * hiding it hides the whole rotate set.
     */
    public final Group groupRotate;

    /**
     * Stored with its own OcrSelectImageView type, so the screen can call that class's methods
     * without a cast.
     */
    public final OcrSelectImageView ivPreview;

    public final AppCompatTextView tvRotateTip;

    public final AppCompatTextView tvSelectTitle;

    public AppActivityOcrScanBinding(ConstraintLayout root, AppCompatTextView btnRotate90, AppCompatTextView btnRotateCancel, AppCompatTextView btnRotateConfirm, AppCompatTextView btnSelectAll, AppCompatTextView btnSelectCancel, AppCompatTextView btnSelectConfirm, Group groupRotate, OcrSelectImageView ivPreview, AppCompatTextView tvRotateTip, AppCompatTextView tvSelectTitle) {
        this.root = root;
        // findViewById searches root's whole subtree, so loading_view may sit at any depth. If no
        // view has that id, the field is null.
        this.loadingView = root.findViewById(com.selnetix.xiaoyu.res.R.id.loading_view);
        this.btnRotate90 = btnRotate90;
        this.btnRotateCancel = btnRotateCancel;
        this.btnRotateConfirm = btnRotateConfirm;
        this.btnSelectAll = btnSelectAll;
        this.btnSelectCancel = btnSelectCancel;
        this.btnSelectConfirm = btnSelectConfirm;
        this.groupRotate = groupRotate;
        this.ivPreview = ivPreview;
        this.tvRotateTip = tvRotateTip;
        this.tvSelectTitle = tvSelectTitle;
    }

    @Override
    public View b() {
        return root;
    }
}
