/*
 * Runs the word input screen. Words start from the PARAMS_LIST extra and live in the words list
 * the adapter shows. editState ties the input field to one list position, so addWord either
 * replaces that word or appends, and removeWord keeps the position on the same word. Adapter,
 * touch helper and flags come from DictationInputAction kinds, each built lazily on first use.
 */
package com.selnetix.xiaoyu.dictation;

import android.os.Bundle;
import android.view.View;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.debug.DialogClickHandler;
import app.dialog.BindingListAdapter;
import app.support.RuntimeUtils;
import com.drametro.views.TopBar;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melveren.org.chromium.base.i_2;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.data.AiWordDescInfo;
import databinding.AppActivityDictationInputBinding;
import lazy.LazyValue;

/**
 * Word input screen of the word pick screen: the child types words one by one (enter, space or
 * the confirm button adds the word; a tapped word is put back into the input to be changed or
 * removed); done returns them as a start request (DictationInputAction, at most 50 words with
 * those already picked).
 */
public final class DictationInputActivity extends BaseBindingActivity<AppActivityDictationInputBinding> {
    public static final int DEFAULT_FLAG = 0;

    /** The typed words, in order (the list the adapter shows). */
    public final ArrayList<AiWordDescInfo> words = new ArrayList<>();
    /** The scene the words are for (PARAMS_ID). */
    public final LazyValue confirmAction = new LazyValue(new DictationInputAction(this, 3));
    /** Words added to a pick that is already started (PARAMS_IS_APPEND) can be reordered and removed in place. */
    public final LazyValue editable = new LazyValue(new DictationInputAction(this, 4));
    /**
     * Built on first use by DictationInputAction kind 6, which onViewReady triggers when it sets
     * the adapter.
     */
    public final LazyValue<BindingListAdapter> wordAdapter = new LazyValue<>(new DictationInputAction(this, 6));
    /**
     * Read only when editable is true, so kind 2 never runs otherwise.
     */
    public final LazyValue<ItemTouchSetup> touchSetup = new LazyValue<>(new DictationInputAction(this, 2));
    private final EditState editState = new EditState();

    public DictationInputActivity() {
        super(DictationInputInflater.INSTANCE);
    }

    /** The word being changed: its index, or -1 while a new word is typed. */
    public static final class EditState {
        /**
         * addWord replaces the word at this index when it is in range and appends otherwise;
         * endEdit resets it.
         */
        public int index = -1;
    }

    public final EditState getEditState() {
        return editState;
    }

    @Override
    public void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        Serializable preset = getIntent().getSerializableExtra("PARAMS_LIST");
        // A missing or non-list extra leaves words empty, and list entries that are not
        // AiWordDescInfo are skipped.
        if (preset instanceof List) {
            for (Object word : (List) preset) {
                if (word instanceof AiWordDescInfo) {
                    words.add((AiWordDescInfo) word);
                }
            }
        }
        AppActivityDictationInputBinding binding = getBinding();
        binding.rvWords.setLayoutManager(new FlexboxLayoutManager(this));
        binding.rvWords.setAdapter(wordAdapter.getValue());
        if ((Boolean) editable.getValue()) {
            touchSetup.getValue().itemTouchHelper.attachToRecyclerView(binding.rvWords);
        }
        binding.etInput.setOnKeyListener(new DictationKeyListener(binding, this, 1));
        ViewUtils.setOnClick(binding.btnConfirmInput, new DialogClickHandler(4, binding, this));
        ViewUtils.setOnClick(binding.btnRemoveInput, new DictationInputAction(this, 0));
        // Hidden until editWord shows it for a tapped word; endEdit hides it again.
        binding.btnRemoveInput.setVisibility(View.GONE);
        RuntimeUtils.launch(i_2.u(this), null, null, new ShowKeyboardDelayed(this, null), 3);
    }

    @Override
    public void setupTopBar(TopBar topBar) {
        super.setupTopBar(topBar);
        topBar.getRightText().setText("完成");
        ViewUtils.setOnClick(topBar.getRightText(), new DictationInputAction(this, 1));
    }

    /**
     * Adds the typed word, or puts it in place of the word being changed; empty input or a word
     * already in the list changes nothing but a message.
     */
    public final void addWord(String word) {
        // Only null and zero-length input is caught here; the text is otherwise checked as given.
        if (word == null || word.length() == 0) {
            AppUtils.showMessage("请输入有效内容");
            return;
        }
        int index = editState.index;
        for (int i = 0; i < words.size(); i++) {
            // The word under edit is skipped, so re-adding its own text is not a duplicate: with
            // 猫, 狗 and index 1, typing 狗 replaces 狗 with itself.
            if (i != index && RuntimeUtils.areEqual(words.get(i).getWord(), word)) {
                AppUtils.showMessage("词语/单词已存在");
                return;
            }
        }
        BindingListAdapter adapter = wordAdapter.getValue();
        if (index >= 0 && index < words.size()) {
            // The replacement has null extra fields, so a changed preset word loses any details it
            // carried.
            adapter.setItem(index, new AiWordDescInfo(word, null, null));
        } else {
            List added = new ArrayList();
            added.add(new AiWordDescInfo(word, null, null));
            adapter.addAll(added);
            getBinding().rvWords.scrollToPosition(words.size() - 1);
        }
        endEdit();
    }

    /** Puts the tapped word into the input to be changed (or removed with the remove button). */
    public final void editWord(int index) {
        // Out-of-range indexes are ignored, which leaves any current edit as it is.
        if (index < 0 || index >= words.size()) {
            return;
        }
        editState.index = index;
        AppActivityDictationInputBinding binding = getBinding();
        String word = words.get(index).getWord();
        binding.etInput.setText(word);
        binding.etInput.setSelection(word.length());
        binding.btnRemoveInput.setVisibility(View.VISIBLE);
    }

    public final void removeWord(int index) {
        if (index < 0 || index >= words.size()) {
            return;
        }
        // Compared before the removal, while the edited index still names the same word.
        boolean editing = index == editState.index;
        wordAdapter.getValue().removeItem(index, false);
        if (editing) {
            endEdit();
        } else if (editState.index > index) {
            // A removal before the edited word shifts it down. When editing index 3 and removing
            // index 1, the edit moves to index 2, so a later addWord replaces the same word.
            editState.index--;
        }
    }

    private void endEdit() {
        // With -1, the next addWord appends instead of replacing.
        editState.index = -1;
        AppActivityDictationInputBinding binding = getBinding();
        binding.etInput.setText(null);
        binding.btnRemoveInput.setVisibility(View.GONE);
    }
}
