/*
 * Exposes AndroidX's viewModelScope extension as a static method for Java callers.
 */
package scopes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine scopes of Android components. */
public final class Scopes {
    private Scopes() {
    }

    /** The view model's own scope, cancelled when it is cleared. */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // Repeated calls on one view model return the same scope.
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
