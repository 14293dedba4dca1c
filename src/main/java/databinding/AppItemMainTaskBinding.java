/*
 * Holds the main task card's views as final fields. root and rootView are one CardView, and b()
 * and getRoot() both return it.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import c2.a_2;

/**
 * View binding of app_item_main_task.
 */
public final class AppItemMainTaskBinding implements a_2 {

    public final CardView root;

    /**
     * rootView is assigned the same CardView as root, so both names reach one view.
     */
    public final CardView rootView;

    public final AppCompatTextView btnAdd;

    public final AppCompatImageView ivIcon;

    public final RecyclerView rvTask;

    public final AppCompatTextView tvTitle;

    public AppItemMainTaskBinding(CardView root, AppCompatTextView btnAdd, AppCompatImageView ivIcon, RecyclerView rvTask, AppCompatTextView tvTitle) {
        this.root = root;
        this.rootView = root;
        this.btnAdd = btnAdd;
        this.ivIcon = ivIcon;
        this.rvTask = rvTask;
        this.tvTitle = tvTitle;
    }

    public View b() {
        return root;
    }

    /**
     * getRoot() and b() return the same root.
     */
    public View getRoot() {
        return root;
    }
}
