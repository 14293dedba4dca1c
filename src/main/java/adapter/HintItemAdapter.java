/*
 * Single-row adapter for a centred grey hint or end-of-list line. The row is a TextView built in
 * code. It is sized from the height or left to wrap, depending on bit 2 of defaultMask, and gets
 * its text on every bind.
 */
package adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

/**
 * A one-row adapter showing a centred grey line of text: a hint in a row of the given height in pixels (for
 * example "点词进行编辑" under the dictation words), or a list's closing line ("- 没有更多了 -"). defaultMask is the
 * Kotlin default-argument mask its callers pass along: with the height's bit (2) set the height is left to its
 * default, and the row wraps the text between 16dp margins.
 */
public class HintItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String text;
    public final int height;
    public final int defaultMask;

    /** The dictation words' footer: "点词进行编辑" in a 100dp row (as ObjectProvider 23 makes it). */
    public HintItemAdapter() {
        // Mask 8 leaves bit 2 clear, so the 100dp height given here is used.
        this("点词进行编辑", AppUtils.dpToPx(100.0f), 8);
    }

    public HintItemAdapter(String text, int height, int defaultMask) {
        this.text = text;
        this.height = height;
        this.defaultMask = defaultMask;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // the list's own layout manager makes the row's params (a flexbox list needs its own kind)
        RecyclerView.LayoutParams params = ((RecyclerView) parent).getLayoutManager().generateDefaultLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Example: mask 2 or 10 has bit 2 set, giving a wrapping row with 16dp padding above and
        // below; mask 8 or 0 uses the stored height in pixels.
        if ((defaultMask & 2) != 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            int padding = AppUtils.dpToPx(16.0F);
            view.setPadding(0, padding, 0, padding);
        } else {
            params.height = height;
        }
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        // Size in sp, so it follows the user's font scale.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(Color.parseColor("#999999"));
        // Anonymous subclass because RecyclerView.ViewHolder is abstract; the row needs nothing
        // beyond its view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /**
     * The text goes onto the single row on each bind, so a recycled row still shows this adapter's
     * text.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text);
    }
}
