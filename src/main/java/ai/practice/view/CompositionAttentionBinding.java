/*
 * Binds one attention point row, whose layout root is itself an AppCompatTextView. inflate creates
 * the row and hands it to bind, which uses that single view as both root and text.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_item_composition_attention: the root is itself the text view of one
 * attention point.
 */
public final class CompositionAttentionBinding implements c2.a_2 {

    public final AppCompatTextView root;

    public final AppCompatTextView text;

    public CompositionAttentionBinding(AppCompatTextView root, AppCompatTextView text) {
        this.root = root;
        this.text = text;
    }

    /** Inflates the row under parent, adding it to parent only when attachToParent is set. */
    public static CompositionAttentionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only to resolve layout params; when attachToParent is true, parent must
        // not be null, since addView is called on it.
        View view = inflater.inflate(R.layout.app_item_composition_attention, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Binds an inflated row; its root must be the text view. */
    public static CompositionAttentionBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if view is not an AppCompatTextView; root and text then refer
        // to the same object.
        AppCompatTextView textView = (AppCompatTextView) view;
        return new CompositionAttentionBinding(textView, textView);
    }

    @Override
    public View b() {
        return root;
    }
}
