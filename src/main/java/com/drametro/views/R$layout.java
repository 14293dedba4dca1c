/*
 * Holds integer identifiers for the two dialog layouts of this package.
 */
package com.drametro.views;

public final class R$layout {
    public static int views_dialog_ios_style = 2131558786;
    public static int views_dialog_progress_loding = 2131558787;

    private R$layout() {
    }
}
