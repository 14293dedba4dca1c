/*
 * Fragment that lists weekly learning entries in a RecyclerView backed by a WeeklyAdapter with a
 * load-state footer. Its binding comes from WeeklyBindingInflater through BaseBindingFragment.
 * viewModel is the field b of an S0.s_2 built around a PagingSourceProvider for this fragment.
 * onViewCreated wires the list, then passes this fragment, viewModel and a new RecordSaveJob to
 * FragmentResultBus.observe.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.LearnWeeklyFragmentBinding;

import app.dialog.BaseBindingFragment;
import app.dialog.DefaultItemCallback;
import events.FragmentResultBus;
import app.paging.LoadStateFooterAdapter;

import com.selnetix.xiaoyu.dictation.PagingSourceProvider;

public final class WeeklyLearnFragment extends BaseBindingFragment {
    public static final int initialIndex = 0;
    public final N5.c_2 viewModel = ((N5.c_2) new S0.s_2(new PagingSourceProvider(1, this, null)).b);
    public final WeeklyAdapter adapter;

    public WeeklyLearnFragment() {
        super(WeeklyBindingInflater.INSTANCE);
        LearnWeeklyItemInflater learnWeeklyItemInflater = LearnWeeklyItemInflater.INFLATER;
        DefaultItemCallback itemCallback = new DefaultItemCallback();
        this.adapter = new WeeklyAdapter(this, itemCallback);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = ((LearnWeeklyFragmentBinding) getBinding()).recyclerView;
        LoadStateFooterAdapter footerAdapter = new LoadStateFooterAdapter();
        // The RecyclerView shows the adapter returned by adapter.h, which is given the footer, not
        // adapter itself.
        recyclerView.setAdapter(this.adapter.h(footerAdapter));
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecordSaveJob recordSaveJob = new RecordSaveJob(this, null);
        // A new RecordSaveJob is created each time the view is created, so each view gets its own
        // job.
        FragmentResultBus.observe(this, this.viewModel, recordSaveJob);
    }
}
