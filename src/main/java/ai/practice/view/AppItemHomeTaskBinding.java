/*
 * Holds the views of one home task card over a CardView root: an icon, a title, an add button, an
 * add image with its own view, and a nested RecyclerView of tasks. b() and getRoot() both return
 * that root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import c2.a_2;

/**
 * View binding of app_item_home_task.
 */
public final class AppItemHomeTaskBinding implements a_2 {

    public final CardView root;

    public final AppCompatImageView addImg;

    /**
     * addImgBtn is typed as a plain View and is a separate object from addImg, so a listener set
     * on one does not apply to the other.
     */
    public final View addImgBtn;

    public final AppCompatTextView btnAdd;

    public final AppCompatImageView ivIcon;

    /**
     * A list nested inside the card; the caller gives it its own adapter, apart from any outer
     * list.
     */
    public final RecyclerView rvTask;

    public final AppCompatTextView tvTitle;

    public AppItemHomeTaskBinding(CardView root, AppCompatImageView addImg, View addImgBtn, AppCompatTextView btnAdd, AppCompatImageView ivIcon, RecyclerView rvTask, AppCompatTextView tvTitle) {
        this.root = root;
        this.addImg = addImg;
        this.addImgBtn = addImgBtn;
        this.btnAdd = btnAdd;
        this.ivIcon = ivIcon;
        this.rvTask = rvTask;
        this.tvTitle = tvTitle;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
