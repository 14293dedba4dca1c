/*
 * Holds the views of a sheet with three chips, gradeChip1 to gradeChip3 in that order, a
 * recommendation label and a confirm button. The constructor stores each reference once in a final
 * field, and b returns the ConstraintLayout root.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the dictation speed sheet as the grade-recommend dialog sees it: the three speed
 * chips (slow, medium, fast), the recommendation label under them and the confirm button.
 */
public class DialogGradeRecommendBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView btnConfirm;

    @NonNull
    public final AppCompatTextView gradeChip1;

    @NonNull
    public final AppCompatTextView gradeChip2;

    @NonNull
    public final AppCompatTextView gradeChip3;

    @NonNull
    public final AppCompatTextView tvRecommend;

    /**
     * The arguments come in the order root, confirm button, the three chips, then the label; the
     * chips share one type, so swapping two of them still compiles but binds the wrong chip.
     */
    public DialogGradeRecommendBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView btnConfirm,
            @NonNull AppCompatTextView gradeChip1, @NonNull AppCompatTextView gradeChip2,
            @NonNull AppCompatTextView gradeChip3, @NonNull AppCompatTextView tvRecommend) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.gradeChip1 = gradeChip1;
        this.gradeChip2 = gradeChip2;
        this.gradeChip3 = gradeChip3;
        this.tvRecommend = tvRecommend;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }
}
