/*
 * Handles one API response to the practice detail request on the confirm screen. A null response
 * does nothing. A successful response with data passes the AiPracticeStartRsp to
 * requestPermissionsAndStart. A successful response without data reports error code -900 with a
 * fixed message. A failed response reports its own code and message through handleStartError.
 */
package app.practice.result;

import app.net.ApiResponse;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PracticeConfirmDetailContinuation extends SuspendLambda implements Function2 {
    /**
     * Holds the ApiResponse given to create; invokeSuspend reads it back and casts it.
     */
    public Object state;
    public final BasePracticeConfirmActivity activity;

    public PracticeConfirmDetailContinuation(BasePracticeConfirmActivity activity, Continuation $completion) {
        super(2, $completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        PracticeConfirmDetailContinuation continuation = new PracticeConfirmDetailContinuation(this.activity, $completion);
        continuation.state = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PracticeConfirmDetailContinuation continuation = (PracticeConfirmDetailContinuation) create((ApiResponse) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once on the fresh copy and returns Unit, so the caller never receives a
        // suspension marker.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any UI work is done.
        ResultKt.throwOnFailure(obj);
        ApiResponse resp = (ApiResponse) this.state;
        if (resp != null) {
            BasePracticeConfirmActivity basePracticeConfirmActivity = this.activity;
            if (resp.isSuccess()) {
                AiPracticeStartRsp practice = (AiPracticeStartRsp) resp.getData();
                if (practice == null) {
                    basePracticeConfirmActivity.handleStartError(-900, "获取详细信息失败，请稍后重试");
                } else {
                    basePracticeConfirmActivity.requestPermissionsAndStart(practice);
                }
            } else {
                basePracticeConfirmActivity.handleStartError(resp.getCode(), resp.getMessage());
            }
        }
        return Unit.INSTANCE;
    }
}
