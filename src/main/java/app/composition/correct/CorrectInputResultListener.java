/*
 * Receives text for the composition input field from two sources. onActivityResult takes an
 * OcrScanResult from a returned Intent and replaces the field's text with its trimmed content;
 * onFragmentResult takes a string from a fragment result and appends it to the field's current
 * trimmed text. Both leave the field untouched when the incoming text trims to empty, and both
 * place the cursor at the smaller of the new text length and the activity's maxInputLength.
 */
package app.composition.correct;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentResultListener;

import ai.practice.view.CompositionCorrectInputBinding;
import results.ResultCallback;
import runtime.RuntimeHelper;
import text.StringUtils;

import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;
import com.selnetix.xiaoyu.ocr.OcrScanResult;

public final class CorrectInputResultListener implements ResultCallback, FragmentResultListener {
    public final CompositionCorrectInputActivity activity;

    public CorrectInputResultListener(CompositionCorrectInputActivity compositionCorrectInputActivity) {
        this.activity = compositionCorrectInputActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
        CompositionCorrectInputActivity activity = this.activity;
        RuntimeHelper.requireParameter(activity, "this$0");
        RuntimeHelper.requireParameter(activityResult, "it");
        // -1 is Activity.RESULT_OK; cancelled or failed results leave the field as it was.
        if (activityResult.getResultCode() == -1) {
            String string = null;
            Intent intent = activityResult.getData();
            // A missing Intent, missing extra or null content all end with string null, so the
            // field is not changed.
            OcrScanResult ocrScanResult = intent != null ? (OcrScanResult) intent.getParcelableExtra("PARAMS_DATA") : null;
            if (ocrScanResult != null) {
                String text = ocrScanResult.content;
                if (text != null) {
                    string = StringUtils.trim(text).toString();
                }
            }
            // The cursor goes to the end of the text but never past maxInputLength: 1200
            // characters with a limit of 1000 put it at 1000.
            if (string != null && string.length() > 0) {
                ((CompositionCorrectInputBinding) activity.getBinding()).etContent.setText(string);
                ((CompositionCorrectInputBinding) activity.getBinding()).etContent.setSelection(Math.min(string.length(), activity.maxInputLength));
            }
        }
    }

    // Appends the returned text to what is already typed.
    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE;
        CompositionCorrectInputActivity activity = this.activity;
        RuntimeHelper.requireParameter(activity, "this$0");
        RuntimeHelper.requireParameter(str, "<unused var>");
        // The result key in str is not checked, so any fragment result delivered to this listener
        // is treated the same way.
        String string = bundle.getString("PARAMS_STRING");
        String current = null;
        String input;
        if (string != null) {
            input = StringUtils.trim(string).toString();
        } else {
            input = null;
        }
        // Blank returned text leaves the field unchanged, even if it already holds text.
        if (input != null && input.length() != 0) {
            Editable text = ((CompositionCorrectInputBinding) activity.getBinding()).etContent.getText();
            if (text != null) {
                CharSequence trimmed = StringUtils.trim(text);
                if (trimmed != null) {
                    current = trimmed.toString();
                }
            }
            // Joined with no separator after trimming the existing text: "abc " plus "def" becomes
            // "abcdef".
            if (current != null && current.length() != 0) {
                input = current.concat(input);
            }
            ((CompositionCorrectInputBinding) activity.getBinding()).etContent.setText(input);
            ((CompositionCorrectInputBinding) activity.getBinding()).etContent.setSelection(Math.min(input.length(), activity.maxInputLength));
        }
    }
}
