/*
 * Supplier whose behaviour is fixed by kind. Kind 0 builds a StreamEventBuffer, handing it a
 * kind-1 instance for the same task view model. Any other kind clears the model's pendingSpeakIds
 * and returns Unit.
 */
package velrobex;

import app.callback.ValueSupplier;
import app.practice.upload.StreamEventBuffer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTaskViewModel;

public final class VelroBexTaskLambda implements ValueSupplier {
    public final int kind;
    public final VelroBexTaskViewModel taskModel;

    public VelroBexTaskLambda(VelroBexTaskViewModel taskModel, int kind) {
        this.kind = kind;
        this.taskModel = taskModel;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        VelroBexTaskViewModel taskModel = this.taskModel;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(taskModel, "this$0");
                // The nested supplier shares taskModel, so calling it empties this model's
                // pendingSpeakIds.
                return new StreamEventBuffer(new VelroBexTaskLambda(taskModel, 1));
            default:
                Intrinsics.checkNotNullParameter(taskModel, "this$0");
                taskModel.pendingSpeakIds.clear();
                return Unit.INSTANCE;
        }
    }
}
