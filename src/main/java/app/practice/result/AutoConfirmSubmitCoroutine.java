/*
 * Runs as a coroutine body on the auto-confirm activity with a practice-start response in hand. It
 * first clears the activity's finish guard, then counts how many of the activity's listed
 * permissions are granted. When all are granted it navigates straight to the practice with the
 * response. Otherwise it posts a delayed callback carrying the response and the permission list,
 * sets an OK result and finishes the activity. The body has no suspension point, so a single
 * invoke runs it to completion.
 */
package app.practice.result;

import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import app.decode.DecoderHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import permission.PermissionUtils;
import handler.MainHandler;

public final class AutoConfirmSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AutoConfirmPracticeActivity activity;
    public Object scope;
    public final AiPracticeStartRsp rsp;

    public AutoConfirmSubmitCoroutine(AutoConfirmPracticeActivity autoConfirmPracticeActivity, AiPracticeStartRsp aiPracticeStartRsp, Continuation continuation) {
        super(2, continuation);
        this.activity = autoConfirmPracticeActivity;
        this.rsp = aiPracticeStartRsp;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        AutoConfirmSubmitCoroutine autoConfirmSubmitCoroutine = new AutoConfirmSubmitCoroutine(this.activity, this.rsp, continuation);
        autoConfirmSubmitCoroutine.scope = obj;
        return autoConfirmSubmitCoroutine;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, which stores the scope, and then
        // runs invokeSuspend on it once.
        AutoConfirmSubmitCoroutine autoConfirmSubmitCoroutine = (AutoConfirmSubmitCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autoConfirmSubmitCoroutine.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        // If the resumed value is a failed result, it is rethrown here, so the body runs only on
        // success.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AutoConfirmPracticeActivity autoConfirmPracticeActivity = this.activity;
        // The guard is reset to 0 before the branch, so it is cleared on both paths.
        autoConfirmPracticeActivity.finishGuardTime.set(0L);
        DecoderHolder decoderHolder = PermissionUtils.holder;
        String[] strArr = autoConfirmPracticeActivity.permissions;
        int countGrantedPermissions = decoderHolder.countGrantedPermissions(autoConfirmPracticeActivity, strArr);
        int length = strArr.length;
        AiPracticeStartRsp aiPracticeStartRsp = this.rsp;
        // The direct path needs the granted count to equal the array length. For example, 2
        // granted out of 3 listed takes the delayed path.
        if (length == countGrantedPermissions) {
            autoConfirmPracticeActivity.navigateToPractice(aiPracticeStartRsp);
        } else {
            int i = AutoConfirmPracticeActivity.INITIAL_STATE;
            Intrinsics.checkNotNullParameter(aiPracticeStartRsp, "realData");
            // The callback is posted with a 200 ms delay before finish is called, so it runs after
            // this activity has been asked to close.
            MainHandler.get().postDelayed(new androidx.activity.CallbackRunnable(0, aiPracticeStartRsp, strArr), 200L);
            // -1 is Activity.RESULT_OK.
            autoConfirmPracticeActivity.setResult(-1);
            autoConfirmPracticeActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
