/*
 * Pairs a view type with a payload and derives a string id from both, so the pair can act as an
 * Identifiable.
 */
package app.dialog;

import runtime.Checks;
import listener.Identifiable;

public class TypedItem implements Identifiable {
    public final int viewType;

    public final Object payload;

    public TypedItem(int viewType, Object payload) {
        this.viewType = viewType;
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object item) {
        return item instanceof TypedItem ?
                Checks.areEqual(getId(), ((TypedItem) item).getId())
                        && Checks.areEqual(payload, ((TypedItem) item).payload) : super.equals(item);
    }

    @Override
    public final String getId() {
        // The id is the view type, an underscore, then the payload's own id when it is
        // Identifiable, or else its string form: view type 3 with id "42" gives "3_42", and a null
        // payload gives "3_null".
        StringBuilder builder = new StringBuilder();
        builder.append(viewType);
        builder.append('_');
        Object payload = this.payload;
        if (payload instanceof Identifiable) {
            builder.append(((Identifiable) payload).getId());
        } else {
            builder.append(payload);
        }

        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int result = viewType;
        result = result * 31 + (payload != null ? payload.hashCode() : 0);
        return result;
    }
}
