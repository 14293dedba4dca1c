/*
 * A suspend lambda that updates a fragment's error message from a string. create makes a fresh
 * copy that holds the string in input, and d runs that copy at once with Unit. invokeSuspend shows
 * tvErrorMsg with the text when the text is non-empty and hides it otherwise.
 */
package app.account.ui;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.FragmentUserInfoEditBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class PinyinHintSuspendLambda extends w5.h_2 implements B5.p_2 {
    public Object input;
    public final UserInfoEditFragment fragment;

    public PinyinHintSuspendLambda(UserInfoEditFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r1.j_2.F(obj);
        String input = (String) this.input;
        int id = UserInfoEditFragment.DEFAULT_ID;
        AppCompatTextView textView = ((FragmentUserInfoEditBinding) this.fragment.getBinding()).tvErrorMsg;
        w1.a_2.l(textView);
        // Null or empty input hides the view with 8. The text is still set afterwards, so null
        // input also clears the old message.
        textView.setVisibility(input != null && input.length() > 0 ? 0 : 8);
        textView.setText(input);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call builds a new instance, so every string gets its own input while the fragment
        // is shared between them.
        PinyinHintSuspendLambda lambda = new PinyinHintSuspendLambda(this.fragment, continuation);
        lambda.input = obj;
        return lambda;
    }

    @Override
    public final Object d(Object obj, Object obj2) {
        // The body runs to the end inside this call, and d returns Unit whatever invokeSuspend
        // returned.
        PinyinHintSuspendLambda lambda = (PinyinHintSuspendLambda) create((String) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
