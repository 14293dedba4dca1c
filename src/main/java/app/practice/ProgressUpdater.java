/*
 * Coroutine block that shows each emitted number as the progress of the dialog's volume view.
 * combine builds a fresh instance per value through create, which stores the value as progress,
 * and runs it at once. invokeSuspend rethrows a failed result before touching the view.
 */
package app.practice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import ai.practice.view.VoiceInputBinding;
import app.callback.BinaryOperation;
import kotlin.ResultKt;
import coroutines.ContinuationImpl2;

public final class ProgressUpdater extends ContinuationImpl2 implements BinaryOperation {
    public float progress;
    public final VoiceInputDialog this$0;

    public ProgressUpdater(VoiceInputDialog voiceInputDialog, Continuation continuation) {
        super(2, continuation);
        this.this$0 = voiceInputDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ProgressUpdater progressUpdater = new ProgressUpdater(this.this$0, continuation);
        // Any Number is accepted and narrowed to float; for example, an Integer 3 becomes 3.0f.
        progressUpdater.progress = ((Number) value).floatValue();
        return progressUpdater;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        float floatValue = ((Number) value).floatValue();
        ProgressUpdater progressUpdater = (ProgressUpdater) create(Float.valueOf(floatValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The block has no suspension point, so it finishes within this call and Unit is returned
        // directly.
        progressUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        float progress = this.progress;
        ((VoiceInputBinding) this.this$0.getBinding()).viewVoiceVolume.setProgress(progress);
        return Unit.INSTANCE;
    }
}
