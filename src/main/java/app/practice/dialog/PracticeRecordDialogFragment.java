/*
 * Bottom-sheet prompt offering to continue a saved practice record passed under the PARAMS_DATA
 * argument. onViewCreated checks the record first and dismisses itself when anything required is
 * missing. When the scene id is not a known practice type, it also removes the preference stored
 * under that scene's record key. Otherwise it shows a prompt with part of the text in bold plus
 * the formatted record time. Cancel goes to ActionDispatcher with the scene id, and confirm goes
 * to ActionRunnable kind 0 with the record id and record. Cancelling the sheet itself posts
 * REQ_CANCELED through FragmentResultBus.
 */
package app.practice.dialog;

import app.practice.PracticeTypes;

import events.FragmentResultBus;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppDialogFragmentPracticeRecordBinding;

import app.accompany.ActionDispatcher;
import app.common.PrefUtils;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import app.practice.TimeFormatUtils;
import app.practice.upload.PracticeUtils;
import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.ai.data.AiPracticeRecord;

import java.util.Set;

public final class PracticeRecordDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_MODE = 0;
    /** Class-init constant read by AutoConfirmPracticeActivity before it shows this dialog. */
    public static final int COMPANION = 0;

    public PracticeRecordDialogFragment() {
        super(PracticeRecordBindingFactory.INSTANCE);
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment
    public final boolean isBottomSheet() {
        return true;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        // An empty Bundle is sent, so a listener learns only that the sheet was cancelled.
        FragmentResultBus.setResult(new Bundle(), this, "REQ_CANCELED");
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        AiPracticeRecord aiPracticeRecord = arguments != null ? (AiPracticeRecord) arguments.getParcelable("PARAMS_DATA") : null;
        // Without a record there is nothing to offer, so the dialog closes before any view is
        // filled.
        if (aiPracticeRecord == null) {
            dismissAllowingStateLoss();
            return;
        }
        String uniqueCode = aiPracticeRecord.getRecordId();
        String sceneId = aiPracticeRecord.getSceneId();
        Long time = aiPracticeRecord.getTime();
        // Time, record id and scene id must all be present, and both ids must be non-empty; any
        // gap dismisses the dialog.
        if ((time == null || uniqueCode == null || uniqueCode.length() == 0) || sceneId == null || sceneId.length() == 0) {
            dismissAllowingStateLoss();
            return;
        }
        // An unrecognised scene id also clears the preference under
        // PracticeUtils.buildRecordKey(sceneId) before the dialog closes.
        if (PracticeTypes.findByKey(sceneId) == null) {
            Set set = PracticeUtils.PUNCTUATION;
            PrefUtils.removePref(PracticeUtils.buildRecordKey(sceneId));
            dismissAllowingStateLoss();
            return;
        }
        AppDialogFragmentPracticeRecordBinding binding = (AppDialogFragmentPracticeRecordBinding) getBinding();
        SpannableString spannableString = new SpannableString("从上次的 学习进度 继续吧？");
        // StyleSpan(1) is Typeface.BOLD over characters 5 to 8, the four characters between the
        // two spaces; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new StyleSpan(1), 5, 9, 33);
        binding.tvTitle.setText(spannableString);
        // time is non-null here because the check above dismissed the dialog otherwise.
        String formattedTime = TimeFormatUtils.formatTime(time, true);
        binding.tvSubtitle.setText(formattedTime);
        AppCompatTextView btnCancel = binding.btnCancel;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
        ViewUtils.setOnClick(btnCancel, new ActionDispatcher(8, sceneId, this));
        AppCompatTextView btnConfirm = binding.btnConfirm;
        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        // The record id is passed apart from the record because ActionRunnable kind 0 gives it to
        // DeliverPracticeInfoCoroutine next to the record's extra param.
        ViewUtils.setOnClick(btnConfirm, new ActionRunnable(this, 0, uniqueCode, aiPracticeRecord));
    }
}
