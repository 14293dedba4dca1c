/*
 * The three static names getViewModelScope, viewModelScope and scopeOf all return the same
 * AndroidX scope, since the latter two call the first.
 */
package coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's coroutine scope, cancelled when the view model is cleared; hands on to AndroidX ViewModelKt.
 */
public class ViewModelScopeKt {
    protected ViewModelScopeKt() {
    }

    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        // Repeated calls for one view model yield the one scope AndroidX stores on it.
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }
}
