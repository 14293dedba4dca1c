/*
 * Holds the three views of the composition bubble row and supplies INFLATER, the three-argument
 * function that builds the row. The holder base calls INFLATER and gets this binding back. It then
 * reads root, tvContent and layoutBubbles from the binding, and b returns root as the row's view.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.TernaryOperation;
import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_item_composition2_bubble: a corrected composition's annotated text, with its
 * comment bubbles in the column beside it.
 */
public final class Composition2BubbleBinding implements c2.a_2 {
    /** Inflates the row (inflater, parent, attachToParent), as the holder base takes it. */
    public static final TernaryOperation INFLATER = new TernaryOperation() {
        @Override
        public Object apply(Object inflater, Object parent, Object attach) {
            // Inflated detached and added by hand only when asked, so the value used below is
            // always the inflated layout's root rather than the parent.
            View root = ((LayoutInflater) inflater).inflate(R.layout.app_item_composition2_bubble, (ViewGroup) parent, false);
            if ((Boolean) attach) {
                ((ViewGroup) parent).addView(root);
            }
            // The layout's root must be a ConstraintLayout, or this cast throws.
            return new Composition2BubbleBinding((ConstraintLayout) root, root.findViewById(R.id.tv_content), root.findViewById(R.id.layout_bubbles));
        }
    };

    public final ConstraintLayout root;
    public final AppCompatTextView tvContent;
    public final ConstraintLayout layoutBubbles;

    public Composition2BubbleBinding(ConstraintLayout root, AppCompatTextView tvContent, ConstraintLayout layoutBubbles) {
        this.root = root;
        this.tvContent = tvContent;
        this.layoutBubbles = layoutBubbles;
    }

    @Override
    public View b() {
        return root;
    }
}
