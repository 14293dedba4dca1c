/*
 * Keeps a zoom-pan controller's stored view size in step with the view's laid-out bounds. Every
 * layout pass writes the new width and height. Only a pass that changes the size triggers a clamp.
 */
package app.animation;

import android.view.View;

import app.ocr.ZoomPanController;

/**
 * Layout-change callback of a zoomable view: keeps its controller's view size current and
 * re-clamps the content matrix when the size changes.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object target;
    public final int kind;

    public LayoutChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The target must be a ZoomPanController; any other object fails this cast.
        ZoomPanController controller = (ZoomPanController) this.target;
        int width = right - left;
        int height = bottom - top;
        // Example: a 300x200 view that only moves keeps width 300 and height 200, so changed is
        // false and no clamp runs.
        boolean changed = controller.viewWidth != width || controller.viewHeight != height;
        controller.viewWidth = width;
        controller.viewHeight = height;
        // The size is stored before this clamp, so clampMatrix works against the new bounds.
        if (changed) {
            controller.clampMatrix();
        }
    }
}
