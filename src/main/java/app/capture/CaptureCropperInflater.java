/*
 * Inflates the capture-cropper layout and wraps it in a FrameLabelBinding; it is used through the
 * shared INSTANCE as a one-argument function taking a LayoutInflater. Both required children are
 * looked up first. If either is missing, an exception naming that view's resource ID is thrown
 * instead of a partial binding being returned.
 */
package app.capture;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import ai.practice.view.FrameLabelBinding;

import reflect.CaptureLayoutInflaterBase;

import util.Support;

public final class CaptureCropperInflater extends CaptureLayoutInflaterBase implements Function1 {
    public static final CaptureCropperInflater INSTANCE = new CaptureCropperInflater(1, FrameLabelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityCaptureCropperBinding;", 0);

    public CaptureCropperInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object layoutInflater) {
        int i;
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        Support.requireParameter(p0, "p0");
        View inflate = p0.inflate(R$layout.app_activity_capture_cropper, null, false);
        i = R$id.fl_container;
        // The container is only checked for presence, and the binding keeps just the root and the
        // hint text. i holds the ID being checked, so the error names the one that failed.
        if (((FrameLayout) com.bytedance.common.wschannel.utils.b_2.p(i, inflate)) != null) {
            AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R$id.tv_bottom_hint, inflate);
            if (appCompatTextView != null) {
                return new FrameLabelBinding((FrameLayout) inflate, appCompatTextView);
            }
            i = R$id.tv_bottom_hint;
        }
        // Reached when fl_container or tv_bottom_hint is missing, with i set to that view's ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
