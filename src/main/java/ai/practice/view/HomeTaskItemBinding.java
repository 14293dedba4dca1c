/*
 * Wraps one task row. target is the same ConstraintLayout as root, so code that asks for target
 * and code that asks for the root receive one view.
 */
package ai.practice.view;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of a home task row.
 */
public class HomeTaskItemBinding implements a_2 {

    public final ConstraintLayout root;

    public final ConstraintLayout target;

    public HomeTaskItemBinding(ConstraintLayout root) {
        this.root = root;
        this.target = root;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
