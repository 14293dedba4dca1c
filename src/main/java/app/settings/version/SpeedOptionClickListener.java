/*
 * Click handlers for the speed dialog's buttons, chosen by actionId. Ids 0 to 2 move the highlight
 * to slow, middle or fast and play a matching preview sound. Any other id confirms the choice: it
 * stores the choice in preferences, reports the chosen label to the fragment's callback, and
 * closes the dialog. All state it reads and writes lives on the TeacherSpeedDialogFragment it
 * holds.
 */
package app.settings.version;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppDialogFragmentAiSpeedBinding;

import kotlin.jvm.functions.Function1;
import app.callback.ValueSupplier;
import app.common.AppUtils2;
import app.common.SoundPoolHelper;
import kotlin.Unit;
import support.KotlinSupport;

public final class SpeedOptionClickListener implements ValueSupplier {
    /**
     * 0 slow, 1 middle, 2 fast; any other value acts as the confirm button.
     */
    public final int actionId;
    public final TeacherSpeedDialogFragment fragment;

    public SpeedOptionClickListener(TeacherSpeedDialogFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        TeacherSpeedDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = TeacherSpeedDialogFragment.DEFAULT_SPEED_INDEX;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                // clearSelection restores the style of the previously chosen view. It must run
                // before selectOption, because selectOption overwrites selectedView and the old
                // highlight would otherwise stay.
                fragment.clearSelection();
                AppCompatTextView appCompatTextView = ((AppDialogFragmentAiSpeedBinding) fragment.getBinding()).slow;
                KotlinSupport.checkNotNullExpressionValue(appCompatTextView, "slow");
                fragment.selectOption(appCompatTextView, "slow");
                // Pausing first stops an earlier preview, so quick taps on different speeds do not
                // overlap their sounds.
                SoundPoolHelper.getInstance().pauseSounds();
                SoundPoolHelper.getInstance().playSound(fragment.requireContext(), "sound/slow_speed.mp3");
                return unit;
            case 1:
                int i3 = TeacherSpeedDialogFragment.DEFAULT_SPEED_INDEX;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                fragment.clearSelection();
                AppCompatTextView appCompatTextView2 = ((AppDialogFragmentAiSpeedBinding) fragment.getBinding()).middle;
                KotlinSupport.checkNotNullExpressionValue(appCompatTextView2, "middle");
                fragment.selectOption(appCompatTextView2, "middle");
                SoundPoolHelper.getInstance().pauseSounds();
                SoundPoolHelper.getInstance().playSound(fragment.requireContext(), "sound/middle_speed.mp3");
                return unit;
            case 2:
                int i4 = TeacherSpeedDialogFragment.DEFAULT_SPEED_INDEX;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                fragment.clearSelection();
                AppCompatTextView appCompatTextView3 = ((AppDialogFragmentAiSpeedBinding) fragment.getBinding()).fast;
                KotlinSupport.checkNotNullExpressionValue(appCompatTextView3, "fast");
                fragment.selectOption(appCompatTextView3, "fast");
                SoundPoolHelper.getInstance().pauseSounds();
                SoundPoolHelper.getInstance().playSound(fragment.requireContext(), "sound/fast_speed.mp3");
                return unit;
            default:
                int i5 = TeacherSpeedDialogFragment.DEFAULT_SPEED_INDEX;
                KotlinSupport.checkNotNullParameter(fragment, "this$0");
                // Pausing here stops any preview still playing before the dialog closes.
                SoundPoolHelper.getInstance().pauseSounds();
                // The stored value is the speed key, such as slow or fast, that onViewCreated
                // reads back the next time the dialog opens.
                AppUtils2.putPref(fragment.selectedSpeed, "teacher_speed");
                Function1 function1 = fragment.onSpeedSelected;
                if (function1 != null) {
                    TextView textView = fragment.selectedView;
                    // The callback receives the visible label of the chosen view, not the stored
                    // key. If selectedView were null, String.valueOf would pass the text null.
                    function1.invoke(String.valueOf(textView != null ? textView.getText() : null));
                }
                fragment.dismiss();
                return unit;
        }
    }
}
