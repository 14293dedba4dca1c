/*
 * Holds integer identifiers for the view ids used by this package's layouts, such as the dialog
 * buttons, input field and loading prompt, alongside ids named after sides and shapes.
 */
package com.drametro.views;

public final class R$id {
    /**
     * These are plain static ints, not final constants, so callers read the current field value at
     * run time.
     */
    public static int bottom = 2131361901;
    public static int btn_cancel = 2131361935;
    public static int btn_confirm = 2131361944;
    public static int circle = 2131362067;
    public static int content = 2131362085;
    public static int et_input = 2131362155;
    public static int horizontal = 2131362279;
    public static int iv_icon = 2131362325;
    public static int left = 2131362402;
    public static int loadView = 2131362410;
    public static int rect = 2131362554;
    public static int right = 2131362567;
    public static int top = 2131362769;
    public static int tvLoadingPrompt_lib = 2131362792;
    public static int tv_message = 2131362872;
    public static int tv_title = 2131362936;
    public static int vertical = 2131362979;
    public static int view_line = 2131363007;

    private R$id() {
    }
}
