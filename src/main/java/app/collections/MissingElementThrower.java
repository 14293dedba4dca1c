/*
 * A one-argument lambda that always throws an IndexOutOfBoundsException using the index captured
 * at construction. For example, index 5 gives "Collection doesn't contain element at index 5.".
 */
package app.collections;

import format.FormatUtil;

import app.callback.UnaryFunction;
import reflection.AbstractLambda;

public final class MissingElementThrower extends AbstractLambda implements UnaryFunction {
    public final int index;

    public MissingElementThrower(int i) {
        super(1);
        this.index = i;
    }

    @Override 
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        StringBuilder sb = new StringBuilder("Collection doesn't contain element at index ");
        throw new IndexOutOfBoundsException(FormatUtil.appendAndBuild(sb, this.index, '.'));
    }
}
