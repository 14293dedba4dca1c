/*
 * Forwards launch, unregister and getContract to the wrapped launcher, so registration and results
 * stay with the delegate; a(input) adds a short launch call.
 */
package launcher;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An ActivityResultLauncher wrapping the one registerForActivityResult returned, also
 * launchable by the short name a(input). Wrap it where it is registered:
 * {@code new ResultLauncher<>(registerForActivityResult(contract, callback))}.
 */
public class ResultLauncher<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> delegate;

    public ResultLauncher(ActivityResultLauncher<I> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        delegate.launch(input, options);
    }

    @Override
    public void unregister() {
        // Releases the delegate's registration; the wrapper holds none.
        delegate.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return delegate.getContract();
    }

    public void a(I input) {
        // Launches with no options, through the delegate's one-argument launch.
        delegate.launch(input);
    }
}
