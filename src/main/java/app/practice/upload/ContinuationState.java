/*
 * Saves the state of a suspended RecordUploader.convertPcmToWav call so it can resume later: L$0,
 * L$1 and L$2 keep its uploader and files, result gets the resumed value, and label records where
 * it was.
 */
package app.practice.upload;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public RecordUploader L$0;
    public File L$1;
    public File L$2;
    public Object result;
    public int label;
    public final RecordUploader owner;

    public ContinuationState(RecordUploader owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label is set before convertPcmToWav is entered again with this frame and
        // a null second argument.
        this.label |= Integer.MIN_VALUE;
        return RecordUploader.convertPcmToWav(owner, null, this);
    }
}
