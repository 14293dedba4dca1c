/*
 * Holds the notification screen's views: the message list, plus the image and text shown when it
 * is empty. recyclerView is the same object as rvList, so both names refer to one list. b() and
 * getRoot() both return the FrameLayout root.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_activity_notification: the message list and its empty-state image and text
 * (the list is read both as rvList and as recyclerView).
 */
public final class ActivityNotificationBinding implements c2.a_2 {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView ivEmptyHint;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvEmptyHint;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Takes views that the caller has already found; the list argument fills both list fields.
     */
    public ActivityNotificationBinding(@NonNull FrameLayout root, @NonNull AppCompatImageView ivEmptyHint,
            @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvEmptyHint) {
        this.root = root;
        this.ivEmptyHint = ivEmptyHint;
        this.rvList = rvList;
        this.tvEmptyHint = tvEmptyHint;
        this.recyclerView = rvList;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
