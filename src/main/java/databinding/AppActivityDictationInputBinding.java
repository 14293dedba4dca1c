/*
 * Holds the views of the word input screen as final fields that are set once in the constructor,
 * and b() hands back the root ConstraintLayout. The single edit text passed in is stored under
 * three field names, so code that reads etInput, inputEdit or etWord always works on one view.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the word input screen (app_activity_dictation_input): the typed words' list, the word
 * input (also named inputEdit and etWord) and its confirm and remove buttons.
 */
public final class AppActivityDictationInputBinding implements c2.a_2 {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView btnConfirmInput;

    @NonNull
    public final AppCompatImageView btnRemoveInput;

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final AppCompatEditText inputEdit;

    @NonNull
    public final AppCompatEditText etWord;

    @NonNull
    public final RecyclerView rvWords;

    public AppActivityDictationInputBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView btnConfirmInput,
            @NonNull AppCompatImageView btnRemoveInput, @NonNull AppCompatEditText etInput, @NonNull RecyclerView rvWords) {
        this.root = root;
        this.btnConfirmInput = btnConfirmInput;
        this.btnRemoveInput = btnRemoveInput;
        this.etInput = etInput;
        // inputEdit and etWord point at the same object as etInput, so text or listeners set
        // through any one of them show through the other two.
        this.inputEdit = etInput;
        this.etWord = etInput;
        this.rvWords = rvWords;
    }

    @Override
    @NonNull
    public View b() {
        return root;
    }
}
