/*
 * Holds the sync-lesson confirm screen's root and its five child views, passed in already found.
 * getRoot and b() both return the same root, so callers reach one view whichever method they use.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the sync-lesson confirm screen (layout app_activity_sync_lesson_confirm): the lesson's steps list, its scene status row, and the lesson title, number and unit.
 */
public final class AppActivitySyncLessonConfirmBinding implements c2.a_2 {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView rvLesson;

    @NonNull
    public final RecyclerView rvScene;

    @NonNull
    public final AppCompatTextView tvLessonTitle;

    @NonNull
    public final AppCompatTextView tvSerialNumber;

    @NonNull
    public final AppCompatTextView tvUnit;

    /**
     * The two RecyclerViews share a type and are told apart only by position: rvLesson comes
     * before rvScene, so callers must pass them in that order.
     */
    public AppActivitySyncLessonConfirmBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView rvLesson, @NonNull RecyclerView rvScene, @NonNull AppCompatTextView tvLessonTitle, @NonNull AppCompatTextView tvSerialNumber, @NonNull AppCompatTextView tvUnit) {
        this.root = root;
        this.rvLesson = rvLesson;
        this.rvScene = rvScene;
        this.tvLessonTitle = tvLessonTitle;
        this.tvSerialNumber = tvSerialNumber;
        this.tvUnit = tvUnit;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    @NonNull
    public View b() {
        return root;
    }
}
