/*
 * Cannot be instantiated because its constructor is private, which leaves null as its only value.
 */
package reflect;

/**
 * The marker type of the default-arguments constructors the Java DTOs keep (Kotlin's
 * DefaultConstructorMarker); callers always pass null.
 */
public final class DefaultsMarker {
    private DefaultsMarker() {
    }
}
