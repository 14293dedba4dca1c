/*
 * Only INSTANCE exists, as the constructor is private; toString prints the same text Kotlin's Unit
 * prints.
 */
package lang;

/**
 * The single "no value" result that a finished action returns (Kotlin's Unit under this name).
 */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
