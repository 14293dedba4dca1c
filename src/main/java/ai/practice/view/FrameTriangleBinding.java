/*
 * Inflates the comment bubble layout and keeps three views: its FrameLayout root, the
 * AppCompatTextView holding the text, and a plain View for the triangle. Unlike the ViewBinding
 * classes here, it implements c2.a_2, and its b method returns the root.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_item_composition2_bubble_comment: one comment bubble of a corrected
 * composition (its text, with a small triangle pointing at the annotated sentence).
 */
public final class FrameTriangleBinding implements c2.a_2 {
    public final FrameLayout root;
    public final AppCompatTextView tvContent;
    public final View viewTriangle;

    public FrameTriangleBinding(FrameLayout root, AppCompatTextView tvContent, View viewTriangle) {
        this.root = root;
        this.tvContent = tvContent;
        this.viewTriangle = viewTriangle;
    }

    public static FrameTriangleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_composition2_bubble_comment, parent, false);
        // Inflation passes the parent with attach false so layout params come from it, and the
        // view is added here only when the caller asks.
        if (attachToParent) {
            parent.addView(root);
        }
        // The findViewById results go straight into the constructor without a null check, so a
        // layout lacking tv_content or view_triangle leaves that field null instead of throwing.
        return new FrameTriangleBinding((FrameLayout) root, root.findViewById(R.id.tv_content), root.findViewById(R.id.view_triangle));
    }

    @Override
    public View b() {
        return root;
    }
}
