/*
 * Adds spacing between the items of a RecyclerView for grid, staggered grid and linear layouts,
 * leaving the outer edges without spacing. Grid and staggered layouts go through computeSpacing,
 * which spreads each gap over the items of a row or column. Linear layouts add the full gap after
 * every item except the last.
 */
package app.paging;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public float horizontalSpacing;
    /**
     * Both values are in pixels; when both are zero or below, no item gets any offset.
     */
    public float verticalSpacing;

    /**
     * Divides each gap so that neighbouring items together add up to the full spacing. For
     * example, with a vertical orientation, 3 spans, 7 items, spanSize 1 and 30 of horizontal
     * spacing, f is 10: column 0 gets left 0 and right 20, column 1 gets 10 and 10, and column 2
     * gets 20 and 0, so every inner gap is 30 and both outer edges are 0.
     */
    public final void computeSpacing(int orientation, int spanCount, int spanSize, int position, int itemCount, Rect rect) {
        int horizontalIndex = position % spanCount;
        int verticalIndex = position / spanCount;
        int remainder = itemCount % spanCount;
        // A partial last line still counts, so 7 items over 3 spans make 3 lines.
        int lineCount = itemCount / spanCount;
        if (remainder > 0) {
            lineCount++;
        }
        int horizontalCount = spanCount;
        int verticalCount = lineCount;
        // for a non-vertical orientation the spans run along the vertical axis
        if (orientation != 1) {
            int swap = verticalCount;
            verticalCount = horizontalCount;
            horizontalCount = swap;
            swap = horizontalIndex;
            horizontalIndex = verticalIndex;
            verticalIndex = swap;
        }
        int bottom = 0;
        // With only one item across there is no inner gap, so both side offsets stay 0.
        if (horizontalCount > 1) {
            float f = this.horizontalSpacing / horizontalCount;
            rect.left = (int) (horizontalIndex * f);
            // In a vertical grid an item spanning several columns subtracts its spanSize, so its
            // right edge lines up with the last column it covers.
            rect.right = (int) (f * ((horizontalCount - horizontalIndex) - (orientation == 1 ? spanSize : 1)));
        } else {
            rect.left = 0;
            rect.right = 0;
        }
        if (verticalCount > 1) {
            float f2 = this.verticalSpacing / verticalCount;
            rect.top = (int) (verticalIndex * f2);
            // The bottom offset uses spanSize only in horizontal grids, where spans run top to
            // bottom.
            bottom = (int) (f2 * ((verticalCount - verticalIndex) - (orientation == 1 ? 1 : spanSize)));
        } else {
            rect.top = 0;
        }
        rect.bottom = bottom;
    }

    @Override // RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        float verticalSpacing = this.verticalSpacing;
        float f = this.horizontalSpacing;
        // Returns before reading the layout manager at all when neither spacing is positive.
        if (f <= 0.0f && verticalSpacing <= 0.0f) {
            rect.set(0, 0, 0, 0);
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int itemCount = layoutManager != null ? layoutManager.getItemCount() : 0;
        // A missing layout manager or fewer than 2 items falls through to a zero rect below.
        if (layoutManager != null && itemCount >= 2) {
            // GridLayoutManager extends LinearLayoutManager, so it must be tested before the
            // linear branch or grids would get linear spacing.
            if (layoutManager instanceof GridLayoutManager) {
                int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition);
                int orientation = gridLayoutManager.getOrientation();
                int spanCount = gridLayoutManager.getSpanCount();
                computeSpacing(orientation, spanCount, spanSize, childAdapterPosition, itemCount, rect);
                return;
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                int childAdapterPosition2 = recyclerView.getChildAdapterPosition(view);
                // Staggered items are treated as one span wide, because no span size is looked up
                // for them.
                computeSpacing(((StaggeredGridLayoutManager) layoutManager).getOrientation(), ((StaggeredGridLayoutManager) layoutManager).getSpanCount(), 1, childAdapterPosition2, itemCount, rect);
                return;
            } else if (layoutManager instanceof LinearLayoutManager) {
                int childAdapterPosition3 = recyclerView.getChildAdapterPosition(view);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                // Orientation 0 is horizontal, so the gap goes to the right; only the side facing
                // the next item is set, and the last item gets 0.
                if (linearLayoutManager.getOrientation() == 0) {
                    if (childAdapterPosition3 < linearLayoutManager.getItemCount() - 1) {
                        rect.right = (int) f;
                        return;
                    } else {
                        rect.right = 0;
                        return;
                    }
                } else if (childAdapterPosition3 < linearLayoutManager.getItemCount() - 1) {
                    rect.bottom = (int) verticalSpacing;
                    return;
                } else {
                    rect.bottom = 0;
                    return;
                }
            } else {
                // Any other layout manager leaves the rect as it was passed in.
                return;
            }
        }
        rect.set(0, 0, 0, 0);
    }
}
