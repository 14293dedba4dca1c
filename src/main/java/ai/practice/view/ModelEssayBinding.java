/*
 * Holds the model essay screen's views, including the list, a count label, a copy-all button, the
 * bottom Group and a loading mask. b() returns the root, and the constructor only stores views
 * passed in.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_activity_composition2_model_essay: its root and the child views its screen uses.
 */
public final class ModelEssayBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnCopyAll;

    /**
     * A ConstraintLayout Group applies its visibility to every view it references at once, so
     * hiding it hides the whole referenced bottom area.
     */
    public final Group groupBottom;

    public final RecyclerView rvList;

    public final AppCompatTextView tvCount;

    public final View viewLoadingMask;

    public ModelEssayBinding(ConstraintLayout root, AppCompatTextView btnCopyAll, Group groupBottom, RecyclerView rvList, AppCompatTextView tvCount, View viewLoadingMask) {
        this.root = root;
        this.btnCopyAll = btnCopyAll;
        this.groupBottom = groupBottom;
        this.rvList = rvList;
        this.tvCount = tvCount;
        this.viewLoadingMask = viewLoadingMask;
    }

    @Override
    public View b() {
        return root;
    }
}
