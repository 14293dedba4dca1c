/*
 * onViewCreated builds the sheet from its binding. It fills the summary line from the tip adapter,
 * keeps the line in step through the adapter's mode listener, and wires the back and start
 * buttons. The adapter is made lazily on first use and kept for the fragment's life, so the
 * summary and the list come from the same instance. The title argument is read once here and
 * handed to the start action.
 */
package app.composition.ui;

import android.os.Bundle;
import android.view.View;

import app.accompany.ActionDispatcher;
import app.callback.ValueSupplier;
import app.common.ViewUtils;
import app.dialog.BaseBottomSheetDialogFragment;
import databinding.AppDialogFragmentPracticeCompositionConfirmBinding;
import kotlin.Unit;
import lazy.Lazy;

/**
 * The composition practice's confirm sheet, shown after the topic photo was recognised (title in
 * PARAMS_TITLE, record in PARAMS_RECORD): the child picks what to discuss (the composition steps,
 * CompositionTipAdapter; the line below sums up what the report will hold) and starts the practice
 * (ActionDispatcher 16 posts the start request as PARAMS_RESULT), or goes back.
 */
public final class CompositionPracticeConfirmDialogFragment extends BaseBottomSheetDialogFragment<AppDialogFragmentPracticeCompositionConfirmBinding> {
    /** The discussion options, all steps of the default mode (3) checked at first. */
    public final Lazy optionsAdapter = new Lazy((ValueSupplier) () -> {
        // The mode is applied before onViewCreated reads summaryBuilder, so the first text shown
        // follows it.
        CompositionTipAdapter adapter = new CompositionTipAdapter();
        adapter.applyMode(3);
        return adapter;
    });

    public CompositionPracticeConfirmDialogFragment() {
        super(PracticeCompositionConfirmInflater.INSTANCE);
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AppDialogFragmentPracticeCompositionConfirmBinding binding = getBinding();
        Bundle arguments = getArguments();
        // Absent arguments or an absent title give null, which the start action then receives.
        String content = arguments != null ? arguments.getString("PARAMS_TITLE") : null;
        CompositionTipAdapter adapter = (CompositionTipAdapter) optionsAdapter.getValue();
        binding.tvSelectContent.setText(adapter.summaryBuilder.toString());
        // Each mode change replaces the summary with the new value; the old value is ignored.
        adapter.setOnModeChangedListener((oldValue, newValue) -> binding.tvSelectContent.setText((CharSequence) newValue));
        binding.rvOptions.setAdapter(adapter);
        ViewUtils.setOnClick(binding.btnBack, (ValueSupplier) () -> {
            // dismissAllowingStateLoss lets the sheet close even after its state has been saved,
            // where dismiss would throw.
            dismissAllowingStateLoss();
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClick(binding.btnStart, new ActionDispatcher(16, this, content));
    }
}
