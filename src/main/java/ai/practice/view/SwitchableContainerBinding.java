/*
 * Holds a container ViewGroup, one child view and an int mode chosen by the caller. The mode
 * decides which container type getRoot casts to.
 */
package ai.practice.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 容器绑定：mode 为 0 时根视图是 FrameLayout，否则是 ConstraintLayout。
 */
public final class SwitchableContainerBinding implements ViewBinding {
    public final int mode;
    @NonNull public final ViewGroup container;

    @NonNull
    public final View view;

    public SwitchableContainerBinding(int mode, @NonNull View view, @NonNull ViewGroup container) {
        this.mode = mode;
        this.container = container;
        this.view = view;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Example: mode 0 expects a FrameLayout and any other value expects a ConstraintLayout, so
        // mode 1 with a FrameLayout container throws ClassCastException here.
        switch (mode) {
            case 0: return (FrameLayout) container;
            default: return (ConstraintLayout) container;
        }
    }
}
