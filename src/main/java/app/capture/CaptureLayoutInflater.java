/*
 * Inflates the main capture layout into a CameraBinding and is called through the shared INSTANCE
 * as a one-argument function taking a LayoutInflater. Thirteen child views are looked up in a
 * fixed order, and each one must exist. The binding keeps only the root, the two bottom buttons,
 * the close and take-picture buttons, the bottom-right icon, the camera preview and the middle
 * hint; the rest are only checked. The first missing view ends the lookup with an exception naming
 * its resource ID.
 */
package app.capture;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import ai.practice.view.CameraBinding;

import reflect.CaptureLayoutInflaterBase;

import util.Support;

public final class CaptureLayoutInflater extends CaptureLayoutInflaterBase implements Function1 {
    /**
     * The arity 1, the binding class and the method name and signature strings go to the base
     * class, the same way CaptureCropperInflater builds its INSTANCE.
     */
    public static final CaptureLayoutInflater INSTANCE = new CaptureLayoutInflater(1, CameraBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppLayoutCaptureBinding;", 0);

    public CaptureLayoutInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.callback.Function1
    public final Object invoke(Object layoutInflater) {
        int i;
        LayoutInflater p0 = (LayoutInflater) layoutInflater;
        Support.requireParameter(p0, "p0");
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // is added.
        View p = p0.inflate(R$layout.app_layout_capture, null, false);
        // i is reassigned before each lookup, so whichever lookup fails, the exception at the end
        // names exactly the missing ID.
        i = R$id.btn_bottom_left;
        View p2 = com.bytedance.common.wschannel.utils.b_2.p(i, p);
        if (p2 != null) {
            i = R$id.btn_bottom_right;
            View p3 = com.bytedance.common.wschannel.utils.b_2.p(i, p);
            if (p3 != null) {
                i = R$id.btnClose;
                AppCompatImageView appCompatImageView = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                if (appCompatImageView != null) {
                    i = R$id.btnTakePicture;
                    View p4 = com.bytedance.common.wschannel.utils.b_2.p(i, p);
                    if (p4 != null) {
                        i = R$id.btn_top_right;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                        if (appCompatTextView != null) {
                            i = R$id.flow_bottom_left;
                            Flow flow = (Flow) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                            if (flow != null) {
                                i = R$id.flow_bottom_right;
                                Flow flow2 = (Flow) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                                if (flow2 != null) {
                                    i = R$id.iv_bottom_left;
                                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                                    if (appCompatImageView2 != null) {
                                        i = R$id.iv_bottom_right;
                                        AppCompatImageView appCompatImageView3 = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                                        if (appCompatImageView3 != null) {
                                            i = R$id.preview;
                                            PreviewView previewView = (PreviewView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                                            if (previewView != null) {
                                                i = R$id.tv_bottom_left;
                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                                                if (appCompatTextView2 != null) {
                                                    i = R$id.tv_bottom_right;
                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                                                    if (appCompatTextView3 != null) {
                                                        i = R$id.tv_middle_hint;
                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, p);
                                                        if (appCompatTextView4 != null) {
                                                            // The root is cast to ConstraintLayout, so the
                                                            // layout's top element must be one or this throws
                                                            // ClassCastException.
                                                            return new CameraBinding((ConstraintLayout) p, p2, p3, appCompatImageView, p4, appCompatImageView3, previewView, appCompatTextView4);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if every view before preview exists but preview does not, i equals
        // R$id.preview here and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(p.getResources().getResourceName(i)));
    }
}
