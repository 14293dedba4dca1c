/*
 * One step of a flow collection in coroutine form. combine is called with each emitted event and a
 * continuation, create makes a fresh collector holding that event, and invokeSuspend applies it to
 * the adapter. Each event thus gets its own instance, so item is never shared between events. The
 * step never suspends, so combine runs it straight through and returns Unit.
 */
package app.composition.correct;

import app.callback.BinaryOperation;
import app.composition.Composition2PartItem;
import app.composition.ItemRefreshEvent;
import app.dialog.TypedItem;
import collections.CollectionUtils;
import coroutines.ContinuationImpl2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Applies the correction view model's list events to the result fragment's list: a negative index
 * refreshes everything, otherwise size rows from index are redrawn (and a part row's children,
 * all of them for a negative childIndex, are marked for redraw).
 */
public final class EventCollector extends ContinuationImpl2 implements BinaryOperation {
    public Object item;
    public final CompositionCorrectResultFragment fragment;

    public EventCollector(CompositionCorrectResultFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollector collector = new EventCollector(this.fragment, continuation);
        collector.item = obj;
        return collector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // invokeSuspend is run directly with Unit as the resumed result, which throwOnFailure lets
        // through.
        EventCollector collector = (EventCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ItemRefreshEvent event = (ItemRefreshEvent) this.item;
        int index = event.index;
        if (index < 0) {
            fragment.getAdapter().notifyDataSetChanged();
        } else {
            // Child marks are set only when the event carries child rows; the range redraw below
            // runs either way.
            if (event.childSize > 0) {
                // getOrNull gives null for an index outside the list, and then no part is marked.
                TypedItem typedItem = (TypedItem) CollectionUtils.getOrNull(index, fragment.getResultViewModel().items);
                Object payload = typedItem != null ? typedItem.payload : null;
                if (payload instanceof Composition2PartItem) {
                    Composition2PartItem part = (Composition2PartItem) payload;
                    if (event.childIndex < 0) {
                        part.refreshStart = 0;
                        // Start 0 with Integer.MAX_VALUE as the count marks every child, however
                        // many there are.
                        part.refreshCount = Integer.MAX_VALUE;
                    } else {
                        part.refreshStart = event.childIndex;
                        // Example: childIndex 2 marks only the third child (start 2, count 1).
                        part.refreshCount = 1;
                    }
                }
            }
            fragment.getAdapter().notifyItemRangeChanged(index, event.size);
        }
        return Unit.INSTANCE;
    }
}
