/*
 * Opens a new applied-problem dialog in the given FragmentManager.
 */
package com.bytedance.ttnet.config;

import androidx.fragment.app.FragmentManager;

import app.practice.dialog.AiMathAppliedProblemDialogFragment;

/** Companion of the applied-problem answers sheet: show(fm) opens it. */
public final class Companion {
    public void show(FragmentManager fm) {
        // A new dialog instance is shown on each call, with its class name as the tag.
        new AiMathAppliedProblemDialogFragment().show(fm, "AiMathAppliedProblemDialogFragment");
    }
}
