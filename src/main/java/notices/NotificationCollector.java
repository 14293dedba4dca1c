/*
 * Serves as the coroutine collector of the notification pager. Each emitted value is cast to
 * PagingData and submitted to the activity's list adapter together with the activity's lifecycle.
 * invoke returns Unit at once and never suspends.
 */
package notices;

import androidx.paging.PagingData;

import app.notification.NotificationListAdapter;

import com.selnetix.xiaoyu.notification.NotificationActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Hands each page set (PagingData) of the notification list's pager to the activity's list adapter,
 * bound to the activity's lifecycle.
 */
public final class NotificationCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final NotificationActivity activity;

    /** The continuation argument of the form NotificationActivity builds is unused. */
    public NotificationCollector(NotificationActivity activity, Continuation<?> completion) {
        // The continuation is not kept.
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value, Continuation<? super Unit> continuation) {
        // The lazy creates the adapter on first access and reuses it afterwards.
        NotificationListAdapter adapter = (NotificationListAdapter) this.activity.adapterLazy.getValue();
        // The cast throws if the flow ever emits something other than PagingData; passing the
        // lifecycle ties the submitted data's loading to the activity's lifecycle.
        adapter.submitData(this.activity.getLifecycle(), (PagingData) value);
        return Unit.INSTANCE;
    }
}
