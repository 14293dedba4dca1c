/*
 * Applies each int emitted by the attention view model's icon state as the image resource of the
 * dialog's voice icon. combine unboxes the value, builds a new instance through create, and runs
 * its body synchronously.
 */
package app.composition.ui;

import ai.practice.view.AttentionDetailBinding;
import coroutines.ContinuationImpl2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.callback.BinaryOperation;
import kotlin.ResultKt;

public final class ImageResourceCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The resource id to display; it is set only through create.
     */
    public int count;
    public final AttentionDialogFragment dialog;

    public ImageResourceCollector(AttentionDialogFragment attentionDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.dialog = attentionDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ImageResourceCollector imageResourceCollector = new ImageResourceCollector(this.dialog, continuation);
        imageResourceCollector.count = ((Number) obj).intValue();
        return imageResourceCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Any Number is accepted and narrowed with intValue before it is boxed back to an Integer
        // for create.
        int i = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        ImageResourceCollector imageResourceCollector = (ImageResourceCollector) create(Integer.valueOf(i), continuation);
        Unit unit = Unit.INSTANCE;
        imageResourceCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.count;

        int defaultId = AttentionDialogFragment.DEFAULT_ID;
        ((AttentionDetailBinding) this.dialog.getBinding()).ivVoice.setImageResource(i);
        return Unit.INSTANCE;
    }
}
