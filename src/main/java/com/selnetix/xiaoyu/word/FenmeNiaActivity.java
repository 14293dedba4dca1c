/*
 * Shows the words passed in the intent extra "PARAMS_LIST" as a ViewPager2 of headers, with the
 * selected word's query result below as typed rows and a row of extra query options. Selecting a
 * page either reuses that page's stored entries or starts a coroutine loader, and loaded items are
 * shown only if their page is still current. Tapping a pronunciation icon speaks the word through
 * one speech engine at a time. Stopping the activity stops speech, and destroying it releases the
 * engine. Adapters and the loading animator are built lazily on first use.
 */
package com.selnetix.xiaoyu.word;

import speech.SpeechEngineImpl;
import speech.BaseSpeechController;

import app.fenmenia.LazyWordQueryFactory;
import app.fenmenia.WordQueryTask;
import app.fenmenia.WordQueryLoader;
import app.fenmenia.WordQueryBindingInflater;
import app.fenmenia.WordQueryAdapter;
import app.fenmenia.WordHeaderAdapter;
import app.fenmenia.WordOptionAdapter;
import app.fenmenia.PageInfo;
import app.fenmenia.PageItem;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ai.practice.view.AppActivityFenmeNiaBinding;

import app.common.AppUtils;
import lazy.LazyValue;
import app.res.ResourceUtils;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.EnglishWordExplain;
import com.selnetix.xiaoyu.data.EnglishWordMeaning;
import com.selnetix.xiaoyu.data.EnglishWordPhrases;
import com.selnetix.xiaoyu.data.EnglishWordPronunciation;
import com.selnetix.xiaoyu.data.FenmeNiaRsp;
import com.selnetix.xiaoyu.data.EnglishWordSentence;
import com.drametro.views.TopBar;

import app.home2.ServiceFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.callback2.DispatchCallback;

import collections.CollectionUtils;

public final class FenmeNiaActivity extends BaseBindingActivity<AppActivityFenmeNiaBinding> {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Holds the last tapped player icon weakly and is set on every playPronunciation call.
     */
    public WeakReference contextRef;
    /**
     * The only live speech engine: it is stopped and released before each new playback, and
     * released in onDestroy.
     */
    public SpeechEngineImpl currentTask;
    /**
     * One PageInfo per intent word, in intent order, so pager position i maps to
     * paramItems.get(i).
     */
    public final ArrayList<PageInfo> paramItems = new ArrayList<>();
    public final LazyValue pagerAdapter;
    public final LazyValue wordAdapter;
    public final LazyValue optionsAdapter;
    public final LazyValue loadingAnimator;

    /**
     * Each LazyValue only stores a factory here, so no adapter or animator exists until its first
     * getValue().
     */
    public FenmeNiaActivity() {
        super(WordQueryBindingInflater.BINDING_INFLATER);
        pagerAdapter = new LazyValue(new ServiceFactory(14));
        wordAdapter = new LazyValue(new ServiceFactory(15));
        optionsAdapter = new LazyValue(new LazyWordQueryFactory(this, 0));
        loadingAnimator = new LazyValue(new LazyWordQueryFactory(this, 1));
    }

    // Builds the list items for one query result: pronunciation, meanings, phrases, sentence and explanation,
    // each section preceded by a title item.
    public static final void addWordItems(FenmeNiaActivity activity, ArrayList list, FenmeNiaRsp rsp) {
        EnglishWordPronunciation fayin = rsp.getFayin();
        if (fayin != null) {
            // The pronunciation row has type 2, and the word is copied onto the pronunciation
            // object because playPronunciation reads it from there.
            PageItem item = new PageItem(rsp.getWord(), null, 2);
            fayin.setWord(rsp.getWord());
            item.tag = fayin;
            list.add(item);
        }
        List<EnglishWordMeaning> meanings = rsp.getMeanings();
        int phraseIndex = 0;
        if (meanings != null) {
            int index = 0;
            for (EnglishWordMeaning meaning : meanings) {
                int number = index + 1;
                // A title row (type 1) precedes only the first meaning, so two meanings give the
                // title, then "1. …", then "2. …", each of type 3 with its sentence as the second
                // value.
                if (index == 0) {
                    list.add(new PageItem("\u91ca\u4e49&\u4f8b\u53e5", null, 1));
                }
                list.add(new PageItem(number + ". " + meaning.getMeaning(), meaning.getSentence(), 3));
                index = number;
            }
        }
        List<EnglishWordPhrases> phrases = rsp.getPhrases();
        if (phrases != null) {
            for (EnglishWordPhrases phrase : phrases) {
                int next = phraseIndex + 1;
                if (phraseIndex == 0) {
                    // The phrase title is checked only before the first phrase and is skipped when
                    // the list already ends in phrase rows (type 5), so appending to such a list
                    // does not repeat it.
                    PageItem last = (PageItem) CollectionUtils.lastOrNull(list);
                    if (last == null || last.type != 5) {
                        list.add(new PageItem("\u77ed\u8bed\u642d\u914d", null, 1));
                    }
                }
                list.add(new PageItem(phrase.getComb(), phrase.getComb_meaning(), 5));
                phraseIndex = next;
            }
        }
        EnglishWordSentence sentence = rsp.getSentence();
        if (sentence != null) {
            PageItem last = (PageItem) CollectionUtils.lastOrNull(list);
            // The same title check is applied to sentence rows (type 6): no title is added if the
            // list already ends with one.
            if (last == null || last.type != 6) {
                list.add(new PageItem("\u5355\u8bcd\u9020\u53e5", null, 1));
            }
            list.add(new PageItem(sentence.getEn_sentence(), sentence.getSentence_meaning(), 6));
        }
        EnglishWordExplain explain = rsp.getExplain();
        if (explain != null) {
            PageItem last = (PageItem) CollectionUtils.lastOrNull(list);
            // The same title check is applied to explanation rows (type 4), which carry only the
            // English text.
            if (last == null || last.type != 4) {
                list.add(new PageItem("\u82f1\u6587\u89e3\u91ca", null, 1));
            }
            list.add(new PageItem(explain.getDiscribe_in_en(), null, 4));
        }
    }

    // Shows the loaded items only if they belong to the page that is currently selected.
    public static final void onWordItemsLoaded(FenmeNiaActivity activity, int position, ArrayList list) {
        // Loads finish asynchronously, so a result for a page that is no longer current is not
        // shown.
        if (position == activity.getBinding().viewPager.getCurrentItem()) {
            ListAdapter adapter = (WordQueryAdapter) activity.wordAdapter.getValue();
            // ListAdapter ignores a resubmitted list that is the same instance, so a fresh copy
            // makes every submit diff. The task runs once the diff has been committed.
            ArrayList copy = new ArrayList<>(list);
            WordQueryTask task = new WordQueryTask(activity, list, 0);
            adapter.submitList(copy, task);
            // An empty result hides the options row and bottom line. The progress bar is always
            // hidden here.
            activity.setLoadingState(list.isEmpty(), false);
        }
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        ArrayList<String> params = getIntent().getStringArrayListExtra("PARAMS_LIST");
        if (params != null) {
            int index = 0;
            for (String s : params) {
                // Each word's PageInfo carries its index, which matches its pager position.
                paramItems.add(new PageInfo(s, index));
                index++;
            }
        }
        ((WordHeaderAdapter) pagerAdapter.getValue()).setItems(params);
        AppActivityFenmeNiaBinding binding = getBinding();
        // ViewPager2's first child is expected to be its inner RecyclerView. Padding it by 12dp
        // per side with clipToPadding off lets neighbouring pages show at the edges.
        View childAt = binding.viewPager.getChildAt(0);
        RecyclerView pagerRecyclerView;
        if (childAt instanceof RecyclerView) {
            pagerRecyclerView = (RecyclerView) childAt;
        } else {
            pagerRecyclerView = null;
        }
        if (pagerRecyclerView != null) {
            // padding 问题
            pagerRecyclerView.setClipToPadding(false);
            int padding = AppUtils.dpToPx(12.0F);
            pagerRecyclerView.setPadding(padding, 0, padding, 0);
        }
        ViewPager2 viewPager = binding.viewPager;
        // Keeps up to three pages on each side of the current one created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter((WordHeaderAdapter) pagerAdapter.getValue());

        RecyclerView rvContent = binding.rvContent;
        rvContent.setItemAnimator(null);
        rvContent.setAdapter((WordQueryAdapter) wordAdapter.getValue());
        binding.rvOptions.setAdapter((WordOptionAdapter) optionsAdapter.getValue());

        viewPager.registerOnPageChangeCallback(new androidx.viewpager2.adapter.d_2(this, 5));

        ((WordQueryAdapter) wordAdapter.getValue()).setPronunciationClickListener(new DispatchCallback(13, this, params));
    }

    public final ValueAnimator getLoadingAnimator() {
        return (ValueAnimator) loadingAnimator.getValue();
    }

    /**
     * A pronunciation row's player was tapped (DispatchCallback kind 13): the word is spoken with
     * the US voice (first player) or the GB voice (second player) while the tapped icon animates.
     */
    public final void playPronunciation(View view, Object item) {
        EnglishWordPronunciation pronunciation = (EnglishWordPronunciation) item;
        String word = pronunciation.getWord();
        // Nothing plays without a word. addWordItems sets the word when it builds the row.
        if (word == null || word.length() == 0) {
            return;
        }
        // Only the iv_player2 view chooses the GB voice style, and any other view uses the US
        // style.
        boolean british = view.getId() == R.id.iv_player2;
        contextRef = new WeakReference(view);
        // The animation and any running speech are stopped, and the old engine released, so only
        // one voice plays at a time.
        getLoadingAnimator().cancel();
        SpeechEngineImpl task = currentTask;
        if (task != null) {
            task.stop();
            task.releaseEngine();
        }
        org.json.JSONObject config = new org.json.JSONObject();
        try {
            // Audio goes to a TTS folder under the app cache directory, for example
            // "<cacheDir>/TTS".
            config.putOpt("CONFIG_RECORD_DIR_PATH_STRING", app.events.AppHost.instance.cacheDir() + java.io.File.separator + "TTS");
            config.putOpt("CONFIG_RECORD_VOICE_STYLE_STRING", british ? pronunciation.getVoice_style_gb() : pronunciation.getVoice_style_us());
        } catch (org.json.JSONException e) {
            // putOpt's checked JSONException is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        task = new SpeechEngineImpl(3, config);
        // The listener is attached before speak() so it receives events from the start.
        task.listeners.add(new app.fenmenia.WordSpeechListener(this));
        // The field is set before speaking so onStop and onDestroy can reach this engine.
        currentTask = task;
        task.speak(word);
    }

    /**
     * A query option was tapped (DispatchCallback kind 14, key "phrase", "explain" or "sentence"):
     * the current word is queried for it and the results are added to its page.
     */
    public final void queryOption(String key) {
        int position = getBinding().viewPager.getCurrentItem();
        // Returns quietly when the current position has no PageInfo, for example position 0 with
        // no words passed in.
        PageInfo page = (PageInfo) CollectionUtils.getOrNull(position, paramItems);
        if (page == null) {
            return;
        }
        // The dialog is shown before the coroutine starts and is passed to it along with the page
        // and key.
        android.app.Dialog dialog = app.paging.DialogToast.showToast(this);
        support.KotlinSupport.launch(com.melveren.org.chromium.base.AndroidUtils.getLifecycleScope(this), null, null,
                (scope, continuation) -> new app.fenmenia.WordQueryDialogUpdate(page, dialog, key, this).update((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * A header page was selected: shows that word's query result, loading it from the server the
     * first time the page is shown.
     */
    public final void onPageSelected(int position) {
        PageInfo page = (PageInfo) CollectionUtils.getOrNull(position, paramItems);
        if (page == null) {
            return;
        }
        // A positive sequence means the page was loaded before, so its stored entries are shown
        // without a new request. A value of 0 or less takes the loading path.
        if (page.sequence.get() > 0L) {
            onWordItemsLoaded(this, position, page.entries);
            return;
        }
        // Shows the progress bar. The options row stays visible because empty is false.
        setLoadingState(false, true);
        support.KotlinSupport.launch(com.melveren.org.chromium.base.AndroidUtils.getLifecycleScope(this), null, null,
                (scope, continuation) -> new WordQueryLoader(page, this).load((kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * empty controls the bottom line and the options row, and loading controls only the progress
     * bar, so (false, true) during a load shows all three.
     */
    public final void setLoadingState(boolean empty, boolean loading) {
        AppActivityFenmeNiaBinding binding = getBinding();
        boolean visible = !empty;
        binding.viewBottomLine.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.rvOptions.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The engine is released without stop(), and the field is then cleared so no later call
        // reaches a released engine.
        BaseSpeechController controller = currentTask;
        if (controller != null) {
            controller.releaseEngine();
        }
        currentTask = null;
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Speech and the icon animation end when the activity stops, and the engine is released
        // later, by the next playback or by onDestroy.
        getLoadingAnimator().cancel();
        SpeechEngineImpl task = currentTask;
        if (task != null) {
            task.stop();
        }
    }

    @Override
    public final void setupTopBar(TopBar topBar) {
        // The top bar gets the color_9be3ff background and a fixed title.
        int color = ResourceUtils.getColor(getResources(), R.color.color_9be3ff);
        topBar.getRootView().setBackgroundColor(color);
        topBar.getTitle_2().setText("单词查询");
    }
}
