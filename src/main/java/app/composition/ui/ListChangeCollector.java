/*
 * Turns each ItemRefreshEvent for the model essay activity into list adapter notifications. It
 * follows the same steps as AnalyzeListChangeCollector but acts on Composition2ModelEssayActivity,
 * its lastTapTime, its view model items and its adapter. combine wraps the event in a fresh
 * instance and runs it synchronously.
 */
package app.composition.ui;

import app.composition.Composition2PartItem;
import app.composition.ItemRefreshEvent;
import app.dialog.TypedItem;
import collections.CollectionUtils;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import coroutines.ContinuationImpl2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.callback.BinaryOperation;
import kotlin.ResultKt;

import java.util.ArrayList;

public final class ListChangeCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Holds the event for this run; it is assigned only by create.
     */
    public Object item;
    public final Composition2ModelEssayActivity activity;

    public ListChangeCollector(Composition2ModelEssayActivity composition2ModelEssayActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composition2ModelEssayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ListChangeCollector listChangeCollector = new ListChangeCollector(this.activity, continuation);
        listChangeCollector.item = obj;
        return listChangeCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // The casts assume an ItemRefreshEvent and a Continuation. The result is always Unit.
        ListChangeCollector listChangeCollector = (ListChangeCollector) create((ItemRefreshEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listChangeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ItemRefreshEvent itemRefreshEvent = (ItemRefreshEvent) this.item;
        boolean z = itemRefreshEvent.force;
        Composition2ModelEssayActivity composition2ModelEssayActivity = this.activity;
        // Throttle refreshes unless forced
        if (z || System.currentTimeMillis() - composition2ModelEssayActivity.lastTapTime > 80) {
            // Only events that pass renew the stamp. Example: lastTapTime is 500. A non-forced
            // event at 560 is dropped (60 is not over 80). One at 600 passes (100 > 80) and stamps
            // 600. A forced event passes at any time.
            composition2ModelEssayActivity.lastTapTime = System.currentTimeMillis();
            int i = itemRefreshEvent.index;
            // A negative index refreshes the entire list.
            if (i < 0) {
                composition2ModelEssayActivity.getAdapter().notifyDataSetChanged();
            } else {
                // Child marking happens only when childSize is positive and the row at index holds
                // a Composition2PartItem. Otherwise the row is refreshed as a whole.
                if (itemRefreshEvent.childSize > 0) {
                    ArrayList arrayList = composition2ModelEssayActivity.getViewModel().items;
                    TypedItem typedItem = (TypedItem) CollectionUtils.getOrNull(i, arrayList);
                    Object payload = typedItem != null ? typedItem.payload : null;
                    if (payload instanceof Composition2PartItem) {
                        int i2 = itemRefreshEvent.childIndex;
                        Composition2PartItem composition2PartItem = (Composition2PartItem) payload;
                        // A negative childIndex asks for all children, from 0 with count
                        // Integer.MAX_VALUE. childIndex 2 gives start 2 and count 1.
                        if (i2 < 0) {
                            composition2PartItem.refreshStart = 0;
                            composition2PartItem.refreshCount = Integer.MAX_VALUE;
                        } else {
                            composition2PartItem.refreshStart = i2;
                            composition2PartItem.refreshCount = 1;
                        }
                    }
                }
                // Notifies size rows starting at index. This runs for any non-negative index,
                // whether or not a child range was set.
                composition2ModelEssayActivity.getAdapter().notifyItemRangeChanged(i, itemRefreshEvent.size);
            }
        }
        return Unit.INSTANCE;
    }
}
