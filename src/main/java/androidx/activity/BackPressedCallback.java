/*
 * Back-press handler whose kind picks the action; super(true) enables it at construction, so it
 * intercepts back as soon as it is registered. Only kind 8 is handled: owner must be the
 * TextbookSelectActivity, and the value of its practiceViewModel is cast and told to go back. Any
 * other kind throws when back is pressed, not when the handler is built.
 */
package androidx.activity;

import com.selnetix.xiaoyu.practice.PracticeSelectViewModel;
import com.selnetix.xiaoyu.textbook.TextbookSelectActivity;

/**
 * Back-press callback of the other version's screens, by kind: 8 steps the textbook selection
 * back one scene (the view model finishes the screen when none is left).
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public BackPressedCallback(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        switch (kind) {
            case 8:
                ((PracticeSelectViewModel) ((TextbookSelectActivity) owner).practiceViewModel.getValue()).goBack();
                break;
            default:
                throw new IllegalArgumentException("Unknown back callback kind " + kind);
        }
    }
}
