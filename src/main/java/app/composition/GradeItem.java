/*
 * Runs as a click action on the title row. It reads the condition from the holder's current data
 * and stamps the click type for this kind. It then forwards the tapped button, the row item and
 * the current adapter position to the holder's listener. The row model changes before the listener
 * runs, so the listener sees the new click type.
 */
package app.composition;

import android.view.View;

import ai.practice.view.ShowTitleBinding;
import app.dialog.TypedItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listener.ItemClickListener;

/**
 * The buttons of a corrected composition's title row (CompositionHolder type 4): kind 0 the
 * title explanation, 1 the checked photos, 2 the grading criteria. The row's condition gets the
 * matching click type (5, 7, 6) and the row is reported to the holder's item listener, which the
 * result screen answers by that click type.
 */
public final class GradeItem implements Function0<Unit> {
    public final CompositionHolder holder;
    public final ShowTitleBinding binding;
    public final int kind;

    public GradeItem(CompositionHolder holder, ShowTitleBinding binding, int kind) {
        this.holder = holder;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // holder.data is read at tap time, so a rebound holder reports its current row rather than
        // the one it had when this action was built.
        TypedItem item = holder.data instanceof TypedItem ? (TypedItem) holder.data : null;
        Composition2Condition condition = item != null && item.payload instanceof Composition2Condition
                ? (Composition2Condition) item.payload : null;
        // Rows whose payload is not a Composition2Condition do nothing and report no click.
        if (condition == null) {
            return Unit.INSTANCE;
        }
        View view;
        // Any kind other than 0 or 1 is handled as the criteria button. For example, kind 2 sets
        // click type 6 and reports btnCriteria.
        if (kind == 0) {
            condition.clickType = 5;
            view = binding.btnShowTitle;
        } else if (kind == 1) {
            condition.clickType = 7;
            view = binding.btnCheck;
        } else {
            condition.clickType = 6;
            view = binding.btnCriteria;
        }
        ItemClickListener listener = holder.itemClickListener;
        if (listener != null) {
            // The position is taken at tap time. It can be RecyclerView.NO_POSITION (-1) while the
            // row is being removed.
            listener.onItemClick(view, item, holder.getBindingAdapterPosition());
        }
        return Unit.INSTANCE;
    }
}
