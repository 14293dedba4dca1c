/*
 * Shows a paged list of English dictation words, plus a confirm button that sends selectedWords
 * back to the calling activity. onViewCreated wires together the binding from
 * EnglishHistoryInflater, a paging flow fed by PagingSourceProvider, a DictationWordAdapter2 with
 * a load-state footer, and click handlers from DictationFragmentAction. selectedWords is the list
 * the confirm action returns, and updateConfirmButton redraws the button from its size.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paging.LoadStateFooterAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import app.dialog.BaseBindingFragment;
import app.dialog.DefaultItemCallback;
import ai.practice.view.EnglishHistoryBinding;
import app.callback2.DispatchCallback;
import com.selnetix.xiaoyu.res.R;
import events.FragmentResultBus;
import app.events.AppHost;
import app.common.ViewUtils;

import java.util.ArrayList;

public final class EnglishHistoryFragment extends BaseBindingFragment {

    public static final int defaultCode = 0;

    /**
     * Holds the size of the list stored under "key_select_dict_list" in AppHost.properties when
     * the view was created. It is 0 if that entry is absent or not an ArrayList.
     */
    public int selectedDictCount;

    public final ArrayList selectedWords = new ArrayList();

    public String keyword = "";

    /**
     * Built from DictationFragmentAction type 2, which reads "PARAMS_STRING" from the arguments
     * and gives "" when it is missing.
     */
    public final r5.i_2 pageTitle;

    /**
     * Built from type 3, which reads "PARAMS_SCENE". Its value goes into the request that the
     * confirm action sends back.
     */
    public final r5.i_2 scene;

    public EnglishHistoryFragment() {
        super(EnglishHistoryInflater.INSTANCE);
        this.pageTitle = new r5.i_2(new DictationFragmentAction(this, 2));
        this.scene = new r5.i_2(new DictationFragmentAction(this, 3));
    }

    /**
     * With no selection, the hint text and the rect_babcbf_r24 background are shown. Otherwise the
     * count appears in the text with the sel_04abf1_press_r32 background; for example, 3 words
     * gives "添加 3 个单词".
     */
    public final void updateConfirmButton() {
        ArrayList selectedWords = this.selectedWords;
        ((EnglishHistoryBinding) getBinding()).btnConfirm.setText(selectedWords.isEmpty() ? "点选单词添加" : "添加 " + selectedWords.size() + " 个单词");
        ((EnglishHistoryBinding) getBinding()).btnConfirm.setBackgroundResource(selectedWords.isEmpty() ? R.drawable.rect_babcbf_r24 : R.drawable.sel_04abf1_press_r32);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        w1.a_2.o(view, "view");
        super.onViewCreated(view, bundle);
        String str = (String) this.pageTitle.getValue();
        // The status bar, top bar and title are made visible only when a non-empty title came in
        // the arguments. Otherwise they keep their layout visibility.
        if (str.length() > 0) {
            View viewStatusBar = ((EnglishHistoryBinding) getBinding()).statusBar;
            w1.a_2.n(viewStatusBar, "statusBar");
            viewStatusBar.setVisibility(0);
            View viewTopBar = ((EnglishHistoryBinding) getBinding()).topBar;
            w1.a_2.n(viewTopBar, "topBar");
            viewTopBar.setVisibility(0);
            ((EnglishHistoryBinding) getBinding()).title.setText(str);
        }
        AppCompatImageView btnBack = ((EnglishHistoryBinding) getBinding()).btnBack;
        w1.a_2.n(btnBack, "btnBack");
        ViewUtils.setOnClick(btnBack, new DictationFragmentAction(this, 0));
        Object selectedDictList = AppHost.properties.get("key_select_dict_list");
        ArrayList list;
        // Any value under this key that is not an ArrayList, including null, counts as zero
        // selected dictionaries.
        if (selectedDictList instanceof ArrayList) {
            list = (ArrayList) selectedDictList;
        } else {
            list = null;
        }
        this.selectedDictCount = list != null ? list.size() : 0;
        PagingSourceProvider wordListLoader = new PagingSourceProvider(0, this, null);
        N5.c_2 pagingFlow = (N5.c_2) new S0.s_2(wordListLoader).b;
        DefaultItemCallback defaultItemCallback = new DefaultItemCallback();
        DictationWordAdapter2 dictationWordAdapter2 = new DictationWordAdapter2(defaultItemCallback);
        dictationWordAdapter2.setItemClickListener(new DispatchCallback(11, this, dictationWordAdapter2));
        EnglishHistoryBinding englishHistoryBinding = (EnglishHistoryBinding) getBinding();
        // The list shows adapterWithFooter, which joins the word adapter with a
        // LoadStateFooterAdapter.
        ConcatAdapter adapterWithFooter = dictationWordAdapter2.h(new LoadStateFooterAdapter());
        RecyclerView recyclerView = englishHistoryBinding.rvList;
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        englishHistoryBinding.rvList.setAdapter(adapterWithFooter);
        englishHistoryBinding.rvList.setItemAnimator(null);
        View btnConfirm = englishHistoryBinding.btnConfirm;
        // The button stays enabled even with nothing selected, because the confirm action itself
        // ignores an empty selection.
        btnConfirm.setEnabled(true);
        ViewUtils.setOnClick(btnConfirm, new DictationFragmentAction(this, 1));
        // pagingFlow is collected through FragmentResultBus for this fragment, with a
        // SaveSessionCoroutine bound to dictationWordAdapter2.
        FragmentResultBus.collect(this, pagingFlow, new SaveSessionCoroutine(dictationWordAdapter2, null));
        // This runs last so that the button reflects selectedWords before any click.
        updateConfirmButton();
    }
}
