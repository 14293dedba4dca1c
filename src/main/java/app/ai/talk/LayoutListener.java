/*
 * Global-layout callback that keeps derived positions in step after layout passes. Kind 0 lines up
 * the talk layer's aligned view with the main layer's center anchor. Kind 1 pads the chat and
 * option lists so their last rows stay above the board. Any other kind spaces a composition's
 * correction bubbles downward. The listener never removes itself, so its work repeats on every
 * global layout of the tree it is registered on for as long as it stays registered.
 */
package app.ai.talk;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.FrameTriangleBinding;

import checks.NullChecks;
import app.composition.Composition2BubbleHolder;
import app.composition.Composition2CorrectAnnotation;
import app.composition.Composition2CorrectBubble;
import app.dialog.TypedItem;

import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;

/**
 * One global-layout listener serves three layouts chosen by kind. The target's type must match its
 * kind, or the cast throws ClassCastException.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Chooses the branch; any value other than 0 and 1 means the bubble layout.
     */
    public final int kind;
    /**
     * The target is held as Object and cast inside the branch, so a target of the wrong type shows
     * up only at the first layout pass, not at construction.
     */
    public final Object target;

    public LayoutListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        int i = this.kind;
        // Starts null, so layout params of another type leave kind 0 with nothing to write.
        ViewGroup.MarginLayoutParams marginParams = null;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    // Centers the aligned view on the anchor and copies its width.
                    VelroBexRootManager rootManager = (VelroBexBindManager) obj;
                    NullChecks.checkNotNullParameter(rootManager, "this$0");
                    // The anchor is read from mainBinding and the result is written into
                    // talkBinding, so both bindings must be in place before the first layout pass.
                    View anchor = ((VelroBexMainBinding) rootManager.getBinding().mainBinding).centerAnchor;
                    int top = anchor.getTop();
                    // This is the anchor's vertical midpoint, e.g. top 100 and bottom 300 give
                    // 200. It becomes the aligned view's top margin.
                    int center = (anchor.getBottom() + top) / 2;
                    // The copied width is the layout-param value, so it may be MATCH_PARENT or
                    // WRAP_CONTENT rather than pixels.
                    int width = anchor.getLayoutParams().width;
                    View alignedView = ((VelroBexBinding) rootManager.getBinding().talkBinding).alignedView;
                    ViewGroup.LayoutParams layoutParams = alignedView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    }
                    // Writing only on change matters here. Calling requestLayout from
                    // onGlobalLayout unconditionally would schedule layout passes forever. Params
                    // that are not margin params leave everything untouched.
                    if (marginParams != null && (marginParams.topMargin != center || marginParams.width != width)) {
                        marginParams.topMargin = center;
                        marginParams.width = width;
                        alignedView.requestLayout();
                        View alignedOverlay = ((VelroBexBinding) rootManager.getBinding().talkBinding).alignedOverlay;
                        NullChecks.checkNotNull(alignedOverlay);
                        // The overlay must exist, but it is relaid only while VISIBLE.
                        if (alignedOverlay.getVisibility() == 0) {
                            alignedOverlay.requestLayout();
                        }
                    }
                    return;
                }
            case 1:
                // Keeps the lists scrollable above the visible board.
                VelroBexPracticeManager velroBexPracticeManager = (VelroBexPracticeManager) obj;
                NullChecks.checkNotNullParameter(velroBexPracticeManager, "this$0");
                ChatListBindings chatListBindings = (ChatListBindings) velroBexPracticeManager.getBinding().chatListBinding;
                View layoutBoard = chatListBindings.layoutBoard;
                NullChecks.checkNotNullExpressionValue(layoutBoard, "layoutBoard");
                // With the board hidden, list padding is left as it was.
                if (layoutBoard.getVisibility() == 0) {
                    // The padding comes from the board content's measured height, not from
                    // layoutBoard's own height.
                    int measuredHeight = chatListBindings.boardContent.getMeasuredHeight();
                    // bottomPadding is the floor, so while the board is shown each visible list
                    // keeps at least that much room at the bottom.
                    int minHeight = velroBexPracticeManager.bottomPadding;
                    // The padding is clamped to at least minBoardHeight, e.g. a measured 120 with
                    // a minimum of 200 gives 200.
                    if (measuredHeight < minHeight) {
                        measuredHeight = minHeight;
                    }
                    RecyclerView rvList = chatListBindings.rvList;
                    NullChecks.checkNotNullExpressionValue(rvList, "rvList");
                    // Only visible lists whose padding differs are changed, which avoids a layout
                    // loop. The list then jumps to its last item.
                    if (rvList.getVisibility() == 0 && rvList.getPaddingBottom() != measuredHeight) {
                        rvList.setPadding(rvList.getPaddingLeft(), rvList.getPaddingTop(), rvList.getPaddingRight(), measuredHeight);
                        // The target index is the last message, so 10 messages scroll to index 9;
                        // with no messages the index is -1.
                        rvList.scrollToPosition(velroBexPracticeManager.messages.size() - 1);
                    }
                    RecyclerView rvOptions = chatListBindings.rvOptions;
                    NullChecks.checkNotNullExpressionValue(rvOptions, "rvOptions");
                    // Each list is checked on its own, so one can be padded while the other, if
                    // hidden, keeps its old padding.
                    if (rvOptions.getVisibility() == 0 && rvOptions.getPaddingBottom() != measuredHeight) {
                        rvOptions.setPadding(rvOptions.getPaddingLeft(), rvOptions.getPaddingTop(), rvOptions.getPaddingRight(), measuredHeight);
                        // Options scroll by boardItems, not messages, so each list keeps its own
                        // last index.
                        rvOptions.scrollToPosition(velroBexPracticeManager.boardItems.size() - 1);
                    }
                }
                return;
            default:
                // Stacks the bubbles so that none overlaps the one above it.
                Composition2BubbleHolder holder = (Composition2BubbleHolder) obj;
                int viewType = Composition2BubbleHolder.viewType;
                NullChecks.checkNotNullParameter(holder, "this$0");
                // A holder with no item, a payload of another type or an annotation without a
                // bubble list leaves every margin as it is.
                TypedItem typedItem = (TypedItem) holder.item;
                Object payload = typedItem != null ? typedItem.payload : null;
                Composition2CorrectAnnotation annotation = payload instanceof Composition2CorrectAnnotation ? (Composition2CorrectAnnotation) payload : null;
                if (annotation != null) {
                    // Bubbles are placed in list order, so each one can only push down the bubbles
                    // after it.
                    Iterable<Composition2CorrectBubble> iterable = annotation.bubbleList;
                    if (iterable != null) {
                        View previous = null;
                        for (Composition2CorrectBubble bubble : iterable) {
                            // Bubbles with no bound view are skipped and do not become previous.
                            FrameTriangleBinding binding = (FrameTriangleBinding) holder.currentViews.get(bubble.id);
                            if (binding != null) {
                                View root = binding.root;
                                ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                                androidx.constraintlayout.widget.ConstraintLayout.LayoutParams constraintParams = layoutParams instanceof androidx.constraintlayout.widget.ConstraintLayout.LayoutParams ? (androidx.constraintlayout.widget.ConstraintLayout.LayoutParams) layoutParams : null;
                                if (constraintParams != null) {
                                    // Top margin = max(previous bottom + spacing, bubble.top),
                                    // e.g. bottom 150, spacing 16 and top 120 give 166. The first
                                    // bubble uses 0 + spacing.
                                    int bottom = previous != null ? previous.getBottom() : 0;
                                    int spacing = holder.bubbleSpacing;
                                    int bubbleTop = bubble.top;
                                    int max = Math.max(bottom + spacing, bubbleTop);
                                    // Only a changed margin calls requestLayout, so the chain
                                    // settles once every margin matches the bottoms from the
                                    // previous pass.
                                    if (constraintParams.topMargin != max) {
                                        constraintParams.topMargin = max;
                                        root.requestLayout();
                                    }
                                }
                                // A bubble becomes previous even when its params are not the
                                // constraint type.
                                previous = root;
                            }
                        }
                    }
                }
                return;
        }
    }
}
