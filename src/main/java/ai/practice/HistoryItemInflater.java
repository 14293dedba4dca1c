/*
 * Wraps MathPracticeHistoryItemBinding.inflate as a TernaryOperation, so an adapter can create
 * history rows by calling one shared, stateless instance with an inflater, a parent and an attach
 * flag.
 */
package ai.practice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ai.practice.view.MathPracticeHistoryItemBinding;
import app.callback.TernaryOperation;

/**
 * Inflates a math practice history row (MathPracticeHistoryItemBinding::inflate) for the history
 * list's binding adapter.
 */
public final class HistoryItemInflater implements TernaryOperation {
    public static final HistoryItemInflater INSTANCE = new HistoryItemInflater();

    private HistoryItemInflater() {
    }

    @Override
    public Object apply(Object inflater, Object parent, Object attachToParent) {
        // The arguments are untyped, so a wrong type fails here with a ClassCastException, and a
        // null attach flag fails when it is unboxed.
        return MathPracticeHistoryItemBinding.inflate((LayoutInflater) inflater, (ViewGroup) parent, (Boolean) attachToParent);
    }
}
