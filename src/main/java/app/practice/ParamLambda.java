/*
 * Supplier bound to a VoiceInputDialog and an action code, so one class serves several callbacks.
 * Codes 0 to 2 read the dialog's argument Bundle, and code 3 and above act on its view model. The
 * reads tolerate missing arguments: they return null for the detail string and false for both
 * flags.
 */
package app.practice;

import android.os.Bundle;

import kotlin.Unit;
import app.callback.ValueSupplier;
import kotlin.jvm.internal.Intrinsics;

public final class ParamLambda implements ValueSupplier {
    public final int action;
    public final VoiceInputDialog dialog;

    public ParamLambda(VoiceInputDialog voiceInputDialog, int action) {
        this.action = action;
        this.dialog = voiceInputDialog;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int flag = 0;
        int action = this.action;
        VoiceInputDialog voiceInputDialog = this.dialog;
        // Every branch checks the dialog for null before using it.
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(voiceInputDialog, "this$0");
                Bundle arguments = voiceInputDialog.getArguments();
                if (arguments != null) {
                    // Bundle.getString also returns null when the key is absent.
                    return arguments.getString("PARAMS_DETAIL");
                }
                return null;
            case 1:
                Intrinsics.checkNotNullParameter(voiceInputDialog, "this$0");
                Bundle arguments2 = voiceInputDialog.getArguments();
                // flag stays 0 unless the arguments exist and PARAMS_BOOLEAN is true, so a missing
                // Bundle reads as false.
                if (arguments2 != null && arguments2.getBoolean("PARAMS_BOOLEAN")) {
                    flag = 1;
                }
                return Boolean.valueOf(flag != 0);
            case 2:
                Intrinsics.checkNotNullParameter(voiceInputDialog, "this$0");
                Bundle arguments3 = voiceInputDialog.getArguments();
                if (arguments3 != null && arguments3.getBoolean("PARAMS_IS_APPEND")) {
                    flag = 1;
                }
                return Boolean.valueOf(flag != 0);
            case 3:
                Intrinsics.checkNotNullParameter(voiceInputDialog, "this$0");
                // Recording is cancelled before the dialog is dismissed. dismissAllowingStateLoss
                // lets this run even after the host has saved its state.
                voiceInputDialog.getViewModel().cancelRecording();
                voiceInputDialog.dismissAllowingStateLoss();
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(voiceInputDialog, "this$0");
                // Code 4 and any other value both only flush audio, so an unknown code behaves
                // like 4.
                voiceInputDialog.getViewModel().flushAudio();
                return unit;
            default:
                Intrinsics.checkNotNullParameter(voiceInputDialog, "this$0");
                voiceInputDialog.getViewModel().flushAudio();
                return unit;
        }
    }
}
