/*
 * Suspend lambda that, when run, calls goNext() on the held UserInfoEditActivity. invoke builds a
 * fresh instance through create and runs its body straight away with Unit. The body has no
 * suspension point, so it finishes within that call and invoke returns Unit.
 */
package app.account.ui;

import com.selnetix.xiaoyu.account.UserInfoEditActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserInfoEditCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final UserInfoEditActivity activity;

    public UserInfoEditCoroutine(UserInfoEditActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value is ignored; each copy keeps the same activity and takes the new continuation.
        return new UserInfoEditCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        UserInfoEditCoroutine coroutine = (UserInfoEditCoroutine) create((Unit) obj1, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r1.j_2.F(obj);
        int i = UserInfoEditActivity.startPage;
        activity.goNext();
        return Unit.INSTANCE;
    }
}
