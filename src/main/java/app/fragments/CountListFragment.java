/*
 * Shows a single RecyclerView list fed by a MultiTypeListAdapter. onViewCreated builds the adapter
 * and a ThrottledRunner whose task works on this fragment and that adapter. It then launches
 * PracticeLauncher with the runner and listens for "REQ_COUNT" results from child fragments via
 * SwitchCallback. The adapter and runner exist only inside onViewCreated, so each new view gets
 * its own pair.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import binding.UiLayoutRecyclerviewBinding;

import app.common.ThrottledRunner;
import app.companion.ui.MultiTypeListAdapter;
import app.dialog.BaseBindingFragment;

import com.selnetix.xiaoyu.dictation.ItemDiffCallback;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import app.motion.ConsumerAction;

import runtime.Intrinsics;

import java.util.HashMap;

public final class CountListFragment extends BaseBindingFragment {
    public static final int defaultId = 0;
    public final String label = "";
    public final HashMap cache = new HashMap();

    public CountListFragment() {
        super(RecyclerviewBindingInflater.INSTANCE);
    }

    @Override // app.dialog.BaseBindingFragment
    public final boolean hasContainerActivity() {
        return false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        RecordBookBindingInflater recordBookBindingInflater = RecordBookBindingInflater.INSTANCE;
        ItemDiffCallback itemDiffCallback = new ItemDiffCallback(5);
        final MultiTypeListAdapter multiTypeListAdapter = new MultiTypeListAdapter(itemDiffCallback);
        // The runner is created per view and handed only to PracticeLauncher, which decides when
        // its task runs.
        final ThrottledRunner throttledRunner = new ThrottledRunner(this, 0L, new ConsumerAction(27, this, multiTypeListAdapter), 6);
        UiLayoutRecyclerviewBinding uiLayoutRecyclerviewBinding = (UiLayoutRecyclerviewBinding) getBinding();
        RecyclerView recyclerView = uiLayoutRecyclerviewBinding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(multiTypeListAdapter);
        // With no item animator, list updates apply at once without change animations.
        recyclerView.setItemAnimator(null);
        Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(this), null, null, new PracticeLauncher(throttledRunner, null), 3);
        // Registered on the child manager with this fragment as lifecycle owner, so results arrive
        // only while the fragment is started and the listener is dropped when it is destroyed.
        getChildFragmentManager().setFragmentResultListener("REQ_COUNT", this, new SwitchCallback(this, 3));
    }
}
