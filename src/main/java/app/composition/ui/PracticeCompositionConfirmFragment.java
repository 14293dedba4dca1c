/*
 * A plain fragment that inflates its confirm layout through view binding and exposes the binding,
 * so outside code can fill in the chosen grade.
 */
package app.composition.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ai.practice.view.PracticeCompositionConfirmBinding;

/**
 * Confirm page of a composition practice: shows the grade chosen for it (set by the grade
 * selector's callback, ContextHolder kind 28).
 */
public final class PracticeCompositionConfirmFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;

    private PracticeCompositionConfirmBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with the container but not attached, because the fragment manager adds the
        // returned root itself.
        binding = PracticeCompositionConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public PracticeCompositionConfirmBinding getBinding() {
        return binding;
    }
}
