/*
 * Handles a chosen start request on the practice select screen. It copies event id, event type,
 * create type and superior from the request held by the activity's thirdLazy onto the chosen
 * request. Then, unless getFirstScene reports true, it looks up the practice type by scene id and
 * either launches that type's intent or shows a message when no intent is built. For any non-null
 * request the activity finishes afterwards; a null request does nothing.
 */
package app.practice.result;

import android.content.Intent;

import app.common.AppUtils;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.practice.PracticeSelectActivity;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PracticeSelectStartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The AiPracticeStartReq given to create; invokeSuspend reads it back and casts it.
     */
    public Object request;
    public final PracticeSelectActivity activity;

    public PracticeSelectStartContinuation(PracticeSelectActivity activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        PracticeSelectStartContinuation continuation = new PracticeSelectStartContinuation(this.activity, $completion);
        continuation.request = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PracticeSelectStartContinuation continuation = (PracticeSelectStartContinuation) create((AiPracticeStartReq) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AiPracticeStartReq request = (AiPracticeStartReq) this.request;
        if (request != null) {
            PracticeSelectActivity activity = this.activity;
            AiPracticeStartReq suggest = (AiPracticeStartReq) activity.thirdLazy.getValue();
            Intent build = null;
            // When thirdLazy yields null, each copied field is set to null, overwriting whatever
            // the chosen request held.
            request.setEvent_id(suggest != null ? suggest.getEvent_id() : null);
            Lazy thirdLazy = activity.thirdLazy;
            AiPracticeStartReq suggest2 = (AiPracticeStartReq) thirdLazy.getValue();
            request.setEvent_type(suggest2 != null ? suggest2.getEvent_type() : null);
            AiPracticeStartReq suggest3 = (AiPracticeStartReq) thirdLazy.getValue();
            request.setCreate_type(suggest3 != null ? suggest3.getCreate_type() : null);
            AiPracticeStartReq suggest4 = (AiPracticeStartReq) thirdLazy.getValue();
            request.setSuperior(suggest4 != null ? suggest4.getSuperior() : null);
            // When getFirstScene is true, no screen is launched and the activity only finishes.
            if (!PracticeSelectActivity.getFirstScene(activity)) {
                PracticeType findByKey = PracticeTypes.findByKey(request.getScene_id());
                // An unknown scene id makes findByKey return null, which leaves build null, so the
                // message is shown instead of a launch.
                if (findByKey != null) {
                    build = findByKey.createIntent(activity, request);
                }
                if (build == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                } else {
                    activity.startActivity(build);
                }
            }
            // Runs after a launch, after the message, and in the first-scene case alike.
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
