/*
 * A single stateless Function1 that turns a LayoutInflater into the correction result page's
 * binding, for code that takes the inflate step as a function value.
 */
package app.composition.correct;

import android.view.LayoutInflater;

import ai.practice.view.CompositionCorrectResultBinding;
import kotlin.jvm.functions.Function1;

/** Inflates the correction result page (CompositionCorrectResultBinding.inflate); resultInflater is the instance. */
public final class CompositionCorrectResultInflater implements Function1<Object, Object> {
    public static final CompositionCorrectResultInflater resultInflater = new CompositionCorrectResultInflater();

    /**
     * Private, so resultInflater stays the only instance.
     */
    private CompositionCorrectResultInflater() {
    }

    @Override
    public Object invoke(Object inflater) {
        return CompositionCorrectResultBinding.inflate((LayoutInflater) inflater);
    }
}
