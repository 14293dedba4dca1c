/*
 * Holds integer identifiers for the dialog button labels and the loading prompt text.
 */
package com.drametro.views;

public final class R$string {
    public static int dialog_button_cancel = 2131886128;
    public static int dialog_button_confirm = 2131886129;
    public static int dialog_process_loading = 2131886130;

    private R$string() {
    }
}
