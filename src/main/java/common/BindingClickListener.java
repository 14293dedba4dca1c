/*
 * Each call to get runs the one action chosen by kind on the held binding, then returns Unit.
 */
package common;

import ai.practice.view.ImitatingSentenceConfirmBinding;
import app.callback.ValueSupplier;
import kotlin.Unit;

/** Click action on a screen's binding, by kind: 28 clears the sentence input of the imitation screen. */
public final class BindingClickListener implements ValueSupplier {
    public final Object binding;
    public final int kind;

    public BindingClickListener(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 28:
                ((ImitatingSentenceConfirmBinding) binding).input.setText(null);
                break;
            default:
                // An unknown kind throws only when the action runs, not when the listener is
                // built.
                throw new IllegalArgumentException("Unknown binding click kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
