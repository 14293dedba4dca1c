/*
 * Holds the generated integer resource id for the app_name string.
 */
package com.selnetix.vadlib;

public final class R$string {
    public static int app_name = 2131886108;

    private R$string() {
    }
}
