/*
 * Inflates the OCR scan layout and looks up every child by ID in the private constructor, so
 * inflate() is the only way to build it. The screen reads the photo view, the rotate controls and
 * the select controls through these fields, and b() hands back the root for its content view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import c2.a_2;

import com.selnetix.xiaoyu.ocr.OcrSelectImageView;
import com.selnetix.xiaoyu.res.R;

/**
 * View binding of activity_ocr_scan (OcrScanActivity): the photo, shown in the view its words are
 * picked on (ivImage and selectImageView are that one view), the rotate row and the select row.
 */
public final class ActivityOcrScanBinding implements a_2 {

    public final LinearLayout root;
    public final OcrSelectImageView ivImage;
    public final OcrSelectImageView selectImageView;
    public final AppCompatTextView tvRotateTip;
    public final AppCompatTextView btnRotate90;
    public final AppCompatTextView btnRotateCancel;
    public final AppCompatTextView btnRotateConfirm;
    public final AppCompatTextView btnSelectCancel;
    public final AppCompatTextView btnSelectAll;
    public final AppCompatTextView btnSelectConfirm;

    private ActivityOcrScanBinding(LinearLayout root) {
        this.root = root;
        // Unlike a checked bind(), a missing ID leaves its field null here instead of throwing.
        this.ivImage = root.findViewById(R.id.iv_image);
        // Both fields point at one view object, so a change made through either shows in the
        // other.
        this.selectImageView = ivImage;
        this.tvRotateTip = root.findViewById(R.id.tv_rotate_tip);
        this.btnRotate90 = root.findViewById(R.id.btn_rotate90);
        this.btnRotateCancel = root.findViewById(R.id.btn_rotate_cancel);
        this.btnRotateConfirm = root.findViewById(R.id.btn_rotate_confirm);
        this.btnSelectCancel = root.findViewById(R.id.btn_select_cancel);
        this.btnSelectAll = root.findViewById(R.id.btn_select_all);
        this.btnSelectConfirm = root.findViewById(R.id.btn_select_confirm);
    }

    @Override
    public View b() {
        return root;
    }

    public static ActivityOcrScanBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and never attached, so the caller sets it as content itself.
        return new ActivityOcrScanBinding((LinearLayout) inflater.inflate(R.layout.activity_ocr_scan, null, false));
    }
}
