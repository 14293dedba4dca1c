/*
 * Builds the view binding for the composition-correction photo screen from a LayoutInflater, as a
 * one-argument function object. invoke inflates the layout without a parent, then requires five
 * children in order: the next button, the progress bar, the size label, the scan image view and
 * the photo pager. The first absent one aborts with an exception naming its id. When all five
 * exist, they are wrapped with the ConstraintLayout root in a CorrectPhotoBinding.
 */
package app.composition.correct;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import ai.practice.view.CorrectPhotoBinding;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ocr.OcrSelectImageView;

import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;

import kotlin.jvm.internal.Intrinsics;

// Function reference to CorrectPhotoBinding.inflate(LayoutInflater).
public final class CorrectPhotoBindingInflater extends FunctionReference implements Function1 {
    /**
     * Shared instance; arity 1 matches the single argument of invoke.
     */
    public static final CorrectPhotoBindingInflater inflater = new CorrectPhotoBindingInflater(1, CorrectPhotoBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCompositionCorrectPhotoBinding;", 0);
    /** The same inflater under the name the correction photo screen reads. */
    public static final CorrectPhotoBindingInflater INSTANCE = inflater;

    public CorrectPhotoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        // Rejects a null inflater before inflating. An argument of another type has already failed
        // the cast above.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View rootView = layoutInflater.inflate(R.layout.app_activity_composition_correct_photo, null, false);
        // Holds the id currently being looked up, so the throw below can name whichever view was
        // missing. For example, it names R.id.tv_size if only the button and the progress bar were
        // found.
        int id_btn_next = R.id.btn_next;
        AppCompatTextView btnNext = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_next, rootView);
        if (btnNext != null) {
            id_btn_next = R.id.pb_loading;
            ProgressBar pbLoading = (ProgressBar) ViewBindingUtils.findChildViewById(id_btn_next, rootView);
            if (pbLoading != null) {
                id_btn_next = R.id.tv_size;
                AppCompatTextView tvSize = (AppCompatTextView) ViewBindingUtils.findChildViewById(id_btn_next, rootView);
                if (tvSize != null) {
                    id_btn_next = R.id.view_scan;
                    OcrSelectImageView viewScan = (OcrSelectImageView) ViewBindingUtils.findChildViewById(id_btn_next, rootView);
                    if (viewScan != null) {
                        id_btn_next = R.id.vp_photos;
                        ViewPager2 vpPhotos = (ViewPager2) ViewBindingUtils.findChildViewById(id_btn_next, rootView);
                        if (vpPhotos != null) {
                            // All five lookups succeeded. The root must be a ConstraintLayout for
                            // this cast to hold.
                            return new CorrectPhotoBinding((ConstraintLayout) rootView, btnNext, pbLoading, tvSize, viewScan, vpPhotos);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id_btn_next)));
    }
}
