/*
 * Suspendable two-argument block that reports to the owning CameraCapture's onCaptured callback
 * whether a temporary photo file was created. On success it passes the file wrapped in a Result;
 * otherwise it passes a Result holding a failure with the message "failed to create temp file".
 * create copies the three captured values into a new instance for a given continuation, and invoke
 * does that and runs the body at once.
 */
package app.practice;

import app.base.Failure;
import app.base.Result;
import app.base.Unit;
import app.callback.BinaryOperation;
import app.callback.Function1;
import app.continuation.Continuation;
import app.continuation.impl.ContinuationImpl2;
import app.results.ResultKt;

import java.io.File;

public final class CreateTempFileContinuation extends ContinuationImpl2 implements BinaryOperation {
    public final File $tempFile;
    public final boolean $createdSuccessfully;
    public final CameraCapture this$0;

    public CreateTempFileContinuation(boolean z, CameraCapture cameraCapture, File file, Continuation continuation) {
        super(2, continuation);
        this.$createdSuccessfully = z;
        this.this$0 = cameraCapture;
        this.$tempFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CreateTempFileContinuation(this.$createdSuccessfully, this.this$0, this.$tempFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is ignored, the value from invokeSuspend is dropped, and invoke
        // returns Unit.
        CreateTempFileContinuation continuation = (CreateTempFileContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwIfFailure(obj);
        if (this.$createdSuccessfully) {
            Function1 function1 = this.this$0.onCaptured;
            // With no onCaptured set, the outcome is dropped in both branches.
            if (function1 != null) {
                function1.invoke(new Result(this.$tempFile));
            }
        } else {
            Function1 function12 = this.this$0.onCaptured;
            if (function12 != null) {
                Failure failure = ResultKt.failureOf(new Throwable("failed to create temp file"));
                function12.invoke(new Result(failure));
            }
        }
        return Unit.INSTANCE;
    }
}
