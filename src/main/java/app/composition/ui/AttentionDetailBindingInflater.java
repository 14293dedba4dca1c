/*
 * Inflates the attention detail dialog layout and binds its close button, voice icon, content
 * container and list into an AttentionDetailBinding. The shared INSTANCE is a one-argument
 * function over a LayoutInflater, and AttentionDialogFragment hands it to its base class. Lookups
 * run in a fixed order, and the first missing id aborts with an exception naming it.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AttentionDetailBinding;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReference;
import support.KotlinHelpers;

public final class AttentionDetailBindingInflater extends FunctionReference implements Function1 {
    /**
     * Singleton that stands for the binding's inflate method, with arity 1.
     */
    public static final AttentionDetailBindingInflater INSTANCE = new AttentionDetailBindingInflater(1, AttentionDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentCompositionAttentionDetailBinding;", 0);

    public AttentionDetailBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        KotlinHelpers.checkNotNullParameter(layoutInflater, "p0");
        // Inflated detached, with no parent. The root is cast to FrameLayout when the binding is
        // built.
        View inflate = layoutInflater.inflate(R.layout.app_dialog_fragment_composition_attention_detail, null, false);
        // i tracks the id under test. If layout_content is missing, for example, i still holds
        // that id when control reaches the throw, and rv_list and tv_title are never looked up.
        int i = R.id.btn_close;
        AppCompatImageView btnClose = (AppCompatImageView) ViewBindingUtils.findChildViewById(i, inflate);
        if (btnClose != null) {
            i = R.id.iv_voice;
            AppCompatImageView ivVoice = (AppCompatImageView) ViewBindingUtils.findChildViewById(i, inflate);
            if (ivVoice != null) {
                i = R.id.layout_content;
                ConstraintLayout layoutContent = (ConstraintLayout) ViewBindingUtils.findChildViewById(i, inflate);
                if (layoutContent != null) {
                    i = R.id.rv_list;
                    RecyclerView rvList = (RecyclerView) ViewBindingUtils.findChildViewById(i, inflate);
                    if (rvList != null) {
                        i = R.id.tv_title;
                        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindingUtils.findChildViewById(i, inflate);
                        // The title view must exist for inflation to succeed, even though the
                        // binding is built without it.
                        if (tvTitle != null) {
                            // Five views are checked, but the binding receives the root plus four
                            // of them, in the order close, voice, content, list.
                            return new AttentionDetailBinding((FrameLayout)inflate, btnClose, ivVoice, layoutContent, rvList);
                        }
                    }
                }
            }
        }
        
        // Reached only when a lookup returned null. The id is turned into its resource name for
        // the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
