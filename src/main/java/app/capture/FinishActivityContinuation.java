/*
 * A suspendable block tied to a PracticeSelectFragment that, when run, finishes the fragment's
 * host activity. create copies it onto a new continuation, and d casts its first argument to Unit,
 * builds such a copy and runs invokeSuspend at once with l_2.a.
 */
package app.capture;

import android.app.Activity;

import B5.p_2;
import kotlin.Unit;

import r1.j_2;
import r5.l_2;
import u5.f_2;
import w5.h_2;

public final class FinishActivityContinuation extends h_2 implements p_2 {
    public final PracticeSelectFragment fragment;

    public FinishActivityContinuation(PracticeSelectFragment practiceSelectFragment, f_2 continuation) {
        super(2, continuation);
        this.fragment = practiceSelectFragment;
    }

    @Override
    public final f_2 create(Object obj, f_2 continuation) {
        return new FinishActivityContinuation(this.fragment, continuation);
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        FinishActivityContinuation finishActivityContinuation = (FinishActivityContinuation) create((Unit) obj, (f_2) obj2);
        l_2 unit = l_2.a;
        finishActivityContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j_2.F(obj);
        Activity activity = this.fragment.getActivity();
        // getActivity returns null once the fragment is detached, and then nothing is finished.
        if (activity != null) {
            activity.finish();
        }
        return l_2.a;
    }
}
