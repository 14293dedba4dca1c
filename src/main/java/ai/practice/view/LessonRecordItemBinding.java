package ai.practice.view;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of a lesson record row.
 */
public final class LessonRecordItemBinding implements a_2 {

    public final ConstraintLayout root;

    public final ConstraintLayout target;

    public LessonRecordItemBinding(ConstraintLayout root) {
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
