/*
 * Holds the icon, title and text of one composition step item in a FrameLayout that b() returns.
 * The constructor stores the views and also exposes each one under a second field name.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_composition_process: its root and the child views its screen uses.
 */
public final class ProcessItemBinding implements c2.a_2 {

    public final FrameLayout root;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvContent;

    public final AppCompatTextView tvTitle;

    /** The same views under the names the composition step list reads them by. */
    public final AppCompatImageView image;
    public final AppCompatTextView title;
    public final AppCompatTextView text;

    /**
     * Parameters come in the order icon, content, title; both texts are AppCompatTextView, so a
     * swap compiles and puts the title text in the body view.
     */
    public ProcessItemBinding(FrameLayout root, AppCompatImageView ivIcon, AppCompatTextView tvContent, AppCompatTextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.image = ivIcon;
        this.title = tvTitle;
        this.text = tvContent;
    }

    @Override
    public View b() {
        return root;
    }
}
