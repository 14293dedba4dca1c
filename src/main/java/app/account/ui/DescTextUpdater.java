/*
 * Coroutine block that takes a String and writes it into the gender screen's description view.
 * create() binds the incoming value to a fresh instance, and d() runs that instance at once with
 * Unit.
 */
package app.account.ui;

import ai.practice.view.UserGenderBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DescTextUpdater extends w5.h_2 implements B5.p_2 {
    public Object text;
    public final UserGenderFragment fragment;

    public DescTextUpdater(UserGenderFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DescTextUpdater updater = new DescTextUpdater(this.fragment, continuation);
        updater.text = value;
        return updater;
    }

    @Override
    public final Object d(Object value, Object completion) {
        // Each incoming value gets its own instance, so text is never shared between runs.
        DescTextUpdater updater = (DescTextUpdater) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.j_2.F(result);
        String text = (String) this.text;
        int defaultOption = UserGenderFragment.DEFAULT_OPTION;
        ((UserGenderBinding) this.fragment.getBinding()).tvDesc.setText(text);
        return Unit.INSTANCE;
    }
}
