/*
 * Serves as one shared inflate function for code that takes a Function1; the argument must be a
 * LayoutInflater, or the cast throws ClassCastException.
 */
package correction;

import android.view.LayoutInflater;

import kotlin.jvm.functions.Function1;
import viewbinding.CompositionCorrectResultBinding;

/** Inflates the correction result screen's page container (CompositionCorrectResultBinding.inflate). */
public final class CorrectResultBindingInflater implements Function1<Object, Object> {
    public static final CorrectResultBindingInflater INSTANCE = new CorrectResultBindingInflater();

    private CorrectResultBindingInflater() {
    }

    @Override
    public Object invoke(Object inflater) {
        // Returns the binding typed as Object, so callers cast it back.
        return CompositionCorrectResultBinding.inflate((LayoutInflater) inflater);
    }
}
