/*
 * Exposes the coroutine-suspended marker as a constant, so Java code can compare a suspend call's
 * result with it by identity.
 */
package v5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Obfuscated name of Kotlin's coroutine intrinsics: the marker a suspend call returns when it suspended.
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
