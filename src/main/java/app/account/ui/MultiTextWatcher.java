/*
 * A single TextWatcher that serves five screens, chosen by kind; the target is cast to a different
 * binding or dialog in each branch of afterTextChanged. Kind 0 drives a login account form, kind 1
 * resets the pinyin state of an EditProfileDialog, and kind 2 shows a character count out of 200.
 * Kind 3 and any higher kind show a confirm button only while the text is non-empty. The
 * constructor takes the target before the kind, and beforeTextChanged and onTextChanged do
 * nothing.
 */
package app.account.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import ai.practice.view.ActivityDictationConfirmBinding;
import ai.practice.view.InputBarBinding;
import ai.practice.view.AppDialogFragmentAiPracticeFeedbackBinding;
import ai.practice.view.LoginAccountBinding;
import ai.practice.view.PinyinBinding;

public final class MultiTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public MultiTextWatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                LoginAccountBinding loginAccountBinding = (LoginAccountBinding) this.target;
                View clearButton = loginAccountBinding.btnClearInput;
                w1.a_2.n(clearButton, "btnClearInput");
                boolean enabled = false;
                // XOR with true negates the emptiness test, so the clear button is shown (0) for
                // non-empty text and gone (8) for null or empty text.
                clearButton.setVisibility((editable == null || editable.length() == 0) ^ true ? 0 : 8);
                boolean tooShort = false;
                // Text shorter than 13 characters selects the indicator. For example, 12
                // characters selects it and 13 characters does not.
                if (editable == null || editable.length() < 13) {
                    tooShort = true;
                }
                View indicator = loginAccountBinding.lengthIndicator;
                indicator.setSelected(tooShort);
                // Submit is enabled only when the indicator is not selected, so the two always
                // agree once this branch has run.
                if (!indicator.isSelected()) {
                    enabled = true;
                }
                loginAccountBinding.btnSubmit.setEnabled(enabled);
                return;
            case 1:
                EditProfileDialog editProfileDialog = (EditProfileDialog) this.target;
                int id = EditProfileDialog.DEFAULT_ID;
                View view = ((PinyinBinding) editProfileDialog.getBinding()).viewPinyinEmpty;
                w1.a_2.n(view, "viewPinyinEmpty");
                view.setVisibility(8);
                ((PinyinBinding) editProfileDialog.getBinding()).btnConfirm.setText("确认");
                // Every edit resets the dialog whatever the text: the empty-pinyin view is hidden,
                // the button reads 确认 again and checkingName is set.
                editProfileDialog.checkingName = true;
                return;
            case 2:
                AppDialogFragmentAiPracticeFeedbackBinding inputCountBinding = (AppDialogFragmentAiPracticeFeedbackBinding) this.target;
                StringBuilder sb = new StringBuilder();
                // Null text counts as 0, and 37 characters shows "37/200". The count is not capped
                // here, so longer text shows a number above 200.
                sb.append(editable != null ? editable.length() : 0);
                sb.append("/200");
                inputCountBinding.tvCount.setText(sb.toString());
                return;
            case 3:
                View view2 = ((ActivityDictationConfirmBinding) this.target).btnConfirmInput;
                boolean showConfirm = false;
                // Kind 3 and the default branch apply the same non-empty rule, each to the
                // btnConfirmInput of its own binding.
                if (!(editable == null || editable.length() == 0)) {
                    showConfirm = true;
                }
                view2.setVisibility(showConfirm ? 0 : 8);
                return;
            default:
                InputBarBinding inputBarBinding = (InputBarBinding) this.target;
                View view3 = inputBarBinding.btnConfirmInput;
                w1.a_2.n(view3, "btnConfirmInput");
                boolean showButton = false;
                if (!(editable == null || editable.length() == 0)) {
                    showButton = true;
                }
                view3.setVisibility(showButton ? 0 : 8);
                return;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
