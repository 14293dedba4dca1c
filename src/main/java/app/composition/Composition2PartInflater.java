/*
 * Inflates the part row layout and collects its progress bar and RecyclerView into an
 * AppItemComposition2PartBinding; Composition2PartHolder uses INSTANCE for every row. The ids are
 * checked in order, pb_loading then rv_list, and the first one that comes back null is named in
 * the thrown exception.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import databinding.AppItemComposition2PartBinding;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Composition2PartInflater extends FunctionReferenceImpl implements Function3 {
    public static final Composition2PartInflater INSTANCE = new Composition2PartInflater(3, AppItemComposition2PartBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2PartBinding;", 0);

    public Composition2PartInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated detached so the parent only provides layout params; the view is added to the
        // parent only when attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.app_item_composition2_part, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // id tracks the view being checked, so the failure message names pb_loading if it is
        // absent and rv_list otherwise.
        int id = R.id.pb_loading;
        ProgressBar progressBar = (ProgressBar) b_2.p(id, viewInflate);
        if (progressBar != null) {
            id = R.id.rv_list;
            RecyclerView recyclerView = (RecyclerView) b_2.p(id, viewInflate);
            if (recyclerView != null) {
                // The root must be a LinearLayoutCompat, or the cast throws.
                return new AppItemComposition2PartBinding((LinearLayoutCompat) viewInflate, progressBar, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
