/*
 * Holds the views of one class item: the class logo, class name, student count and school name
 * inside a FrameLayout root. The constructor only stores the references, and b and getRoot both
 * return that same root, so callers of either accessor get one view.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import c2.a_2;

/**
 * View binding of app_item_work_class.
 */
public final class ClassItemBinding implements a_2 {

    public final FrameLayout root;

    public final AppCompatImageView classLogo;

    public final TextView className;

    public final TextView classStudentCount;

    public final TextView schoolName;

    public ClassItemBinding(FrameLayout root, AppCompatImageView classLogo, TextView className, TextView classStudentCount, TextView schoolName) {
        this.root = root;
        this.classLogo = classLogo;
        this.className = className;
        this.classStudentCount = classStudentCount;
        this.schoolName = schoolName;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
