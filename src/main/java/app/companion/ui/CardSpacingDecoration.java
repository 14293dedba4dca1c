/*
 * Adds spacing around RecyclerView items according to a mode fixed at construction. Mode 0 spaces
 * items sideways, mode 2 pads only below the last item, and mode 1 and every other value give the
 * same vertical spacing. Each branch asks the parent for the view's adapter position and leaves
 * the offsets untouched when it is -1 (RecyclerView.NO_POSITION).
 */
package app.companion.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class CardSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Selects the spacing rule; any value other than 0, 1 or 2 uses the default branch.
     */
    public final int mode;

    public CardSpacingDecoration(int mode) {
        this.mode = mode;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        switch (mode) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");

                // RecyclerView hands in a zeroed rect, so position 0 keeps a left offset of 0.
                // With positions 0, 1 and 2, each item gets 5dp on its right, and items 1 and 2
                // also get 5dp on their left, giving 10dp between neighbours.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition != -1) {  // 无效位置处理
                    if (itemPosition != 0) { // 非第一项左侧添加间距
                        rect.left = AppUtils.dpToPx(5.0f);
                    }
                    // 所有项右侧添加间距（包括最后一项）
                    rect.right = AppUtils.dpToPx(5.0f);
                }
            }
            case 1 -> {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition != -1) {  // 无效位置处理
                    // 设置顶部和底部间距
                    if (itemPosition == 0) {
                        rect.top = AppUtils.dpToPx(8.0f);  // 第一个item的顶部间距
                    } else {
                        rect.top = 0;
                    }
                    rect.bottom = AppUtils.dpToPx(12.0f);  // 所有item的底部间距
                }
            }
            case 2 -> {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int itemPosition = parent.getChildAdapterPosition(view);

                if (itemPosition != -1) {
                    // The item count is read from the parent's adapter at layout time; with no
                    // adapter set the count is null, and no item gets bottom padding.
                    RecyclerView.Adapter adapter1 = parent.getAdapter();
                    Integer valueOf = adapter1 != null ? Integer.valueOf(
                            adapter1.getItemCount()) : null;
                    rect.bottom = 0;
                    // 处理最后一个item的底部间距
                    if (valueOf != null && itemPosition == valueOf - 1) {
                        // With 5 items only position 4 gets 110dp below it, leaving room after the
                        // last item; every other item gets 0.
                        rect.bottom = AppUtils.dpToPx(110.0f);
                    }
                }
            }
            default -> {
                Intrinsics.checkNotNullParameter(rect, "outRect");
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(parent, "parent");
                Intrinsics.checkNotNullParameter(state, "state");
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition != -1) {  // 无效位置处理
                    if (itemPosition == 0) {
                        rect.top = AppUtils.dpToPx(8.0f);  // 第一个item的顶部间距
                    } else {
                        rect.top = 0;
                    }
                    rect.bottom = AppUtils.dpToPx(12.0f);  // 所有item的底部间距
                }
            }
        }
    }
}
