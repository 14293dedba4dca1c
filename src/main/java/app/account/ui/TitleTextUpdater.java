/*
 * Coroutine block that takes a String and writes it into the gender screen's title view. create()
 * binds each value to a new instance, and d() runs it right away with Unit.
 */
package app.account.ui;

import ai.practice.view.UserGenderBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TitleTextUpdater extends w5.h_2 implements B5.p_2 {
    public Object text;
    public final UserGenderFragment fragment;

    public TitleTextUpdater(UserGenderFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TitleTextUpdater updater = new TitleTextUpdater(this.fragment, continuation);
        updater.text = value;
        return updater;
    }

    @Override
    public final Object d(Object value, Object completion) {
        // A fresh updater per value keeps the text of one run from leaking into another.
        TitleTextUpdater updater = (TitleTextUpdater) create((String) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r1.j_2.F(result);
        String text = (String) this.text;
        int defaultOption = UserGenderFragment.DEFAULT_OPTION;
        ((UserGenderBinding) this.fragment.getBinding()).tvTitle.setText(text);
        return Unit.INSTANCE;
    }
}
