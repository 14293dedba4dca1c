/*
 * Receives results for the composition input screen from three sources and applies them to its
 * views. An OCR activity result replaces the input text with the trimmed scanned content. A voice
 * fragment result appends its trimmed text to the current trimmed input. A grade selection writes
 * the new grade's name into the subtitle text. After either text path sets the field, the cursor
 * is placed at the end of the text, clamped to the activity's maxLength.
 */
package app.composition.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentResultListener;

import app.account.ui.GradeInfo;
import checks.NullChecks;
import ai.practice.view.FormBinding;
import results.ResultCallback;
import listener.OnGradeSelected;
import text.StringUtils;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.composition.Composition2InputActivity;
import com.selnetix.xiaoyu.ocr.OcrScanResult;

public final class OcrAndVoiceInputHandler implements ResultCallback, FragmentResultListener, OnGradeSelected {
    public final Composition2InputActivity activity;

    public OcrAndVoiceInputHandler(Composition2InputActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int marker = Composition2InputActivity.MARKER;
        Composition2InputActivity activity = this.activity;
        NullChecks.checkParameter(activity, "this$0");
        NullChecks.checkParameter(activityResult, "it");
        // -1 is Activity.RESULT_OK, so a cancelled or failed scan leaves the input untouched.
        if (activityResult.getResultCode() == -1) {
            String text = null;
            Intent data = activityResult.getData();
            OcrScanResult scanResult;
            if (data != null) {
                // The scan is read from the PARAMS_DATA extra. A missing Intent or extra yields
                // null, and nothing changes.
                scanResult = (OcrScanResult) data.getParcelableExtra("PARAMS_DATA");
            } else {
                scanResult = null;
            }
            if (scanResult != null) {
                String content = scanResult.content;
                if (content != null) {
                    text = StringUtils.trim(content).toString();
                }
            }
            // Blank scan content is ignored rather than clearing the existing input.
            if (text != null && text.length() > 0) {
                ((FormBinding) activity.getBinding()).input.setText(text);
                ((FormBinding) activity.getBinding()).input.setSelection(Math.min(text.length(), activity.maxLength));
            }
        }
    }

    @Override
    public final void onFragmentResult(String voiceResult, Bundle bundle) {
        int marker = Composition2InputActivity.MARKER;
        Composition2InputActivity activity = this.activity;
        NullChecks.checkParameter(activity, "this$0");
        NullChecks.checkParameter(voiceResult, "<unused var>");
        // A bundle without PARAMS_STRING yields null text and leaves the input unchanged.
        String string = bundle.getString("PARAMS_STRING");
        String current = null;
        String text;
        if (string != null) {
            text = StringUtils.trim(string).toString();
        } else {
            text = null;
        }

        // Only non-blank speech changes the field. The cursor then goes to min(length, maxLength);
        // for example, 120 characters with a maxLength of 100 puts it at 100.
        if (text != null && text.length() != 0) {
            Editable editable = ((FormBinding) activity.getBinding()).input.getText();
            if (editable != null) {
                CharSequence sequence = StringUtils.trim(editable);
                if (sequence != null) {
                    current = sequence.toString();
                }
            }

            // Example: a current text of "My topic" and spoken " about spring " give "My
            // topicabout spring", because both parts are trimmed and joined with no separator.
            if (current != null && current.length() != 0) {
                text = current.concat(text);
            }

            ((FormBinding) activity.getBinding()).input.setText(text);
            ((FormBinding) activity.getBinding()).input.setSelection(Math.min(text.length(), activity.maxLength));
        }
    }

    @Override
    public final void onSelected(Object oldGradeInfo, Object newGradeInfo) {
        GradeInfo gradeInfo = (GradeInfo) oldGradeInfo;
        // The subtitle shows the newly selected grade's name; a null selection sets null text and
        // clears it.
        GradeInfo sendGradeInfo = (GradeInfo) newGradeInfo;
        int marker = Composition2InputActivity.MARKER;
        BaseBindingActivity activity = this.activity;
        NullChecks.checkParameter(activity, "this$0");
        ((FormBinding) activity.getBinding()).subtitleText.setText(sendGradeInfo != null ? sendGradeInfo.name : null);
    }
}
