/*
 * Holds one composition condition row: a date text, a requirement text and a top divider line
 * inside a LinearLayoutCompat root. The references are stored once in final fields as they are
 * passed in, and b returns the root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

/**
 * View binding of app_item_composition2_condition: its root and the child views its screen uses.
 */
public final class Composition2ConditionBinding implements c2.a_2 {

    public final LinearLayoutCompat root;

    public final AppCompatTextView tvDate;

    public final AppCompatTextView tvRequirement;

    public final View viewTopLine;

    public Composition2ConditionBinding(LinearLayoutCompat root, AppCompatTextView tvDate, AppCompatTextView tvRequirement, View viewTopLine) {
        this.root = root;
        this.tvDate = tvDate;
        this.tvRequirement = tvRequirement;
        this.viewTopLine = viewTopLine;
    }

    @Override
    public View b() {
        return root;
    }
}
