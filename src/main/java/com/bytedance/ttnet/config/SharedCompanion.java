/*
 * A screen companion that keeps a kind and flags. Its show opens the composition tip dialog
 * whatever the kind.
 */
package com.bytedance.ttnet.config;

import androidx.fragment.app.FragmentManager;

import app.composition.ui.CompositionTipDialog;

/**
 * Companion config of a screen of the other app version (kind selects the screen): show(fm) opens
 * it. Kind 24 is the composition steps sheet (CompositionTipDialog).
 */
public final class SharedCompanion extends com.bytedance.melveren.config.i_2 {
    public final int kind;
    /**
     * flags is stored but never read here.
     */
    public final int flags;

    public SharedCompanion(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }

    /** Opens the screen in fm. */
    public void show(FragmentManager fm) {
        // The switch has only a default branch, so every kind shows CompositionTipDialog.
        switch (kind) {
            default:
                new CompositionTipDialog().show(fm, "CompositionTipDialog");
        }
    }
}
