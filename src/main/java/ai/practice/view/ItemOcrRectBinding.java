/*
 * Holds one word row: a frame root, the list that shows the word's characters, and the revised
 * mark. inflate() builds the row from its layout, while the constructor only stores the three
 * views.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetix.xiaoyu.res.R;

/**
 * View binding of app_item_record_revise: one recognised word of a dictation still to be corrected
 * (its characters in a row, and the mark shown once it is revised).
 */
public final class ItemOcrRectBinding implements c2.a_2 {
    public final FrameLayout root;
    public final RecyclerView recyclerView;
    public final AppCompatImageView ivRevised;

    public ItemOcrRectBinding(FrameLayout root, RecyclerView recyclerView, AppCompatImageView ivRevised) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.ivRevised = ivRevised;
    }

    /**
     * The parent is passed to inflate so that the root gets layout parameters made for that
     * parent, while attachToRoot stays false. Attaching happens afterwards, through addView, and
     * only when attachToParent is true. The two children are then found by id in the new root.
     */
    public static ItemOcrRectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.app_item_record_revise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemOcrRectBinding((FrameLayout) root, root.findViewById(R.id.rv_words), root.findViewById(R.id.iv_revised));
    }

    @Override
    public View b() {
        return root;
    }
}
