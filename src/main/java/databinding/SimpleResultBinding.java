/*
 * Builds the result screen's binding either by inflating its layout or by binding a view tree that
 * is already inflated, then keeps the root and six child views as final fields. bind looks each
 * child up by ID in a fixed order and turns the nested share-extra view into its own binding. The
 * object is constructed only once every lookup has succeeded, and b() then returns the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.ShareExtraLayoutBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of the common practice result screen (layout app_activity_practice_common_result): the
 * result list, the share card's header/footer, and the bottom bar with download, share and
 * punch-share buttons.
 */
public final class SimpleResultBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShareExtraLayoutBinding layoutShareExtra;
    @NonNull
    public final View layoutBottom;
    @NonNull
    public final AppCompatImageView btnDownload;
    @NonNull
    public final AppCompatImageView btnShare;
    @NonNull
    public final AppCompatTextView btnPunchShare;

    public SimpleResultBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recyclerView, @NonNull ShareExtraLayoutBinding layoutShareExtra,
            @NonNull View layoutBottom, @NonNull AppCompatImageView btnDownload, @NonNull AppCompatImageView btnShare, @NonNull AppCompatTextView btnPunchShare) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.layoutShareExtra = layoutShareExtra;
        this.layoutBottom = layoutBottom;
        this.btnDownload = btnDownload;
        this.btnShare = btnShare;
        this.btnPunchShare = btnPunchShare;
    }

    @NonNull
    @Override
    public View b() {
        return root;
    }

    @NonNull
    public static SimpleResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root gets no parent layout
        // params and is added nowhere; the caller has to attach the returned root itself.
        return bind(inflater.inflate(R.layout.app_activity_practice_common_result, null, false));
    }

    /** Binds the views of an inflated app_activity_practice_common_result; throws naming the first missing ID. */
    @NonNull
    public static SimpleResultBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so a failed lookup is reported under
        // exactly that ID; for example, if layout_share_extra is absent, id still equals
        // R.id.layout_share_extra when the break runs.
        int id = R.id.recyclerView;
        // Labeled block: every break skips the return and falls through to the throw below, which
        // gives one shared error path instead of one per view.
        missingId: {
            RecyclerView recyclerView = ViewBindingUtils.findChildViewById(id, rootView);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.layout_share_extra;
            View shareExtra = ViewBindingUtils.findChildViewById(id, rootView);
            if (shareExtra == null) {
                break missingId;
            }
            // The nested layout is bound only after it was found, so ShareExtraLayoutBinding.bind
            // is never called with null.
            ShareExtraLayoutBinding layoutShareExtra = ShareExtraLayoutBinding.bind(shareExtra);
            id = R.id.layout_bottom;
            View layoutBottom = ViewBindingUtils.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }
            id = R.id.btn_download;
            AppCompatImageView btnDownload = ViewBindingUtils.findChildViewById(id, rootView);
            if (btnDownload == null) {
                break missingId;
            }
            id = R.id.btn_share;
            AppCompatImageView btnShare = ViewBindingUtils.findChildViewById(id, rootView);
            if (btnShare == null) {
                break missingId;
            }
            id = R.id.btn_punch_share;
            AppCompatTextView btnPunchShare = ViewBindingUtils.findChildViewById(id, rootView);
            if (btnPunchShare == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of any other type fails with a
            // ClassCastException rather than the missing-ID error.
            return new SimpleResultBinding((ConstraintLayout) rootView, recyclerView, layoutShareExtra, layoutBottom, btnDownload, btnShare, btnPunchShare);
        }
        // Reached only through a break; getResourceName turns the int ID into its
        // package:type/name form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
