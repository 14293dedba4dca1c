/*
 * Holds the two frames handed to the constructor; b() and getRoot() both return root, so either
 * name gives the screen's content view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import c2.a_2;

/**
 * View binding of app_activity_notebook (错词本): a FrameLayout that is both the root and the
 * container (R.id.container) the record-book list fragment is added to.
 */
public class ActivityNotebookBinding implements a_2 {

    public final FrameLayout root;

    public final FrameLayout container;

    public ActivityNotebookBinding(FrameLayout root, FrameLayout container) {
        this.root = root;
        this.container = container;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
