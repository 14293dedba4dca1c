/*
 * Holds the views of the grade step: two titled RecyclerView lists, a description, a line view and
 * a confirm text. Each list needs its own adapter and layout manager from the caller, and b() and
 * getRoot() both return root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import c2.a_2;

/**
 * View binding of app_fragment_user_grade.
 */
public final class UserGradeBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnConfirm;

    public final RecyclerView rvGrade1;

    public final RecyclerView rvGrade2;

    public final AppCompatTextView tvDesc;

    public final AppCompatTextView tvTitle1;

    public final AppCompatTextView tvTitle2;

    public final View viewLine;

    /**
     * Not a constructor parameter: it is set to the same object as viewLine, so a change made
     * through either field affects one view.
     */
    public final View labelCurrentGrade;

    public UserGradeBinding(ConstraintLayout root, AppCompatTextView btnConfirm, RecyclerView rvGrade1, RecyclerView rvGrade2, AppCompatTextView tvDesc, AppCompatTextView tvTitle1, AppCompatTextView tvTitle2, View viewLine) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.rvGrade1 = rvGrade1;
        this.rvGrade2 = rvGrade2;
        this.tvDesc = tvDesc;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.viewLine = viewLine;
        this.labelCurrentGrade = viewLine;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
