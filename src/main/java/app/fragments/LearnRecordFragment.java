/*
 * Builds the record list as one ConcatAdapter, with RecordListAdapter rows first and the
 * StatusAdapter footer after them, so the footer always sits below the last record. Paging state
 * is held in cursor and loadJob, and getLastKey and setLastKey expose cursor to other code. The
 * footer's load-more listener, ScreenRouter, starts the loads; onViewCreated only clears cursor
 * before asking for the first page. Item taps go from RecordListAdapter's click listener to
 * SwitchCallback.
 */
package app.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.StatusAdapter;

import ai.practice.view.LearnRecordBinding;

import app.capture.ScreenRouter;
import app.common.DispatchLambda;
import app.dialog.BaseBindingFragment;
import app.home2.ServiceFactory;

import com.selnetix.xiaoyu.data.AiPracticeRecordItem;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import coroutines.StandaloneJob;

/**
 * The "学习记录" page of LearnRecordActivity: the user's practice records a page at a time, under
 * a load-more footer; a tap on a record opens its result screen (SwitchCallback kind 19).
 */
public final class LearnRecordFragment extends BaseBindingFragment<LearnRecordBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * getRecordAdapter and getFooterAdapter reach the adapters only through these delegates'
     * getValue, casting the results to RecordListAdapter and StatusAdapter.
     */
    public final r5.i_2 recordAdapter$delegate = new r5.i_2(new DispatchLambda(this, 15));
    public final r5.i_2 footerAdapter$delegate = new r5.i_2(new ServiceFactory(1));
    /** Key of the next page (the last reply's ref_id); null before the first page and after the last. */
    public String cursor;
    /** The page load now running (ScreenRouter starts one at a time); null when none runs. */
    public StandaloneJob loadJob;
    /** Position and record of the record last opened from the list. */
    public int clickedPosition = -1;
    public AiPracticeRecordItem clickedRecord;

    /**
     * The base fragment is given the binding factory; the lambda casts its argument to a
     * LayoutInflater, so it must be handed one.
     */
    public LearnRecordFragment() {
        super(inflater -> LearnRecordBinding.inflate((android.view.LayoutInflater) inflater));
    }

    public final RecordListAdapter getRecordAdapter() {
        return (RecordListAdapter) this.recordAdapter$delegate.getValue();
    }

    public final StatusAdapter getFooterAdapter() {
        return (StatusAdapter) this.footerAdapter$delegate.getValue();
    }

    public final String getLastKey() {
        return this.cursor;
    }

    public final void setLastKey(String key) {
        this.cursor = key;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recordList = getBinding().recordList;
        recordList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recordList.setAdapter(new ConcatAdapter(new RecyclerView.Adapter[]{getRecordAdapter(), getFooterAdapter()}));
        getRecordAdapter().setItemClickListener(new SwitchCallback(this, 19));
        StatusAdapter footer = getFooterAdapter();
        // The footer asks for each following page when it is shown; the first page is asked for
        // here, once per view.
        footer.loadMoreListener = new ScreenRouter(this, 2);
        // A load starts only when the record list is empty, so rows already held are shown and not
        // fetched again. cursor is cleared first so that the request asks for the first page, not
        // the page after an old key.
        if (getRecordAdapter().getItemCount() == 0) {
            this.cursor = null;
            footer.requestMore();
        }
    }
}
