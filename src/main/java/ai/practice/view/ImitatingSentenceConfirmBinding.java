/*
 * Keeps the sentence input and its two buttons. inputEdit is the same object as input, so reads
 * and writes through either name reach one edit text. The buttons are typed as plain View, so only
 * View methods apply to them without a cast.
 */
package ai.practice.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * View binding of app_activity_imitating_sentence_confirm: the sentence input with its clear and
 * create buttons.
 */
public final class ImitatingSentenceConfirmBinding implements c2.a_2 {
    public final View root;
    public final AppCompatEditText input;
    public final AppCompatEditText inputEdit;
    public final View btnClear;
    public final View btnCreate;

    public ImitatingSentenceConfirmBinding(View root, AppCompatEditText input, View btnClear, View btnCreate) {
        this.root = root;
        this.input = input;
        this.inputEdit = input;
        this.btnClear = btnClear;
        this.btnCreate = btnCreate;
    }

    @Override
    public View b() {
        return root;
    }
}
