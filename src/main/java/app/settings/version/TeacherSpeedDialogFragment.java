/*
 * A bottom-sheet dialog that lets the user pick a teacher speed among slow, middle and fast. On
 * creation it reads the saved speed from preferences and highlights the matching option, falling
 * back to middle. It then attaches SpeedOptionClickListener instances with ids 0 to 3 to the three
 * options and the confirm button. The selection lives in selectedSpeed and selectedView, and the
 * handlers update both through clearSelection and selectOption. onSpeedSelected is assigned by the
 * opener before show and is called on confirm.
 */
package app.settings.version;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppDialogFragmentAiSpeedBinding;

import kotlin.jvm.functions.Function1;
import app.common.AppUtils2;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import res.ResourceColors;
import support.KotlinSupport;

import com.selnetix.xiaoyu.common.R$color;
import com.selnetix.xiaoyu.common.R$drawable;

public final class TeacherSpeedDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_SPEED_INDEX = 0;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Holds the speed key, such as slow, middle or fast, that confirm saves under teacher_speed.
     */
    public String selectedSpeed;
    /**
     * The option currently highlighted. clearSelection uses it to restore that option's normal
     * style.
     */
    public TextView selectedView;
    /**
     * Set by the code that opens the dialog. It may stay null, in which case confirm only saves
     * and dismisses.
     */
    public Function1 onSpeedSelected;

    public TeacherSpeedDialogFragment() {
        // The inflater singleton provides the binding that getBinding returns to the methods
        // below.
        super(AiSpeedDialogInflater.INSTANCE);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    public final void selectOption(AppCompatTextView appCompatTextView, String str) {
        // -1 is the int with all 32 bits set, which as a color is opaque white.
        appCompatTextView.setTextColor(-1);
        appCompatTextView.setBackgroundResource(R$drawable.rect_r20_2d2f33);
        // Both fields are replaced together, so the highlighted view and the saved key always
        // refer to the same option.
        this.selectedView = appCompatTextView;
        this.selectedSpeed = str;
    }

    /**
     * Only the look of the old view is reset. The two fields keep their values until the next
     * selectOption call.
     */
    public final void clearSelection() {
        TextView textView = this.selectedView;
        if (textView != null) {
            textView.setTextColor(ResourceColors.getColor(textView.getResources(), R$color.color_939599));
            textView.setBackgroundResource(R$drawable.rect_r20_f4f5f7);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        KotlinSupport.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Any value other than slow or fast, including a missing preference, lands in the middle
        // branch.
        String prefString = AppUtils2.getPrefString("teacher_speed");
        if (KotlinSupport.areEqual(prefString, "slow")) {
            AppCompatTextView appCompatTextView = ((AppDialogFragmentAiSpeedBinding) getBinding()).slow;
            KotlinSupport.checkNotNullExpressionValue(appCompatTextView, "slow");
            selectOption(appCompatTextView, "slow");
        } else if (KotlinSupport.areEqual(prefString, "fast")) {
            AppCompatTextView appCompatTextView2 = ((AppDialogFragmentAiSpeedBinding) getBinding()).fast;
            KotlinSupport.checkNotNullExpressionValue(appCompatTextView2, "fast");
            selectOption(appCompatTextView2, "fast");
        } else {
            AppCompatTextView appCompatTextView3 = ((AppDialogFragmentAiSpeedBinding) getBinding()).middle;
            KotlinSupport.checkNotNullExpressionValue(appCompatTextView3, "middle");
            selectOption(appCompatTextView3, "middle");
        }
        // Listeners are attached after the initial highlight is drawn. The ids 0 to 3 here must
        // match the branches in SpeedOptionClickListener.get.
        AppCompatTextView appCompatTextView4 = ((AppDialogFragmentAiSpeedBinding) getBinding()).slow;
        KotlinSupport.checkNotNullExpressionValue(appCompatTextView4, "slow");
        ViewUtils.setClickListener(appCompatTextView4, new SpeedOptionClickListener(this, 0));
        AppCompatTextView appCompatTextView5 = ((AppDialogFragmentAiSpeedBinding) getBinding()).middle;
        KotlinSupport.checkNotNullExpressionValue(appCompatTextView5, "middle");
        ViewUtils.setClickListener(appCompatTextView5, new SpeedOptionClickListener(this, 1));
        AppCompatTextView appCompatTextView6 = ((AppDialogFragmentAiSpeedBinding) getBinding()).fast;
        KotlinSupport.checkNotNullExpressionValue(appCompatTextView6, "fast");
        ViewUtils.setClickListener(appCompatTextView6, new SpeedOptionClickListener(this, 2));
        AppCompatTextView appCompatTextView7 = ((AppDialogFragmentAiSpeedBinding) getBinding()).btnConfirm;
        KotlinSupport.checkNotNullExpressionValue(appCompatTextView7, "btnConfirm");
        ViewUtils.setClickListener(appCompatTextView7, new SpeedOptionClickListener(this, 3));
    }
}
