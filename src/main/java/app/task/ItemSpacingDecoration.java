/*
 * Adds a fixed bottom gap under list rows; WorkFragment installs it with 16 dp converted to
 * pixels.
 */
package app.task;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public ItemSpacingDecoration(int i) {
        this.spacing = i;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        // -1 is RecyclerView.NO_POSITION, for example a row that is being removed; its offsets are
        // left unchanged.
        if (childAdapterPosition == -1) {
            return;
        }
        // Every item gets bottom spacing except the one at position 1.
        rect.bottom = childAdapterPosition == 1 ? 0 : this.spacing;
    }
}
