/*
 * Presents one of three sources as an ElementSequence, with kind choosing how iterator() produces
 * its result: from an Iterable (0), from a coroutine block (1), or by returning a stored Iterator
 * (any other kind).
 */
package app.collections;

import helpers.FileUtils;

import sequence.ElementSequence;
import sequence.YieldIterator;

import app.callback.BinaryOperation;

import runtime.Checks;

import java.util.Iterator;

public final class IteratorWrapper implements ElementSequence {
    public final int kind;
    public final Object source;

    public IteratorWrapper(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override 
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return ((Iterable) obj).iterator();
            case 1:
                BinaryOperation binaryOperation = (BinaryOperation) obj;
                Checks.checkParam(binaryOperation, "block");
                YieldIterator yieldIterator = new YieldIterator();
                // Each call builds a new YieldIterator and a new coroutine from the block, stored
                // as the iterator's next step, so every iteration starts the block afresh.
                yieldIterator.nextStep = FileUtils.createCoroutine(yieldIterator, yieldIterator, binaryOperation);
                return yieldIterator;
            default:
                // The same Iterator object is returned on every call, so a second iteration
                // continues from where the first one stopped.
                return (Iterator) obj;
        }
    }
}
