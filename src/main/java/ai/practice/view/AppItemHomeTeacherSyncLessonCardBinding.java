/*
 * Holds the views of a home teacher sync-lesson card, an icon, a title and a description, over a
 * FrameLayout root, each set once in the constructor. b() and getRoot() both return the root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import c2.a_2;

/**
 * View binding of app_item_home_teacher_sync_lesson_card.
 */
public final class AppItemHomeTeacherSyncLessonCardBinding implements a_2 {

    public final FrameLayout root;

    public final AppCompatImageView icon;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvTitle;

    /**
     * As on the recommend card, the description parameter comes before the title, and swapping the
     * two text views still compiles.
     */
    public AppItemHomeTeacherSyncLessonCardBinding(FrameLayout root, AppCompatImageView icon, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
        this.root = root;
        this.icon = icon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
