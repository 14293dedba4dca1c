package click;

import android.view.View;

/**
 * Click listener of an overlay's root: it takes the tap, so the tap does not reach the views
 * beneath the overlay. kind tells the overlays apart.
 */
public final class RootClickListener implements View.OnClickListener {
    public final int kind;

    public RootClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
