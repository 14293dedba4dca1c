/*
 * Returns a view model's viewModelScope as an A_2, reusing the scope directly when it already is
 * one.
 */
package K5;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * Obfuscated name of AndroidX's ViewModelKt: n(viewModel) is the view model's viewModelScope.
 */
public final class D_2 {
    private D_2() {
    }

    public static A_2 n(ViewModel viewModel) {
        return A_2.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
