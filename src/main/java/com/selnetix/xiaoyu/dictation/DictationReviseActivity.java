/*
 * Builds the manual correction screen from its request. onViewReady turns the request's wrong and
 * correct AiWordDescInfo lists into LiteralItem lists. It then attaches the correction adapter
 * (ReviseLazyProvider kind 5) and the lazily built correct-words adapter to two flexbox lists. A
 * move in either direction goes through moveWord, which removes the word from one adapter by
 * position, appends it to the other and refreshes both count LiveData values. The correct-words
 * adapter reads the reviseAdapter field only when a word is moved back, so onViewReady must have
 * run first.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.callback2.OptionTarget;
import app.common.ViewUtils;
import app.dialog.BindingListAdapter;
import app.dialog.SelectableListAdapter;
import bindings.ReviseWordBinding;
import com.drametro.views.TopBar;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.AiWordDescInfo;

import java.util.ArrayList;
import java.util.List;

import lazy.LazyValue;

/**
 * Correction screen of a dictation record: the words still to correct and the words judged
 * correct. A word's arrow moves it to the other list, a tap on a word to correct marks it correct,
 * and the top bar's done button submits both lists (SubmitReviseResult).
 */
public final class DictationReviseActivity extends BaseBindingActivity<ReviseWordBinding> implements OptionTarget {
    public static final int DEFAULT_INDEX = 0;

    /** The record's scene id (PARAMS_SCENE). */
    public final LazyValue recordIdLazy = new LazyValue(new ReviseLazyProvider(this, 0));
    /** English unit scenes show words (单词) with their meanings; the others Chinese words (词汇). */
    public final LazyValue reviseModeLazy = new LazyValue(new ReviseLazyProvider(this, 1));
    public final LazyValue<ReqParams> reqParams = new LazyValue<>(new ReviseLazyProvider(this, 2));
    public final LazyValue<MutableLiveData<Integer>> reviseCount = new LazyValue<>(new ReviseLazyProvider(this, 3));
    public final LazyValue<MutableLiveData<Integer>> correctCount = new LazyValue<>(new ReviseLazyProvider(this, 4));
    /** The words still to correct (the list the correction adapter shows). */
    public final ArrayList<LiteralItem> reviseWords = new ArrayList<>();
    public final ArrayList<LiteralItem> correctWords = new ArrayList<>();
    public SelectableListAdapter reviseAdapter;
    /**
     * The adapter type is chosen once, on first access, by isReviseMode: English word rows or
     * plain word rows, both over correctWords. Its remove listener moves the tapped word back into
     * reviseAdapter; that field is read when the listener fires, not when the adapter is built.
     */
    public final LazyValue<BindingListAdapter> correctAdapterLazy = new LazyValue<>(() -> {
        BindingListAdapter adapter;
        if (isReviseMode()) {
            EnglishWordAdapter englishAdapter = new EnglishWordAdapter(true, correctWords);
            englishAdapter.setItemRemoveListener((view, item, position) -> moveWord(englishAdapter, reviseAdapter, item, position));
            adapter = englishAdapter;
        } else {
            DictationReviseAdapter reviseWordAdapter = new DictationReviseAdapter(true, correctWords);
            reviseWordAdapter.setItemRemoveListener((view, item, position) -> moveWord(reviseWordAdapter, reviseAdapter, item, position));
            adapter = reviseWordAdapter;
        }
        return adapter;
    });
    public final LazyValue submitAction = new LazyValue(new ReviseLazyProvider(this, 6));

    public DictationReviseActivity() {
        super(ReviseWordBindingInflater.INSTANCE);
    }

    /**
     * Unboxes the lazy mode flag; the first call computes it through ReviseLazyProvider kind 1.
     */
    public final boolean isReviseMode() {
        return (Boolean) reviseModeLazy.getValue();
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        // The word lists are filled before any adapter is created, so each adapter starts with
        // every word. A null list leaves its side empty, and every element must be an
        // AiWordDescInfo or the cast fails.
        ReqParams params = reqParams.getValue();
        if (params.wrongWords != null) {
            for (Object word : params.wrongWords) {
                AiWordDescInfo info = (AiWordDescInfo) word;
                // The third argument marks the word as not yet correct; the correct list below
                // passes true.
                reviseWords.add(new LiteralItem(info.getWord(), info.getInterpretation(), false));
            }
        }
        if (params.correctWords != null) {
            for (Object word : params.correctWords) {
                AiWordDescInfo info = (AiWordDescInfo) word;
                correctWords.add(new LiteralItem(info.getWord(), info.getInterpretation(), true));
            }
        }
        // The correction adapter is built only now, after both lists are filled. With 3 wrong and
        // 2 correct words, refreshCounts then sets the titles to 3 and 2, and one move turns them
        // into 2 and 3.
        reviseAdapter = (SelectableListAdapter) new ReviseLazyProvider(this, 5).a();
        reviseAdapter.setItemClickListener(new ReviseItemClickListener(this, 0));
        ReviseWordBinding binding = getBinding();
        setupList(binding.rvNeedRevise, reviseAdapter);
        setupList(binding.rvCorrect, correctAdapterLazy.getValue());
        refreshCounts();
    }

    private void setupList(RecyclerView list, RecyclerView.Adapter adapter) {
        // Flexbox wraps the words into rows like lines of text.
        list.setLayoutManager(new FlexboxLayoutManager(this));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    @Override
    public void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        topBar.getRightText().setText("完成");
        // Uses the same provider kind 6 as submitAction.
        ViewUtils.setOnClick(topBar.getRightText(), new ReviseLazyProvider(this, 6));
    }

    /** Puts both lists' sizes into the count titles. */
    public final void refreshCounts() {
        // Before onViewReady the correction adapter is null and counts as 0. Reading
        // correctAdapterLazy here builds that adapter if it does not exist yet.
        reviseCount.getValue().setValue(reviseAdapter != null ? reviseAdapter.getItemCount() : 0);
        correctCount.getValue().setValue(correctAdapterLazy.getValue().getItemCount());
    }

    /** A word to correct whose arrow was tapped (DispatchCallback kinds 9 and 10) is marked correct. */
    @Override
    public void onOptionSelected(int kind, Object item, int position) {
        moveWord(reviseAdapter, correctAdapterLazy.getValue(), item, position);
    }

    /**
     * The word leaves the source before it is appended to the end of the target, and the counts
     * are read only after both changes. A null source skips the removal, and a null item or target
     * skips the append, but the counts are refreshed in every case.
     */
    private void moveWord(SelectableListAdapter from, SelectableListAdapter to, Object item, int position) {
        if (from != null) {
            from.removeItem(position, false);
        }
        if (item != null && to != null) {
            List moved = new ArrayList();
            moved.add(item);
            to.addAll(moved);
        }
        refreshCounts();
    }

    /**
     * The screen's request: the record and its words to correct and correct words (AiWordDescInfo),
     * written as the id, then each list as a presence flag, its size and its items. The revise sheet's request
     * (DictationReviseDialogFragment.ReqParams) extends it with the scene.
     */
    public static class ReqParams implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ReqParamsCreator();

        public final String recordId;
        public final List wrongWords;
        public final List correctWords;

        public ReqParams(String recordId, List wrongWords, List correctWords) {
            this.recordId = recordId;
            this.wrongWords = wrongWords;
            this.correctWords = correctWords;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeString(recordId);
            writeList(parcel, wrongWords, flags);
            writeList(parcel, correctWords, flags);
        }

        /**
         * A null list writes only 0. Otherwise the method writes 1, the size and each item, so two
         * words write 1, 2, word, word. A reader must take the values in the same order, and each
         * item must be Parcelable.
         */
        static void writeList(Parcel parcel, List list, int flags) {
            if (list == null) {
                parcel.writeInt(0);
                return;
            }
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            for (Object item : list) {
                parcel.writeParcelable((Parcelable) item, flags);
            }
        }
    }
}
