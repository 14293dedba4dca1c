/*
 * Inflates the dictation revise dialog layout into its binding and verifies that each required
 * child view exists. One shared INSTANCE serves as a one-argument function whose invoke takes a
 * LayoutInflater and returns the binding, or throws if a view is absent.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.databinding.AppDialogFragmentDictationReviseBinding;

public final class DictationReviseBindingInflater extends C5.i_2 implements B5.l_2 {
    /**
     * The constructor arguments describe the target: arity 1, the binding class, the name
     * "inflate" and its JVM signature.
     */
    public static final DictationReviseBindingInflater INSTANCE = new DictationReviseBindingInflater(1, AppDialogFragmentDictationReviseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentDictationReviseBinding;", 0);

    public DictationReviseBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        w1.a_2.o(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so the inflated root itself becomes the
        // binding's ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.app_dialog_fragment_dictation_revise, null, false);
        // missingId is set to each id just before its lookup, so the first lookup that comes back
        // null leaves its own id there for the error. For example, if rv_words is absent,
        // missingId is still R.id.rv_words when the nesting unwinds.
        int missingId = R.id.btn_take_photo;
        View btnTakePhoto = com.bytedance.common.wschannel.utils.b_2.p(R.id.btn_take_photo, inflate);
        if (btnTakePhoto != null) {
            missingId = R.id.iv_take_photo;
            // iv_take_photo, revise_img, revise_text, tv_subtitle and tv_take_photo are only
            // checked for presence. The binding keeps just the root, btn_take_photo, reviseLy, the
            // RecyclerView and tv_title.
            if (((AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(R.id.iv_take_photo, inflate)) != null) {
                missingId = R.id.revise_img;
                if (((AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(R.id.revise_img, inflate)) != null) {
                    missingId = R.id.reviseLy;
                    View reviseLy = com.bytedance.common.wschannel.utils.b_2.p(R.id.reviseLy, inflate);
                    if (reviseLy != null) {
                        missingId = R.id.revise_text;
                        if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.revise_text, inflate)) != null) {
                            missingId = R.id.rv_words;
                            RecyclerView recyclerView = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(R.id.rv_words, inflate);
                            if (recyclerView != null) {
                                missingId = R.id.tv_subtitle;
                                if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.tv_subtitle, inflate)) != null) {
                                    missingId = R.id.tv_take_photo;
                                    if (((AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.tv_take_photo, inflate)) != null) {
                                        missingId = R.id.tv_title;
                                        AppCompatTextView tvTitle = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(R.id.tv_title, inflate);
                                        if (tvTitle != null) {
                                            return new AppDialogFragmentDictationReviseBinding((ConstraintLayout) inflate, btnTakePhoto, reviseLy, recyclerView, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check failed; the resource name of missingId is put into the
        // NullPointerException message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
