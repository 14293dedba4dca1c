/*
 * Inflates the scan screen layout and wraps its views in an AppActivityScanBinding, through a
 * shared function object that takes a LayoutInflater. Each required id is checked in order: back
 * button, photo button, guideline, then scanner view. The first missing one aborts with an
 * exception naming it. The guideline must exist but is not kept in the binding.
 */
package scan;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;

import databinding.AppActivityScanBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import runtime.RuntimeHelpers;

public final class ScanBindingInflater extends FunctionReference implements Function1 {
    public static final ScanBindingInflater INSTANCE = new ScanBindingInflater(1, AppActivityScanBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityScanBinding;", 0);

    public ScanBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        LayoutInflater layoutInflater = (LayoutInflater) value;
        RuntimeHelpers.checkNotNullParameter(layoutInflater, "p0");
        // No parent and not attached, so the root view stands alone and is cast to
        // ConstraintLayout for the binding.
        View inflate = layoutInflater.inflate(R$layout.app_activity_scan, null, false);
        // i is updated before each check so it names whichever view was missing when the chain
        // falls through.
        int i = R$id.btn_back;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, inflate);
        if (appCompatImageView != null) {
            i = R$id.btn_photo;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(i, inflate);
            if (appCompatImageView2 != null) {
                i = R$id.guide_line;
                if (((Guideline) b_2.p(i, inflate)) != null) {
                    i = R$id.zxingview;
                    ZXingView zXingView = (ZXingView) b_2.p(i, inflate);
                    if (zXingView != null) {
                        return new AppActivityScanBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, zXingView);
                    }
                }
            }
        }
        // Reached only after a failed check; the id is turned into its resource name for the
        // message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
