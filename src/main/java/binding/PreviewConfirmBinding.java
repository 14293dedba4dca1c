/*
 * Binds the preview confirm layout to typed fields. inflate creates the layout with no parent and
 * looks up the four text views by ID. It fails at once if any of them is missing, so every field
 * of a built binding is non-null. getRoot returns the ConstraintLayout at the top of the layout.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

/**
 * Binding of the preview/review confirm screen (layout app_activity_preview_confirm): the lesson's title, its text,
 * the hint above it and the start button.
 */
public final class PreviewConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final AppCompatTextView tvContent;
    @NonNull
    public final AppCompatTextView tvHint;
    @NonNull
    public final AppCompatTextView btnStart;

    public PreviewConfirmBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvHint, @NonNull AppCompatTextView btnStart) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvHint = tvHint;
        this.btnStart = btnStart;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /** Inflates app_activity_preview_confirm and binds its views; throws NullPointerException naming the first missing ID. */
    @NonNull
    public static PreviewConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the caller adds the root itself.
        View rootView = inflater.inflate(R.layout.app_activity_preview_confirm, null, false);
        // The order of these IDs matches the constructor's text view parameters: title, content,
        // hint, then start.
        int[] ids = {R.id.tv_title, R.id.tv_content, R.id.tv_hint, R.id.btn_start};
        AppCompatTextView[] views = new AppCompatTextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The cast assumes that each of these IDs is an AppCompatTextView in the layout.
            views[i] = (AppCompatTextView) ViewBindingUtils.findChildViewById(ids[i], rootView);
            if (views[i] == null) {
                // The message names the ID's resource, for example one ending in id/tv_hint when
                // the hint is absent; IDs after the missing one are not checked.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root is cast to ConstraintLayout, the layout's top element.
        return new PreviewConfirmBinding((ConstraintLayout) rootView, views[0], views[1], views[2], views[3]);
    }
}
