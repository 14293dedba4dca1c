/*
 * Click callback for one row of the textbook content list, carrying the adapter, the row's entry
 * and its holder. When invoked, it reports the row's current adapter position, a flag value and
 * the entry to the adapter's selector, and always returns Unit. The kind picks both the expected
 * holder class and the flag: 0 means a TextbookSectionHolder with 16, 1 and 2 mean a
 * WordViewHolder with 4, 3 and 4 mean a WordViewHolder with 8, and any other kind means a
 * WordViewHolder with 12. If the adapter has no selector yet, the click does nothing.
 */
package app.textbook.select;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ValueSupplier;
import kotlin.Unit;
import app.practice4.PracticeSelector;
import support.KotlinSupport;

public final class ItemClickListener implements ValueSupplier {
    public final int kind;
    public final TextbookContentAdapter owner;
    public final TextbookItemEntry itemEntry;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(TextbookContentAdapter adapter, TextbookItemEntry item, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.itemEntry = item;
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Unit is returned on every path, including when no selector is set, so callers never
        // receive null.
        Unit result = Unit.INSTANCE;
        RecyclerView.ViewHolder viewHolder = this.holder;
        TextbookItemEntry itemEntry = this.itemEntry;
        TextbookContentAdapter adapter = this.owner;
        switch (this.kind) {
            // The holder is cast to the class this kind expects, so the kind chosen for a row must
            // match its holder type or the cast throws ClassCastException.
            case 0: {
                KotlinSupport.checkNotNullParameter(adapter, "this$0");
                KotlinSupport.checkNotNullParameter(itemEntry, "$itemEntry");
                KotlinSupport.checkNotNullParameter(viewHolder, "$holder");
                PracticeSelector selector = adapter.selector;
                if (selector != null) {
                    // The position is read when the click happens, not when the listener is
                    // created, so it follows later moves of the row. If the holder is no longer
                    // bound, RecyclerView returns NO_POSITION (-1), which is passed on unchanged.
                    selector.onToggle(((TextbookSectionHolder) viewHolder).getBindingAdapterPosition(), 16, itemEntry);
                }
                return result;
            }
            case 1: {
                KotlinSupport.checkNotNullParameter(adapter, "this$0");
                KotlinSupport.checkNotNullParameter(itemEntry, "$itemEntry");
                KotlinSupport.checkNotNullParameter(viewHolder, "$holder");
                PracticeSelector selector = adapter.selector;
                if (selector != null) {
                    selector.onToggle(((WordViewHolder) viewHolder).getBindingAdapterPosition(), 4, itemEntry);
                }
                return result;
            }
            case 2: {
                KotlinSupport.checkNotNullParameter(adapter, "this$0");
                KotlinSupport.checkNotNullParameter(itemEntry, "$itemEntry");
                KotlinSupport.checkNotNullParameter(viewHolder, "$holder");
                PracticeSelector selector = adapter.selector;
                if (selector != null) {
                    selector.onToggle(((WordViewHolder) viewHolder).getBindingAdapterPosition(), 4, itemEntry);
                }
                return result;
            }
            case 3: {
                KotlinSupport.checkNotNullParameter(adapter, "this$0");
                KotlinSupport.checkNotNullParameter(itemEntry, "$itemEntry");
                KotlinSupport.checkNotNullParameter(viewHolder, "$holder");
                PracticeSelector selector = adapter.selector;
                if (selector != null) {
                    selector.onToggle(((WordViewHolder) viewHolder).getBindingAdapterPosition(), 8, itemEntry);
                }
                return result;
            }
            case 4: {
                KotlinSupport.checkNotNullParameter(adapter, "this$0");
                KotlinSupport.checkNotNullParameter(itemEntry, "$itemEntry");
                KotlinSupport.checkNotNullParameter(viewHolder, "$holder");
                PracticeSelector selector = adapter.selector;
                if (selector != null) {
                    selector.onToggle(((WordViewHolder) viewHolder).getBindingAdapterPosition(), 8, itemEntry);
                }
                return result;
            }
            // Kinds other than 0 to 4 all land here, so a new kind without its own case silently
            // gets flag 12.
            default: {
                KotlinSupport.checkNotNullParameter(adapter, "this$0");
                KotlinSupport.checkNotNullParameter(itemEntry, "$itemEntry");
                KotlinSupport.checkNotNullParameter(viewHolder, "$holder");
                PracticeSelector selector = adapter.selector;
                if (selector != null) {
                    selector.onToggle(((WordViewHolder) viewHolder).getBindingAdapterPosition(), 12, itemEntry);
                }
                return result;
            }
        }
    }
}
