/*
 * Builds the binding for the dictation speed dialog from a LayoutInflater, exposed as the shared
 * one-argument function INFLATER. invoke inflates the layout with no parent and checks nine child
 * IDs in a fixed nested order, stopping at the first null. Six of the found views plus the root go
 * into the binding. The Flow, the Space and the title view only have to exist, and any missing
 * view raises a NullPointerException carrying its resource name.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import checks.NullChecks;
import databinding.AppDialogFragmentDictationSpeedBinding;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

public final class DictationSpeedDialogInflater extends FunctionReference implements Function1 {
    public static final DictationSpeedDialogInflater INFLATER;

    static {
        // Describes AppDialogFragmentDictationSpeedBinding.inflate(LayoutInflater): arity 1, its
        // owner class, the method name and JVM descriptor, with flags 0.
        INFLATER = new DictationSpeedDialogInflater(1, AppDialogFragmentDictationSpeedBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentDictationSpeedBinding;", 0);
    }

    public DictationSpeedDialogInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater p0 = (LayoutInflater) obj;
        NullChecks.checkNotNullParameter(p0, "p0");
        // Inflated unattached with no parent. viewId below always holds the ID currently being
        // tried, so the throw after the chain reports the first one that gave null.
        final View inflate = p0.inflate(R$layout.app_dialog_fragment_dictation_speed, (ViewGroup) null, false);
        int viewId = R$id.btn_confirm;
        final AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(viewId, inflate);
        if (appCompatTextView != null) {
            viewId = R$id.btn_speed_fast;
            final AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(viewId, inflate);
            if (appCompatTextView2 != null) {
                viewId = R$id.btn_speed_medium;
                final AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(viewId, inflate);
                if (appCompatTextView3 != null) {
                    viewId = R$id.btn_speed_slow;
                    final AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(viewId, inflate);
                    if (appCompatTextView4 != null) {
                        viewId = R$id.flow_speed_buttons;
                        // The result is only null-checked and then dropped, so this view must be
                        // in the layout even though the binding never keeps it; the same holds for
                        // space_total and tv_title.
                        if (((Flow) b_2.p(viewId, inflate)) != null) {
                            viewId = R$id.iv_anim;
                            final AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(viewId, inflate);
                            if (appCompatImageView != null) {
                                viewId = R$id.space_total;
                                if (((Space) b_2.p(viewId, inflate)) != null) {
                                    viewId = R$id.tv_recommend;
                                    final AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(viewId, inflate);
                                    if (appCompatTextView5 != null) {
                                        viewId = R$id.tv_title;
                                        if (((AppCompatTextView) b_2.p(viewId, inflate)) != null) {
                                            // The root must be a ConstraintLayout, and the
                                            // arguments follow constructor order: confirm, fast,
                                            // medium, slow, the animation image, then the
                                            // recommend text.
                                            return new AppDialogFragmentDictationSpeedBinding((ConstraintLayout) inflate, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatImageView, appCompatTextView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: a layout without tv_recommend leaves viewId at that ID, because the chain stops
        // there, and its full resource name ends the message.
        final String resourceName = inflate.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
