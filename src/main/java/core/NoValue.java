/*
 * Holds no instance of its own; INSTANCE is Kotlin's Unit object itself.
 */
package core;

import kotlin.Unit;

/** The "no value" result of callbacks that only act (Kotlin's Unit). */
public final class NoValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoValue() {
    }
}
