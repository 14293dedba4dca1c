/*
 * Static wrappers over the androidx lifecycle and view-model scope extensions. They let Java code
 * launch coroutines in a component's scope without the Kotlin extension syntax.
 */
package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine scopes of Android components. */
public final class ScopeUtils {
    private ScopeUtils() {
    }

    /** The view model's own scope, cancelled when it is cleared. */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The owner's lifecycle-bound scope, cancelled when it is destroyed. */
    public static CoroutineScope lifecycleScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
