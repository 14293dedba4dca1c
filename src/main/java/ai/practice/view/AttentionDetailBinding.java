/*
 * Holds the views of the composition attention detail dialog: a close button, a voice icon, the
 * content area and a list. The constructor only stores the references it is given, and b returns
 * the FrameLayout root that contains them.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_dialog_fragment_composition_attention_detail: its root and the child views its screen uses.
 */
public final class AttentionDetailBinding implements c2.a_2 {

    public final FrameLayout root;

    public final AppCompatImageView btnClose;

    public final AppCompatImageView ivVoice;

    public final ConstraintLayout layoutContent;

    public final RecyclerView rvList;

    public AttentionDetailBinding(FrameLayout root, AppCompatImageView btnClose, AppCompatImageView ivVoice, ConstraintLayout layoutContent, RecyclerView rvList) {
        this.root = root;
        this.btnClose = btnClose;
        this.ivVoice = ivVoice;
        this.layoutContent = layoutContent;
        this.rvList = rvList;
    }

    /**
     * Returns the same stored root on every call and never creates a view.
     */
    @Override
    public View b() {
        return root;
    }
}
