/*
 * Two fold callbacks over context elements, picked by mode: STRING_OP (0) builds a text list and
 * MERGE_OP (1) merges an element into an accumulated context. Both null-check their arguments and
 * expect the accumulator first and the element second.
 */
package coroutine.context;

import app.callback.BinaryOperation;
import app.util3.AbstractLambda;

import runtime.RuntimeHelpers;

public final class ContextFoldOperation extends AbstractLambda implements BinaryOperation {
    public static final ContextFoldOperation MERGE_OP = new ContextFoldOperation(1);
    public static final ContextFoldOperation STRING_OP = new ContextFoldOperation(0);
    public final int mode;

    public ContextFoldOperation(int i) {
        super(2);
        this.mode = i;
    }

    @Override
    public final Object combine(Object o, Object obj) {
        switch (this.mode) {
            case 0: {
                // joins the element descriptions with commas
                String str = (String) o;
                ContextElement element = (ContextElement) obj;
                RuntimeHelpers.checkNotNullParameter(str, "acc");
                RuntimeHelpers.checkNotNullParameter(element, "element");
                // An empty accumulator means this is the first element, so no leading separator is
                // added; for example "" then A then B gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
            }
            default: {
                // adds the element to the context, keeping a ContextMarker element outermost
                CoroutineContext cc = (CoroutineContext) o;
                ContextElement element2 = (ContextElement) obj;
                RuntimeHelpers.checkNotNullParameter(cc, "acc");
                RuntimeHelpers.checkNotNullParameter(element2, "element");
                // Any existing entry with the same key is dropped first, so the new element
                // replaces it instead of appearing twice.
                CoroutineContext minusKey = cc.minusKey(element2.getKey());
                EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                // Identity comparison with the singleton; if nothing remains, the element itself
                // is the result.
                if (minusKey != empty) {
                    AbstractKeyMarker abstractKeyMarker = AbstractKeyMarker.INSTANCE;
                    ContextMarker contextMarker = (ContextMarker) minusKey.get(abstractKeyMarker);
                    if (contextMarker == null) {
                        return new CombinedContext(element2, minusKey);
                    }
                    CoroutineContext minusKey2 = minusKey.minusKey(abstractKeyMarker);
                    if (minusKey2 == empty) {
                        // Example: acc holds marker M and A, and element B has A's key; removing A
                        // leaves only M, so the result pairs M with B.
                        return new CombinedContext(contextMarker, element2);
                    }
                    // Example: acc holds M and A, and B has a new key; the result nests B and A
                    // under M.
                    return new CombinedContext(contextMarker, new CombinedContext(element2, minusKey2));
                }
                return element2;
            }
        }
    }
}
