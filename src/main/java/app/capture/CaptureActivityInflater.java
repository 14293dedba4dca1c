/*
 * Inflates the capture activity layout and wraps it in an AppActivityCaptureBinding, exposed as
 * the single function object INSTANCE that takes a LayoutInflater. The reference data passed to
 * the superclass names AppActivityCaptureBinding.inflate with its JVM signature, so the object
 * describes itself as that method.
 */
package app.capture;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.capture.MultiBottomMenuView;
import com.selnetix.xiaoyu.databinding.AppActivityCaptureBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureActivityInflater extends FunctionReferenceImpl implements Function1 {
    public static final CaptureActivityInflater INSTANCE = new CaptureActivityInflater(1, AppActivityCaptureBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCaptureBinding;", 0);

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated without a parent. The layout root must be a ConstraintLayout because it is cast
        // to one below.
        View inflate = layoutInflater.inflate(R.layout.app_activity_capture, null, false);
        int i = R.id.rvMenu;
        // rvMenu is checked before viewPager2. i always holds the id checked last, so a null
        // result falls through to the exception with that id's name.
        MultiBottomMenuView multiBottomMenuView = (MultiBottomMenuView) b_2.p(i, inflate);
        if (multiBottomMenuView == null) {
        } else {
            i = R.id.viewPager2;
            ViewPager2 viewPager2 = (ViewPager2) b_2.p(i, inflate);
            if (viewPager2 == null) {
            } else {
                return new AppActivityCaptureBinding((ConstraintLayout) inflate, multiBottomMenuView, viewPager2);
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CaptureActivityInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
