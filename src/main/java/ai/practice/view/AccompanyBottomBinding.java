/*
 * Holds the accompany bottom bar's views so a screen can reach them through fields instead of id
 * lookups. getRoot returns the ConstraintLayout that contains them.
 */
package ai.practice.view;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the homework-accompany bottom bar: camera, skills, explain and question buttons.
 */
public final class AccompanyBottomBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnCamera;

    @NonNull
    public final AppCompatImageView btnSkills;

    @NonNull
    public final AppCompatTextView btnExplain;

    @NonNull
    public final AppCompatTextView btnQuestion;

    @NonNull
    public final ConstraintLayout root;

    /**
     * Every field is final and assigned once here, so a binding always refers to the views it was
     * built with.
     */
    public AccompanyBottomBinding(@NonNull AppCompatImageView btnCamera, @NonNull AppCompatImageView btnSkills, @NonNull AppCompatTextView btnExplain, @NonNull AppCompatTextView btnQuestion, @NonNull ConstraintLayout root) {
        this.btnCamera = btnCamera;
        this.btnSkills = btnSkills;
        this.btnExplain = btnExplain;
        this.btnQuestion = btnQuestion;
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
