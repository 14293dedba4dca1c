/*
 * Turns each ItemRefreshEvent sent to the analyze activity into list adapter notifications.
 * combine builds a fresh instance holding the event through create and runs its body at once.
 * invokeSuspend drops non-forced events that arrive too soon after the last one, using the
 * activity's shared lastTapTime. It then refreshes either the whole list or a row range, and can
 * first mark which children of a part item need redrawing.
 */
package app.composition.ui;

import app.composition.Composition2PartItem;
import app.composition.ItemRefreshEvent;
import app.dialog.TypedItem;
import collections.CollectionUtils;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import coroutines.ContinuationImpl2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.callback.BinaryOperation;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class AnalyzeListChangeCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The event being handled; it is set only by create.
     */
    public Object item;
    public final Composition2AnalyzeActivity activity;

    public AnalyzeListChangeCollector(Composition2AnalyzeActivity composition2AnalyzeActivity, Continuation continuation) {
        // Arity 2 matches the two arguments that combine receives.
        super(2, continuation);
        this.activity = composition2AnalyzeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalyzeListChangeCollector analyzeListChangeCollector = new AnalyzeListChangeCollector(this.activity, continuation);
        analyzeListChangeCollector.item = obj;
        return analyzeListChangeCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The casts assume the emitted value is an ItemRefreshEvent. The body runs synchronously,
        // and Unit is returned whatever it did.
        AnalyzeListChangeCollector analyzeListChangeCollector = (AnalyzeListChangeCollector) create((ItemRefreshEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analyzeListChangeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ItemRefreshEvent itemRefreshEvent = (ItemRefreshEvent) this.item;
        boolean z = itemRefreshEvent.force;
        Composition2AnalyzeActivity composition2AnalyzeActivity = this.activity;
        // Throttle refreshes unless forced
        if (z || System.currentTimeMillis() - composition2AnalyzeActivity.lastTapTime > 80) {
            // The timestamp is renewed only for events that pass, forced ones included. Example:
            // lastTapTime is 1000. An event at 1100 passes (100 > 80) and stamps 1100. An event at
            // 1150 is dropped (50 is not over 80). An event at 1190 passes (90 > 80).
            composition2AnalyzeActivity.lastTapTime = System.currentTimeMillis();
            int i = itemRefreshEvent.index;
            // A negative index means the whole list changed, so no row range is used.
            if (i < 0) {
                composition2AnalyzeActivity.getAdapter().notifyDataSetChanged();
            } else {
                // childSize above zero marks an event aimed at children inside the row. Only then
                // is the row's payload inspected. A null row or a payload of another type leaves
                // the part item untouched.
                if (itemRefreshEvent.childSize > 0) {
                    ArrayList arrayList = composition2AnalyzeActivity.getViewModel().items;
                    TypedItem typedItem = (TypedItem) CollectionUtils.getOrNull(i, arrayList);
                    Object payload = typedItem != null ? typedItem.payload : null;
                    if (payload instanceof Composition2PartItem) {
                        int i2 = itemRefreshEvent.childIndex;
                        Composition2PartItem composition2PartItem = (Composition2PartItem) payload;
                        // A negative childIndex marks every child: start 0, count
                        // Integer.MAX_VALUE. Otherwise only that one child is marked, so
                        // childIndex 3 gives start 3 and count 1.
                        if (i2 < 0) {
                            composition2PartItem.refreshStart = 0;
                            composition2PartItem.refreshCount = Integer.MAX_VALUE;
                        } else {
                            composition2PartItem.refreshStart = i2;
                            composition2PartItem.refreshCount = 1;
                        }
                    }
                }
                // This runs for every non-negative index, whether or not a child range was set.
                // size is the number of rows starting at index.
                composition2AnalyzeActivity.getAdapter().notifyItemRangeChanged(i, itemRefreshEvent.size);
            }
        }
        return Unit.INSTANCE;
    }
}
