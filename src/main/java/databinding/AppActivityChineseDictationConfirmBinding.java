/*
 * Adds no fields or behaviour: its one constructor passes all seventeen views, in the same order,
 * to ActivityDictationConfirmBinding, so code that takes that type also accepts this one.
 */
package databinding;

import ai.practice.view.ActivityDictationConfirmBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of app_activity_chinese_dictation_confirm, the Chinese form of the dictation confirm binding.
 */
public final class AppActivityChineseDictationConfirmBinding extends ActivityDictationConfirmBinding {

    /**
     * The argument order must match the superclass constructor exactly; several neighbouring
     * parameters share a type, so a swap would still compile but bind the wrong view.
     */
    public AppActivityChineseDictationConfirmBinding(ConstraintLayout root, AppCompatImageView btnConfirmInput, AppCompatTextView btnCreateTask, AppCompatTextView btnOrder, AppCompatImageView btnRemoveInput, AppCompatTextView btnSpeed, AppCompatTextView btnStart, AppCompatTextView btnTip, AppCompatEditText etEdit, Flow flowTopButtons, AppCompatImageView ivSelect1, AppCompatImageView ivSelect2, FrameLayout layoutEdit, RecyclerView rvWords, AppCompatTextView tvCount1, AppCompatTextView tvCount2, AppCompatTextView tvSubTitle) {
        super(root, btnConfirmInput, btnCreateTask, btnOrder, btnRemoveInput, btnSpeed, btnStart, btnTip, etEdit,
                flowTopButtons, ivSelect1, ivSelect2, layoutEdit, rvWords, tvCount1, tvCount2, tvSubTitle);
    }
}
