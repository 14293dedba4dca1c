package adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-row adapter showing a centred grey hint (for example "点词进行编辑" under the dictation
 * words) in a row of the given height in pixels; defaultMask is the Kotlin default-argument mask
 * its callers pass along.
 */
public final class HintItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String text;
    public final int height;
    public final int defaultMask;

    /** The dictation words' footer: "点词进行编辑" in a 100dp row (as ObjectProvider 23 makes it). */
    public HintItemAdapter() {
        this("点词进行编辑", app.common.AppUtils.dpToPx(100.0f), 8);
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
        params.height = height;
        view.setLayoutParams(params);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#999999"));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(text);
    }
}
