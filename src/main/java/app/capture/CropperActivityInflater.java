/*
 * Inflates the cropper activity layout into an AppActivityCropperBinding, exposed as the single
 * function object INSTANCE that takes a LayoutInflater. It checks eight views in a fixed order and
 * stops at the first missing one, throwing a NullPointerException that names that id. Only the
 * root, the back, confirm and rotate buttons, and the crop view go into the binding. The back and
 * rotate icons and labels are checked but not kept.
 */
package app.capture;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.canhub.cropper.CropImageView;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.databinding.AppActivityCropperBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CropperActivityInflater extends FunctionReferenceImpl implements Function1 {
    public static final CropperActivityInflater INSTANCE = new CropperActivityInflater(1, AppActivityCropperBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCropperBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated detached. The root is cast to ConstraintLayout when the binding is built.
        View inflate = layoutInflater.inflate(R.layout.app_activity_cropper, null, false);
        // i is reassigned before each check, so when a check fails it names the missing view.
        int i = R.id.back_image;
        if (((AppCompatImageView) b_2.p(i, inflate)) == null) {
        } else {
            i = R.id.back_text;
            if (((AppCompatTextView) b_2.p(i, inflate)) == null) {
            } else {
                i = R.id.btnBack;
                View findChildView = b_2.p(i, inflate);
                if (findChildView == null) {
                } else {
                    i = R.id.btnConfirm;
                    View findChildView2 = b_2.p(i, inflate);
                    if (findChildView2 == null) {
                    } else {
                        i = R.id.btnRotate;
                        View findChildView3 = b_2.p(i, inflate);
                        if (findChildView3 == null) {
                        } else {
                            i = R.id.cropImageView;
                            CropImageView cropImageView = (CropImageView) b_2.p(i, inflate);
                            if (cropImageView == null) {
                            } else {
                                i = R.id.rotate_image;
                                if (((AppCompatImageView) b_2.p(i, inflate)) == null) {
                                } else {
                                    i = R.id.rotate_text;
                                    // This last check is inverted: success returns here, while a
                                    // null rotate_text drops out of the nesting with i still
                                    // holding its id.
                                    if (((AppCompatTextView) b_2.p(i, inflate)) != null) {
                                        return new AppActivityCropperBinding((ConstraintLayout) inflate, findChildView, findChildView2, findChildView3, cropImageView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        // Reached only when one of the eight lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CropperActivityInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
