/*
 * Holds integer identifiers for three shape drawables, which callers read statically through the
 * fields.
 */
package com.drametro.views;

public final class R$drawable {
    public static int shape_black_radius_8 = 2131231286;
    public static int shape_white_border_acacac = 2131231287;
    public static int shape_white_radius_10 = 2131231288;

    private R$drawable() {
    }
}
