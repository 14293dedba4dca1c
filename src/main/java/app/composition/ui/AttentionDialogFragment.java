/*
 * Full-screen bottom sheet that lists attention details and offers a voice playback toggle. The
 * constructor gives the base class the detail binding inflater and sets up a lazily resolved
 * CompositionAttentionViewModel. onViewCreated wires the list to the view model's attentionItems
 * and attaches click actions to the root, content area, voice icon and close button. It then
 * observes the view model's iconState so the voice icon image follows it. Stopping the fragment
 * stops playback.
 */
package app.composition.ui;

import app.task.FragmentViewModelProvider;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import app.lifecycle.ViewModelLazy;

import ai.practice.view.AttentionDetailBinding;
import app.account.ui.ActivityCreationExtrasProvider;
import app.account.ui.MultiTypeAdapter;
import app.accompany.NavigationClickListener;
import app.common.ViewUtils;
import app.companion.ui.ReadingUiTask;
import app.dialog.BaseBottomSheetDialogFragment;
import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel;
import events.FragmentResultBus;
import kotlin.reflect.KClass;
import reflect.Reflection;
import support.KotlinHelpers;

import java.util.ArrayList;

public final class AttentionDialogFragment extends BaseBottomSheetDialogFragment {
    public static final int DEFAULT_ID = 0;

    /**
     * Resolved on first getValue. onStop, onViewCreated and AttentionDialogActions all read the
     * same instance through this field.
     */
    public final ViewModelLazy viewModel;

    public AttentionDialogFragment() {
        // The base class is given AttentionDetailBindingInflater. getBinding is later cast to
        // AttentionDetailBinding, so the two must match.
        super(AttentionDetailBindingInflater.INSTANCE);
        KClass modelClass = Reflection.getOrCreateKotlinClass(CompositionAttentionViewModel.class);
        FragmentViewModelProvider p = new FragmentViewModelProvider(this, 13);
        ActivityCreationExtrasProvider ce = new ActivityCreationExtrasProvider(this, 6);
        FragmentViewModelProvider fp = new FragmentViewModelProvider(this, 14);
        this.viewModel = new ViewModelLazy(modelClass, p, fp, ce);
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment
    public final boolean isFullScreen() {
        return true;
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment
    public final void onDialogReady(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            // A dim amount of zero leaves whatever is behind the sheet undarkened. The window can
            // be null, in which case nothing changes.
            window.setDimAmount(0.0f);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        // Playback is stopped every time the fragment stops, so audio does not keep running while
        // the dialog is not visible.
        super.onStop();
        ((CompositionAttentionViewModel) this.viewModel.getValue()).stopPlay();
    }

    @Override // app.dialog.BaseBottomSheetDialogFragment, androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        KotlinHelpers.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AttentionItemBindingInflater itemInflater = AttentionItemBindingInflater.INSTANCE;
        ViewModelLazy lazyViewModel = this.viewModel;
        ArrayList attentionItems = ((CompositionAttentionViewModel) lazyViewModel.getValue()).attentionItems;
        // The adapter is given the view model's attentionItems list, so it shows whatever that
        // list holds.
        MultiTypeAdapter adapter = new MultiTypeAdapter(attentionItems, 0);
        AttentionDetailBinding binding = (AttentionDetailBinding) getBinding();
        FrameLayout root = binding.root;
        KotlinHelpers.checkNotNullExpressionValue(root, "getRoot(...)");
        // A tap on the root dismisses the dialog through action 0.
        ViewUtils.setOnClick(root, new AttentionDialogActions(this, 0));
        NavigationClickListener listener = new NavigationClickListener(3);
        // The content area has its own click listener. A tap on it is consumed there and does not
        // reach the root's dismiss handler.
        binding.layoutContent.setOnClickListener(listener);
        binding.rvList.setAdapter(adapter);
        AppCompatImageView ivVoice = binding.ivVoice;
        KotlinHelpers.checkNotNullExpressionValue(ivVoice, "ivVoice");
        // The voice icon toggles playback through action 1, and the close button dismisses through
        // action 2.
        ViewUtils.setOnClick(ivVoice, new AttentionDialogActions(this, 1));
        AppCompatImageView btnClose = binding.btnClose;
        KotlinHelpers.checkNotNullExpressionValue(btnClose, "btnClose");
        ViewUtils.setOnClick(btnClose, new AttentionDialogActions(this, 2));
        CompositionAttentionViewModel value = (CompositionAttentionViewModel) lazyViewModel.getValue();
        ImageResourceCollector collector = new ImageResourceCollector(this, null);
        // Each iconState value is passed to ImageResourceCollector, which sets it as the voice
        // icon's image resource.
        FragmentResultBus.observe(this, value.iconState, collector);
        // Also launches a ReadingUiTask tied to this fragment, with index 2.
        FragmentResultBus.launch(this, new ReadingUiTask(this, 2));
    }
}
