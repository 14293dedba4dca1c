/*
 * Binds the annotation row of a corrected composition and keeps its bubble views for the layout
 * listener. bind rebuilds the bubble column from scratch each time. It clears the column and
 * currentViews, then inflates one FrameTriangleBinding per Composition2CorrectBubble and records
 * it under the bubble's id. The LayoutListener registered in the constructor works from this
 * holder after each layout, so item and currentViews must describe exactly the views now in the
 * column.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.HashMap;

import ai.practice.view.FrameTriangleBinding;
import app.ai.talk.LayoutListener;
import app.common.AppUtils;
import app.dialog.DataViewHolder;
import app.dialog.TypedItem;

/**
 * The annotated-text row of a corrected composition's comment (view type 11): the text with its
 * highlighted sentences, and one bubble per comment in the column beside it. Each bubble is put at
 * its sentence's top (bubble.top); after every layout LayoutListener moves bubbles down so none
 * overlaps the one above it.
 */
public final class Composition2BubbleHolder extends DataViewHolder {
    public static final int viewType = 11;
    /** The row bound last (a TypedItem of a Composition2CorrectAnnotation). */
    public Object item;
    /** The bubble views shown, by bubble id. */
    public final HashMap<Integer, FrameTriangleBinding> currentViews = new HashMap<>();
    /** The least gap between two bubbles. */
    public final int bubbleSpacing = AppUtils.dpToPx(8.0f);

    public Composition2BubbleHolder(ViewGroup parent) {
        // The global layout listener is added once per holder, not once per bind. It therefore
        // stays attached for the holder's lifetime and sees every rebuilt column.
        super(parent, Composition2BubbleBinding.INFLATER);
        ((Composition2BubbleBinding) this.binding).root.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, 2));
    }

    @Override
    public final void bind(int position, Object data) {
        super.bind(position, data);
        this.item = data;
        Composition2BubbleBinding binding = (Composition2BubbleBinding) this.binding;
        // Anything that is not a TypedItem wrapping a Composition2CorrectAnnotation leaves
        // annotation null. The text is then cleared and the column hidden.
        Object payload = data instanceof TypedItem ? ((TypedItem) data).payload : null;
        Composition2CorrectAnnotation annotation = payload instanceof Composition2CorrectAnnotation ? (Composition2CorrectAnnotation) payload : null;
        binding.tvContent.setText(annotation != null ? annotation.displayData : null);
        ConstraintLayout column = binding.layoutBubbles;
        // Both the column and the map are cleared before any new view is added, which keeps them
        // in step.
        column.removeAllViews();
        currentViews.clear();
        if (annotation == null || !annotation.showBubble) {
            column.setVisibility(View.GONE);
            return;
        }
        column.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(column.getContext());
        // bubbleList is read without a null check, so an annotation with showBubble set needs a
        // non-null list.
        for (Object entry : annotation.bubbleList) {
            Composition2CorrectBubble bubble = (Composition2CorrectBubble) entry;
            FrameTriangleBinding bubbleBinding = FrameTriangleBinding.inflate(inflater, column, false);
            bubbleBinding.tvContent.setText(bubble.text);
            bubbleBinding.tvContent.setTextColor(bubble.textColor);
            bubbleBinding.root.setBackgroundColor(bubble.bgColor);
            bubbleBinding.viewTriangle.setBackgroundColor(bubble.bgColor);
            // Each bubble spans the column's width and is pinned to the column's top, so its
            // vertical place comes only from topMargin. For example, top 120 puts a bubble 120
            // pixels down.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            // Until its sentence's position is known (top -1) a bubble starts at the top.
            params.topMargin = Math.max(bubble.top, 0);
            column.addView(bubbleBinding.root, params);
            // A repeated bubble id replaces the earlier map entry, so the earlier view stays in
            // the column but is no longer tracked.
            currentViews.put(bubble.id, bubbleBinding);
        }
    }
}
