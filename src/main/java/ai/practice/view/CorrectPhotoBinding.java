/*
 * Holds the views of the correction photo screen: a ViewPager2 of photos, an OcrSelectImageView
 * scan view, a loading ProgressBar, a size text and a next button. The constructor stores them as
 * given, and b returns the ConstraintLayout root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.selnetix.xiaoyu.ocr.OcrSelectImageView;

/**
 * View binding of app_activity_composition_correct_photo: its root and the child views its screen uses.
 */
public final class CorrectPhotoBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnNext;

    public final ProgressBar pbLoading;

    public final AppCompatTextView tvSize;

    public final OcrSelectImageView viewScan;

    public final ViewPager2 vpPhotos;

    /** The photo pager under the name the screen's next-step handler reads. */
    public final ViewPager2 viewPager;

    public CorrectPhotoBinding(ConstraintLayout root, AppCompatTextView btnNext, ProgressBar pbLoading, AppCompatTextView tvSize, OcrSelectImageView viewScan, ViewPager2 vpPhotos) {
        this.root = root;
        this.btnNext = btnNext;
        this.pbLoading = pbLoading;
        this.tvSize = tvSize;
        this.viewScan = viewScan;
        this.vpPhotos = vpPhotos;
        // viewPager and vpPhotos are one pager, so its current item and adapter are the same
        // whichever name the code reads.
        this.viewPager = vpPhotos;
    }

    @Override
    public View b() {
        return root;
    }
}
