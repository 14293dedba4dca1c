/*
 * Holds the views of the gender step: title, description, three choice texts and a confirm text,
 * all inside one ConstraintLayout. Callers reach each choice and the confirm text by field to set
 * listeners and selection state, and b() and getRoot() return the same root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import c2.a_2;

/**
 * View binding of app_fragment_user_gender.
 */
public final class UserGenderBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnConfirm;

    public final AppCompatTextView tvDesc;

    /**
     * The three gender choices are separate text views, so any exclusive selection among them has
     * to be kept by the caller.
     */
    public final AppCompatTextView tvGenderBoy;

    public final AppCompatTextView tvGenderGirl;

    public final AppCompatTextView tvGenderSecrecy;

    public final AppCompatTextView tvTitle;

    public UserGenderBinding(ConstraintLayout root, AppCompatTextView btnConfirm, AppCompatTextView tvDesc, AppCompatTextView tvGenderBoy, AppCompatTextView tvGenderGirl, AppCompatTextView tvGenderSecrecy, AppCompatTextView tvTitle) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.tvDesc = tvDesc;
        this.tvGenderBoy = tvGenderBoy;
        this.tvGenderGirl = tvGenderGirl;
        this.tvGenderSecrecy = tvGenderSecrecy;
        this.tvTitle = tvTitle;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }
}
