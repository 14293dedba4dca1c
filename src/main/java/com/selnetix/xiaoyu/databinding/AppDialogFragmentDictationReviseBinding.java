/*
 * Gives one object that holds the views of the correction sheet, so code using it reaches rvWords,
 * tvTitle, the take-photo button and reviseLy without finding views again. Every field is final
 * and set once by the constructor.
 */
package com.selnetix.xiaoyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the correction sheet (app_dialog_fragment_dictation_revise): its title, the words to
 * correct, the take-photo button and the manual-correction entry.
 */
public final class AppDialogFragmentDictationReviseBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View btnTakePhoto;

    @NonNull
    public final View reviseLy;

    @NonNull
    public final RecyclerView rvWords;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The constructor only stores the five views and does no lookup or check of its own, so the
     * caller must pass views from the same inflated sheet.
     */
    public AppDialogFragmentDictationReviseBinding(@NonNull ConstraintLayout root, @NonNull View btnTakePhoto,
            @NonNull View reviseLy, @NonNull RecyclerView rvWords, @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.btnTakePhoto = btnTakePhoto;
        this.reviseLy = reviseLy;
        this.rvWords = rvWords;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns root, the ConstraintLayout at the top of the sheet.
     */
    @Override
    @NonNull
    public View b() {
        return root;
    }
}
