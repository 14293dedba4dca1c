/*
 * Holds direct references to the three views of the list footer layout. inflate creates the
 * layout, optionally adds it to parent, then hands the view to bind. bind looks up each child by
 * id in turn and either returns a binding or throws. getRoot exposes the FrameLayout to code that
 * needs the row's view.
 */
package app.common.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of the load-more row under a paged list (layout ui_item_list_footer): a spinner while the next page loads and the end-of-list text.
 */
public final class ListFooterBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final AppCompatTextView tvStatus;

    public ListFooterBinding(@NonNull FrameLayout root, @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView tvStatus) {
        this.root = root;
        this.pbLoading = pbLoading;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates ui_item_list_footer and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ListFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and then adding by hand lets parent supply the layout
        // params, while the footer itself is returned instead of the parent.
        View root = inflater.inflate(R.layout.ui_item_list_footer, parent, false);
        if (attachToParent) {
            // attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated ui_item_list_footer; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ListFooterBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a failed lookup names that view, for example
        // tv_status when only the spinner was found.
        int id = R.id.pb_loading;
        missingId: {
            ProgressBar pbLoading = (ProgressBar) ViewBindingUtils.findChildViewById(id, rootView);
            if (pbLoading == null) {
                break missingId;
            }
            id = R.id.tv_status;
            AppCompatTextView tvStatus = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tvStatus == null) {
                break missingId;
            }
            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new ListFooterBinding((FrameLayout) rootView, pbLoading, tvStatus);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
