/*
 * Listens for global layouts of an OptionsPopup's list and caps the list container's height at the
 * popup's maxHeight; below the cap the container wraps its content. It reads and writes the
 * popup's lastUpdate so that adjustments run at most once per 200 ms window.
 */
package app.popup;

import binding.PopupBinding;
import runtime.Checks;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class PopupHeightAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OptionsPopup popup;
    public final RecyclerView recyclerView;
    public final PopupBinding binding;

    public PopupHeightAdjuster(OptionsPopup optionsPopup, RecyclerView recyclerView, PopupBinding popupBinding) {
        this.popup = optionsPopup;
        this.recyclerView = recyclerView;
        this.binding = popupBinding;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        OptionsPopup optionsPopup = this.popup;
        Checks.checkNotNullParameter(optionsPopup, "this$0");
        View recyclerView = this.recyclerView;
        Checks.checkNotNullParameter(recyclerView, "$this_run");
        PopupBinding popupBinding = this.binding;
        Checks.checkNotNullParameter(popupBinding, "$binding");
        // throttle: adjust at most every 200 ms
        if (System.currentTimeMillis() >= optionsPopup.lastUpdate) {
            optionsPopup.lastUpdate = System.currentTimeMillis() + 200L;
            int measuredHeight = recyclerView.getMeasuredHeight();
            int i = optionsPopup.maxHeight;
            // Below the cap the list wraps its content (-2). At or above the cap, for example
            // measured 700 with a cap of 525, the height is fixed at 525.
            if (measuredHeight < i) {
                i = -2;
            }
            View list = popupBinding.list;
            ViewGroup.LayoutParams layoutParams = list.getLayoutParams();
            // requestLayout is called only when the height actually changes, so a layout pass that
            // needs no change does not request another.
            if (layoutParams.height != i) {
                list.getLayoutParams().height = i;
                list.requestLayout();
            }
        }
    }
}
