/*
 * Coroutine block that applies each speech-recognition update to the voice input dialog. An update
 * is a Pair2 of text and a Boolean. The text always replaces the voice text view and drives the
 * hint's visibility. When the Boolean is true, the final text is posted as a fragment result under
 * RESULT_INPUT_TEXT and the dialog closes. combine creates one instance per update through create
 * and runs invokeSuspend at once.
 */
package app.practice;

import android.os.Bundle;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.view.NestedScrollTextView;

import core.Pair2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ai.practice.view.VoiceInputBinding;
import events.FragmentResultBus;
import app.callback.BinaryOperation;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import strings.CharSequences;
import coroutines.ContinuationImpl2;
import text.StringUtils;

public final class VoiceResultUpdater extends ContinuationImpl2 implements BinaryOperation {
    public Object text;
    public final VoiceInputDialog this$0;

    public VoiceResultUpdater(VoiceInputDialog voiceInputDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = voiceInputDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        VoiceResultUpdater voiceResultUpdater = new VoiceResultUpdater(this.this$0, continuation);
        voiceResultUpdater.text = value;
        return voiceResultUpdater;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        // The value is cast to Pair2 here, and invokeSuspend still handles a null pair.
        return ((VoiceResultUpdater) create((Pair2) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        String str;
        ResultKt.throwOnFailure(result);
        Pair2 pair2 = (Pair2) this.text;
        if (pair2 != null) {
            // A null pair works like an update with no text: the voice text is cleared, and
            // nothing is sent or dismissed.
            str = (String) pair2.first;
        } else {
            str = null;
        }
        VoiceInputDialog voiceInputDialog = this.this$0;
        ((VoiceInputBinding) voiceInputDialog.getBinding()).tvVoiceText.setText(str);
        AppCompatTextView appCompatTextView = ((VoiceInputBinding) voiceInputDialog.getBinding()).tvVoiceHint;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvVoiceHint");
        // The hint shows only while no voice text is recognized and the text view is visible.
        int visibility;
        if (str == null || str.length() == 0) {
            NestedScrollTextView nestedScrollTextView = ((VoiceInputBinding) voiceInputDialog.getBinding()).tvVoiceText;
            Intrinsics.checkNotNullExpressionValue(nestedScrollTextView, "tvVoiceText");
            // 0 is View.VISIBLE and 8 is View.GONE. For example, empty text with tvVoiceText
            // visible shows the hint, while any non-empty text hides it.
            if (nestedScrollTextView.getVisibility() == 0) {
                visibility = 0;
            } else {
                visibility = 8;
            }
        } else {
            visibility = 8;
        }
        appCompatTextView.setVisibility(visibility);
        // When the pair is present, second must be a non-null Boolean, or unboxing throws.
        if (pair2 != null && ((Boolean) pair2.second).booleanValue()) {
            // Typed text from the edit field is put in front only when hasPermission is false and
            // volumeState is true. Otherwise the recognized text is sent alone.
            if (!((Boolean) voiceInputDialog.hasPermission.getValue()).booleanValue() && ((Boolean) voiceInputDialog.volumeState.getValue()).booleanValue()) {
                Editable text = ((VoiceInputBinding) voiceInputDialog.getBinding()).etInput.getText();
                CharSequence trimmed;
                String existingText;
                // If reading or trimming the edit text gives null at any step, it falls back to an
                // empty string, and nothing is put in front.
                if (text == null || (trimmed = CharSequences.trim(text)) == null || (existingText = trimmed.toString()) == null) {
                    existingText = "";
                }
                if (existingText.length() > 0) {
                    // Example: a field holding " hi " and recognized text "there" pass "hi" and
                    // "there" to StringUtils.concat.
                    str = StringUtils.concat(existingText, str);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("PARAMS_STRING", str);
            // The result is set before the dialog is dismissed. str can still be null here if the
            // pair's text was null.
            FragmentResultBus.setResult(bundle, voiceInputDialog, "RESULT_INPUT_TEXT");
            voiceInputDialog.dismissAllowingStateLoss();
        }
        return Unit.INSTANCE;
    }
}
