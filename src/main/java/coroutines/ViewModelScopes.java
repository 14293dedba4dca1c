/*
 * scopeOf hands straight to ViewModelKt, so for a given view model it returns the same scope as
 * ViewModelScopeKt; the private constructor keeps it static-only.
 */
package coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope of a view model (androidx viewModelScope). */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
