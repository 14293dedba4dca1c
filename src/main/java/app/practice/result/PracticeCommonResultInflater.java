/*
 * Inflates the common practice-result layout and builds a PracticeCommonResultBinding from it,
 * callable as a one-argument function that takes a LayoutInflater. Six child views are looked up
 * in a fixed order. The share-extra child is itself bound with ShareExtraLayoutBinding.bind. The
 * first view for which b_2.p returns null is named in a NullPointerException.
 */
package app.practice.result;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.PracticeCommonResultBinding;
import ai.practice.view.ShareExtraLayoutBinding;

import app.callback.Function1;
import app.util3.FunctionReference;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import runtime.Intrinsics;

public final class PracticeCommonResultInflater extends FunctionReference implements Function1 {
    /**
     * Single shared instance; its constructor arguments go straight to FunctionReference.
     */
    public static final PracticeCommonResultInflater inflater = new PracticeCommonResultInflater(1, PracticeCommonResultBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityPracticeCommonResultBinding;", 0);

    public PracticeCommonResultInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        int id;
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View inflate = layoutInflater.inflate(R$layout.app_activity_practice_common_result, null, false);
        // Before each lookup, id is set to the view being sought, so after a failed check it still
        // holds the missing view's id.
        id = R$id.btn_download;
        AppCompatImageView imageView = (AppCompatImageView) b_2.p(id, inflate);
        if (imageView != null) {
            id = R$id.btn_punch_share;
            AppCompatTextView textView = (AppCompatTextView) b_2.p(id, inflate);
            if (textView != null) {
                id = R$id.btn_share;
                AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(id, inflate);
                if (appCompatImageView != null) {
                    id = R$id.layout_bottom;
                    ConstraintLayout constraintLayout = (ConstraintLayout) b_2.p(id, inflate);
                    if (constraintLayout != null) {
                        id = R$id.layout_share_extra;
                        View shareExtraView = b_2.p(id, inflate);
                        if (shareExtraView != null) {
                            // The included share-extra view is bound before rv_content is checked,
                            // so a missing rv_content is reported only after that bind has run.
                            ShareExtraLayoutBinding bind = ShareExtraLayoutBinding.bind(shareExtraView);
                            id = R$id.rv_content;
                            RecyclerView recyclerView = (RecyclerView) b_2.p(id, inflate);
                            if (recyclerView != null) {
                                // The root is cast to ConstraintLayout, so the layout's top-level
                                // view must be one.
                                return new PracticeCommonResultBinding((ConstraintLayout) inflate, imageView, textView, appCompatImageView, constraintLayout, bind, recyclerView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(id);
        // For example, if btn_share is missing, id holds R$id.btn_share and the message ends with
        // its full resource name from getResourceName.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
