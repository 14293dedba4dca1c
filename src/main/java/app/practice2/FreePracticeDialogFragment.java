/*
 * Builds a bottom sheet whose list is filled asynchronously. onViewCreated wires a vertical
 * RecyclerView to the fragment's adapter and starts AiPracticeOptionsLoader in the fragment's
 * lifecycle scope. The loader reports back through onOptionsLoaded. Each bound row shows one
 * option's title and gets a DialogClickHandler that carries this fragment and that option.
 */
package app.practice2;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.dialog.BaseBottomSheetDialogFragment;
import app.dialog.BindingListAdapter;
import app.dialog.BindingViewHolder;
import app.popup.BottomOptionItemInflater;

import ai.practice.view.TextPairOnlyBinding;

import binding.UiLayoutRecyclerviewBinding;

import com.melveren.org.chromium.base.AndroidUtils;
import com.selnetix.xiaoyu.data.AiFreePracticeConfigItem;

import java.util.List;

import runtime.Intrinsics;

/**
 * Bottom sheet of the free practice options the server offers (AiPracticeOptionsLoader); picking an
 * option starts that practice and closes the sheet (DialogClickHandler case 7).
 */
public class FreePracticeDialogFragment extends BaseBottomSheetDialogFragment<UiLayoutRecyclerviewBinding> {
    /**
     * Created with the fragment, before any view exists, so it is ready whenever the loader calls
     * onOptionsLoaded.
     */
    public final OptionAdapter adapter = new OptionAdapter(this);

    public FreePracticeDialogFragment() {
        // The base class inflates the binding through this reference, and getBinding() in
        // onViewCreated depends on it.
        super(UiLayoutRecyclerviewBinding::inflate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = getBinding().recyclerView;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(this.adapter);
        AiPracticeOptionsLoader loader = new AiPracticeOptionsLoader(this);
        // The load suspends inside a coroutine, so onViewCreated returns at once and the list
        // starts empty.
        Intrinsics.launch(AndroidUtils.getLifecycleScope(this), null, null, (scope, c) -> loader.load((kotlin.coroutines.Continuation) c), 3);
    }

    /** Shows the options kept by the loader (null: none). */
    public final void onOptionsLoaded(List<AiFreePracticeConfigItem> options) {
        this.adapter.setItems(options);
    }

    /** One text row per option, showing its title; a tap starts the option (DialogClickHandler 7). */
    public static final class OptionAdapter extends BindingListAdapter {
        public final FreePracticeDialogFragment fragment;

        public OptionAdapter(FreePracticeDialogFragment fragment) {
            // BottomOptionItemInflater creates the row bindings that onBindViewHolder casts to
            // TextPairOnlyBinding, so the two must agree.
            super(BottomOptionItemInflater.INSTANCE);
            this.fragment = fragment;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            AiFreePracticeConfigItem option = (AiFreePracticeConfigItem) items.get(position);
            TextPairOnlyBinding binding = (TextPairOnlyBinding) ((BindingViewHolder) holder).binding;
            binding.firstText.setText(option.getTitle());
            // A new handler is made on every bind, so a recycled row always acts on the option now
            // at its position.
            ViewUtils.setClickListener(holder.itemView, new DialogClickHandler(7, this.fragment, option));
        }
    }
}
