/*
 * Holds the profile sheet's views and offers inflate(), which hands creation to
 * UserInfoDialogInflater and casts its result. The constructor itself only stores the views given
 * to it. b() and getRoot() both return the same ConstraintLayout.
 */
package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.account.ui.UserInfoDialogInflater;
import c2.a_2;

/**
 * View binding of app_dialog_fragment_user_info: the profile sheet: avatar, nickname, pinyin choices and grade.
 */
public final class PinyinBinding implements a_2 {

    public final ConstraintLayout root;

    public final AppCompatTextView btnConfirm;

    public final AppCompatImageView ivAvatar;

    public final RecyclerView rvPinyinValue;

    public final AppCompatTextView tvGradeValue;

    /**
     * tvNameValue is typed as a plain TextView, unlike the AppCompat text fields beside it.
     */
    public final TextView tvNameValue;

    public final View viewPinyinEmpty;

    public PinyinBinding(ConstraintLayout root, AppCompatTextView btnConfirm, AppCompatImageView ivAvatar, RecyclerView rvPinyinValue, AppCompatTextView tvGradeValue, TextView tvNameValue, View viewPinyinEmpty) {
        this.root = root;
        this.btnConfirm = btnConfirm;
        this.ivAvatar = ivAvatar;
        this.rvPinyinValue = rvPinyinValue;
        this.tvGradeValue = tvGradeValue;
        this.tvNameValue = tvNameValue;
        this.viewPinyinEmpty = viewPinyinEmpty;
    }

    public View b() {
        return root;
    }

    public View getRoot() {
        return root;
    }

    /** Inflates app_dialog_fragment_user_info unattached (the first-commit inflater does the look-ups). */
    public static PinyinBinding inflate(LayoutInflater inflater) {
        // The delegate's result is cast, so a result of any other type fails here with
        // ClassCastException.
        return (PinyinBinding) UserInfoDialogInflater.INSTANCE.invoke(inflater);
    }
}
