/*
 * Creates and binds the selection screen's frame. inflate() builds app_activity_practice_select,
 * optionally adds it to a parent and hands it to bind(), which finds the status-bar spacer and the
 * container by ID. A missing view ends binding with a NullPointerException that names it;
 * otherwise the constructor stores the three views.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of layout app_activity_practice_select (PracticeSelectActivity / TextbookSelectActivity): a status-bar spacer over the container the selection pages are shown in.
 */
public final class PracticeSelectActivityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final View statusBarView;

    @NonNull
    public final FrameLayout layoutContainer;

    public PracticeSelectActivityBinding(@NonNull LinearLayout root, @NonNull View statusBarView, @NonNull FrameLayout layoutContainer) {
        this.root = root;
        this.statusBarView = statusBarView;
        this.layoutContainer = layoutContainer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static PracticeSelectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params are applied to
        // the root.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates app_activity_practice_select and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static PracticeSelectActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so bind() gets the inflated view
        // rather than the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.app_activity_practice_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated app_activity_practice_select; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static PracticeSelectActivityBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so after a break it names the missing one. For
        // example, a layout with status_bar_view but no layout_container reaches the throw with id
        // set to layout_container.
        int id = R.id.status_bar_view;
        missingId: {
            View statusBarView = ViewBindingUtils.findChildViewById(id, rootView);
            if (statusBarView == null) {
                break missingId;
            }
            id = R.id.layout_container;
            FrameLayout layoutContainer = (FrameLayout) ViewBindingUtils.findChildViewById(id, rootView);
            if (layoutContainer == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view of another type fails with
            // ClassCastException.
            return new PracticeSelectActivityBinding((LinearLayout) rootView, statusBarView, layoutContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
