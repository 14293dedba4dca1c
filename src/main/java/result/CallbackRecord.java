/*
 * Holds one immutable pair per key for ResultRegistry. dispatchResult casts both fields and passes
 * contract.parseResult's output to callback.onActivityResult, so the contract's output type and
 * the callback's input type must agree.
 */
package result;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;

/** A registered result callback and the contract that parses the raw result handed to it. */
public final class CallbackRecord {
    public final ActivityResultCallback<?> callback;
    public final ActivityResultContract<?, ?> contract;

    public CallbackRecord(ActivityResultCallback<?> callback, ActivityResultContract<?, ?> contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
