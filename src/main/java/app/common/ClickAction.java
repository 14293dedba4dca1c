package app.common;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A button click of the other app version's screens (owner, kind). Kind 4 is the confirm button
 * of a sheet that can only be left that way (the composition tip): it closes the sheet.
 */
public final class ClickAction implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ClickAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((DialogFragment) owner).dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
