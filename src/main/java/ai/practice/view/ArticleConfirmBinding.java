/*
 * Binds the common confirm layout for the article flow, exposing the title, content, hint and the
 * two action buttons. Callers either inflate the layout, optionally attaching it to a parent, or
 * pass an already inflated view to bind. bind looks up each required child in a fixed order and
 * stops at the first one it cannot find, turning that ID into a NullPointerException whose message
 * carries the resource name. getRoot returns the ConstraintLayout root.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of the common confirm screen (layout app_activity_common_discussion_confirm) as the article confirm uses it: article title, text, the hint above it, and the start and create-task buttons.
 */
public final class ArticleConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView contentView;

    @NonNull
    public final AppCompatTextView tipView;

    @NonNull
    public final AppCompatTextView btnStart;

    @NonNull
    public final AppCompatTextView btnCreateTask;

    public ArticleConfirmBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView contentView, @NonNull AppCompatTextView tipView, @NonNull AppCompatTextView btnStart, @NonNull AppCompatTextView btnCreateTask) {
        this.root = root;
        this.titleView = titleView;
        this.contentView = contentView;
        this.tipView = tipView;
        this.btnStart = btnStart;
        this.btnCreateTask = btnCreateTask;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public static ArticleConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates app_activity_common_discussion_confirm and binds its views; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ArticleConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed to the inflater only to resolve the root's layout params; attaching
        // is done separately below, so bind always receives the inflated root itself.
        View root = inflater.inflate(R.layout.app_activity_common_discussion_confirm, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views of an inflated app_activity_common_discussion_confirm; throws NullPointerException naming the first
     * missing ID.
     */
    @NonNull
    public static ArticleConfirmBinding bind(@NonNull View rootView) {
        // id always holds the ID being looked up, so a failed lookup breaks out with the last
        // tried ID still in it for the error message.
        int id = R.id.tv_sub_title;
        missingId: {
            AppCompatTextView titleView = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.tv_content;
            AppCompatTextView contentView = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.tv_source;
            AppCompatTextView tipView = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (tipView == null) {
                break missingId;
            }
            id = R.id.btn_start;
            AppCompatTextView btnStart = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnStart == null) {
                break missingId;
            }
            id = R.id.btn_create_task;
            AppCompatTextView btnCreateTask = (AppCompatTextView) ViewBindingUtils.findChildViewById(id, rootView);
            if (btnCreateTask == null) {
                break missingId;
            }
            // Reached only when all five lookups succeed; rootView must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new ArticleConfirmBinding((ConstraintLayout) rootView, titleView, contentView, tipView, btnStart, btnCreateTask);
        }
        // For example, if tv_source is absent, id is R.id.tv_source here, and the message ends
        // with its full resource name in the form package:id/tv_source.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
