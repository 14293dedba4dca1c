/*
 * Coroutine block that takes each emitted AiPracticeStartReq and, when it is not null, passes it
 * to the activity's startPractice. Each invoke builds a fresh copy through create, holding the
 * emitted value, and runs it at once.
 */
package app.capture;

import com.selnetix.xiaoyu.capture.MultiSelectDictActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// 监听状态变化，启动练习页面
public final class PracticeStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object request;
    public final MultiSelectDictActivity activity;

    public PracticeStartCollector(MultiSelectDictActivity multiSelectDictActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = multiSelectDictActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PracticeStartCollector practiceStartCollector = new PracticeStartCollector(this.activity, continuation);
        // The emitted value is stored so invokeSuspend can read it; the copy keeps only this and
        // the activity.
        practiceStartCollector.request = obj;
        return practiceStartCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PracticeStartCollector) create((AiPracticeStartReq) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure.
        ResultKt.throwOnFailure(result);
        AiPracticeStartReq request = (AiPracticeStartReq) this.request;
        // A null value is skipped and no practice starts.
        if (request != null) {
            int i = MultiSelectDictActivity.DEFAULT_KEY;
            this.activity.startPractice(request);
        }
        return Unit.INSTANCE;
    }
}
