/*
 * Adds a layoutType int to ActivityNotebookBinding. The root and container go to the superclass,
 * and layoutType is fixed at construction.
 */
package ai.practice.view;

import android.widget.FrameLayout;

import databinding.ActivityNotebookBinding;

/**
 * The notebook screen's binding as NotebookBindingInflater builds it (layout kind, root, container).
 */
public final class AppActivityNotebookBinding extends ActivityNotebookBinding {

    public final int layoutType;

    public AppActivityNotebookBinding(int layoutType, FrameLayout root, FrameLayout container) {
        super(root, container);
        this.layoutType = layoutType;
    }
}
