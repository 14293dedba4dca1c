/*
 * A private constructor leaves INSTANCE as the only value, so it can be compared by identity.
 */
package lang;

/**
 * The "no value" result of a finished action.
 */
public final class Done {
    public static final Done INSTANCE = new Done();

    private Done() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
