/*
 * Click listener for a view outside a dialog fragment's content. Each click dismisses the fragment
 * given at construction, whichever view was clicked.
 */
package app.animation;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Click on a full-screen dialog's backdrop (kind 7: the correction criteria dialog, 8: the title
 * dialog): closes the dialog.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final DialogFragment fragment;
    public final int kind;

    public FragmentClickListener(DialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // State may already be saved when the backdrop is tapped late; dismissing then is allowed.
        this.fragment.dismissAllowingStateLoss();
    }
}
