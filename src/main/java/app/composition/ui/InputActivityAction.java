/*
 * Supplies the two tap actions of the composition input screen, chosen by index. Index 0 opens the
 * text input dialog through the activity's support fragment manager. Any other index shows the
 * grade selector dialog with an OcrAndVoiceInputHandler, which writes the chosen grade's name back
 * to the screen. Each call returns the Empty singleton.
 */
package app.composition.ui;

import androidx.fragment.app.FragmentManager;

import app.callback.ValueSupplier;
import checks.NullChecks;
import core.Empty;
import app.composition.GradeSelector;
import input.InputDialogs;
import app.practice.VoiceInputDialog;

import com.selnetix.xiaoyu.composition.Composition2InputActivity;

public final class InputActivityAction implements ValueSupplier {
    public final int index;
    public final Composition2InputActivity activity;

    public InputActivityAction(Composition2InputActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        Empty unit = Empty.INSTANCE;
        int index = this.index;
        Composition2InputActivity act = this.activity;
        switch(index) {
            case 0:
                int marker = Composition2InputActivity.MARKER;
                NullChecks.checkParameter(act, "this$0");
                int mode = VoiceInputDialog.MODE_DEFAULT;
                FragmentManager fragmentManager = act.getSupportFragmentManager();
                NullChecks.checkExpression(fragmentManager, "getSupportFragmentManager(...)");
                // Input length is capped at the activity's maxLength, the same limit
                // OcrAndVoiceInputHandler uses to clamp the cursor position after it fills the
                // field.
                InputDialogs.showInputDialog(fragmentManager, true, act.maxLength, "在此输入你的选题...", null, null, 96);
                break;
            default:
                marker = Composition2InputActivity.MARKER;
                NullChecks.checkParameter(act, "this$0");
                ((GradeSelector)act.gradeSelector.getValue()).showDialog(act, new OcrAndVoiceInputHandler(act));
        }

        return unit;
    }
}
