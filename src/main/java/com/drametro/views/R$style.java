/*
 * Holds style identifiers; TopDropPopup applies AnimTopInTopOut as its window animation.
 */
package com.drametro.views;

public final class R$style {
    public static int AnimTopInTopOut = 2131951618;
    public static int BottomDialogAnim = 2131951908;
    public static int CustomDialog = 2131951912;

    private R$style() {
    }
}
