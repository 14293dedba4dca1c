/*
 * Collects emissions of paging data for NotificationActivity as a two-argument suspend lambda. For
 * each emission, combine calls create to get a fresh instance holding that PageData, then runs
 * invokeSuspend on it at once. invokeSuspend reads the adapter from the activity's adapterLazy and
 * bumps its differ's generation counter. It then launches a SubmitDataJob in a separate coroutine,
 * so collecting never waits for the data to be submitted.
 */
package app.notification;

import androidx.lifecycle.x_2;

import app.callback.BinaryOperation;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.notification.NotificationActivity;

import coroutine.context.Continuation;
import lang.Unit;
import paging.PageAdapter;
import paging.PageData;
import paging.PageDiffer;
import paging.SubmitDataJob;
import result.ResultKt;
import runtime.Intrinsics;
import suspend.ContinuationImpl2;

public final class NotificationPagingCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Set by create on the new instance and read back in invokeSuspend as PageData.
     */
    public Object pagingData;

    public NotificationPagingCollector(NotificationActivity notificationActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = notificationActivity;
    }

    public final NotificationActivity activity;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationPagingCollector notificationPagingCollector = new NotificationPagingCollector(this.activity, continuation);
        // Data goes onto the copy, not this instance, so each emission runs with its own state.
        notificationPagingCollector.pagingData = obj;
        return notificationPagingCollector;
    }

    @Override
    public final Object combine(Object data, Object continuation) {
        // The passed continuation is only handed on through create; invokeSuspend finishes without
        // suspending, so combine always returns Unit.
        NotificationPagingCollector notificationPagingCollector = (NotificationPagingCollector) create((PageData) data, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        notificationPagingCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failed result.
        ResultKt.throwOnFailure(obj);
        PageData data = (PageData) this.pagingData;
        PageAdapter adapter = (NotificationListAdapter) this.activity.adapterLazy.getValue();
        x_2 lifecycle = this.activity.a;
        // Hand the new page data to the adapter's differ, tagged with a fresh generation number
        PageDiffer differ = adapter.differ;
        // incrementAndGet is atomic, so the value is unique per submission; if generation was 3,
        // this job is launched with 4.
        int generation = differ.generation.incrementAndGet();
        Intrinsics.launch(b_2.u(lifecycle), null, null, new SubmitDataJob(differ, generation, data, null), 3);
        return Unit.INSTANCE;
    }
}
