/*
 * Turns an action id into either a lazily built object (adapters, a drag helper) or a side effect
 * on EnglishWordPracticeConfirmActivity. get() reads the activity's view model (words, editing
 * state, two toggles) and its binding. It wires ConfirmActivityItemListener and
 * ConfirmWordRemoveListener into the adapters it builds. Before other screens are launched for a
 * result, the word list is published in AppHost.providers under key_select_dict_list. Starting a
 * practice is capped at 50 words.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ValueSupplier;
import app.common.AppUtils;
import databinding.AppActivityEnglishWordPracticeConfirmBinding;
import app.dialog.SelectableListAdapter;
import app.events.AppHost;
import flows.StateHolder;
import lang.Done;
import app.practice.EnglishAiExplanationPractice;
import app.practice.EnglishDictationPractice;
import app.practice.EnglishGuessWordPractice;
import app.practice.EnglishReadPractice;
import app.practice.EnglishTranslationChPractice;
import app.practice.FenmeNiaPractice;
import practice.EnglishWordSpeakPractice;
import app.practice.EnglishWritePractice;
import collections.ListUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selnetix.xiaoyu.R$mipmap;

import java.util.ArrayList;

/**
 * Click actions and lazily created values of {@link EnglishWordPracticeConfirmActivity}, selected by actionId.
 */
public final class ConfirmActivityAction implements ValueSupplier
{
    /**
     * Chooses the branch of get(): ids 0 to 11 have their own cases, and any other value builds
     * the practice-type adapter.
     */
    public final int actionId;
    public final EnglishWordPracticeConfirmActivity activity;
    
    public ConfirmActivityAction(final EnglishWordPracticeConfirmActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final Object get() {
        // Every side-effect branch returns this shared Done instance, so the supplier always
        // yields a non-null object.
        final Done done = Done.INSTANCE;
        final int actionId = this.actionId;
        final EnglishWordPracticeConfirmActivity activity = this.activity;
        switch (actionId) {
            default: {
                // Fallback branch that builds the practice-type list. A tap goes to
                // ConfirmActivityItemListener action 0, which passes the tapped DictationTypeInfo
                // to navigateToConfirm.
                final SelectableListAdapter typeAdapter = new DictationItemAdapter();
                typeAdapter.setItemClickListener(new ConfirmActivityItemListener(activity, 0));
                // Each entry pairs a practice key with a title, a category tag, a description and
                // an icon. The two study entries (查一查 and AI讲解) have no description text.
                final DictationTypeInfo queryInfo = new DictationTypeInfo(FenmeNiaPractice.INSTANCE.key, "查一查", "学习", "", R$mipmap.app_icon_search_dict);
                final DictationTypeInfo explanationInfo = new DictationTypeInfo(EnglishAiExplanationPractice.AI_EXPLANATION.key, "AI讲解", "学习", "", R$mipmap.app_icon_ai_explanation);
                final DictationTypeInfo translationInfo = new DictationTypeInfo(EnglishTranslationChPractice.INSTANCE.key, "听词说中文", "理解", "听英文发音，说出中文含义", R$mipmap.app_icon_listen_dict_speak_word);
                final DictationTypeInfo dictationInfo = new DictationTypeInfo(EnglishDictationPractice.ENGLISH_DICTATION.key, "听写单词", "拼写", "听英语发音，拼写出单词", R$mipmap.app_icon_listen_write_dict);
                final DictationTypeInfo readInfo = new DictationTypeInfo(EnglishReadPractice.INSTANCE.key, "读出单词", "发音", "根据英文，读出单词的发音", R$mipmap.app_icon_read_dict);
                final DictationTypeInfo speakInfo = new DictationTypeInfo(EnglishWordSpeakPractice.INSTANCE.key, "听中文说词", "记忆", "听中文含义，说出对应的单词", R$mipmap.app_icon_listen_word_speak_dict);
                final DictationTypeInfo writeInfo = new DictationTypeInfo(EnglishWritePractice.INSTANCE.key, "默写单词", "记忆&拼写", "听中文含义，默写单词", R$mipmap.app_icon_write);
                // List order is display order: the two study tools come first, then the six
                // practice modes, ending with word guessing.
                typeAdapter.setItems(ListUtils.listOf(new DictationTypeInfo[]{queryInfo, explanationInfo, translationInfo, dictationInfo, readInfo, speakInfo, writeInfo,
                        new DictationTypeInfo(EnglishGuessWordPractice.ENGLISH_GUESS_WORD.key, "猜出单词", "听力&理解", "听英文描述，猜出对应单词", R$mipmap.app_icon_guess_dict)}));
                return typeAdapter;
            }
            case 11: {
                // This adapter has one entry, because hasItem is set. Its listener id 1 falls into
                // ConfirmActivityItemListener's fallback, which opens the word picker.
                final DictationSingleItemAdapter dictationSingleItemAdapter = new DictationSingleItemAdapter(AddDictInflater.INSTANCE);
                dictationSingleItemAdapter.hasItem = true;
                dictationSingleItemAdapter.setOnItemClickListener(new ConfirmActivityItemListener(activity, 1));
                return dictationSingleItemAdapter;
            }
            case 10: {
                // The adapter is given the view model's words list, which is the same list that
                // ConfirmWordRemoveListener later removes from by position.
                final ArrayList s = activity.getViewModel().words;
                final EditableWordAdapter editableWordAdapter = new EditableWordAdapter(true, s);
                editableWordAdapter.setEditMode(true);
                // A click (action 0) toggles selection and may enter editing. A remove (action 1)
                // deletes the word unless it is the last one.
                editableWordAdapter.setItemClickListener(new ConfirmWordRemoveListener(editableWordAdapter, activity, 0));
                editableWordAdapter.setItemRemoveListener(new ConfirmWordRemoveListener(editableWordAdapter, activity, 1));
                return editableWordAdapter;
            }
            case 9: {
                // Drag support is attached to the binding's rvWords, so the binding must already
                // exist when this value is first requested.
                final RecyclerView rvWords = ((AppActivityEnglishWordPracticeConfirmBinding)activity.getBinding()).rvWords;
                return new ItemTouchSetup(rvWords);
            }
            case 8: {
                // This only runs when there is a bottom sheet. The confirm layout is hidden if it
                // is visible (0 is View.VISIBLE), and then the practice-type sheet is collapsed.
                if (activity.getHasBottomSheet()) {
                    final View layoutConfirm = ((AppActivityEnglishWordPracticeConfirmBinding)activity.getBinding()).layoutConfirm;
                    if (layoutConfirm.getVisibility() == 0) {
                        activity.hideConfirmLayout();
                    }
                    final ViewGroup.LayoutParams layoutParams = ((AppActivityEnglishWordPracticeConfirmBinding)activity.getBinding()).layoutStartType.getLayoutParams();
                    // The behavior comes from layoutStartType's CoordinatorLayout params. If the
                    // view is not in a CoordinatorLayout, or its behavior is not a
                    // BottomSheetBehavior, nothing is collapsed.
                    BottomSheetBehavior from = null;
                    if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
                        final CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams)layoutParams).getBehavior();
                        if (behavior instanceof BottomSheetBehavior) {
                            from = (BottomSheetBehavior)behavior;
                        }
                    }
                    if (from != null) {
                        // 4 is BottomSheetBehavior.STATE_COLLAPSED.
                        from.setState(4);
                    }
                }
                return done;
            }
            case 7: {
                // The current words are published before the history screen launches.
                // DictationInputAction reads the same key to count existing words against the
                // 50-word cap.
                AppHost.providers.put("key_select_dict_list", activity.getViewModel().words);
                final Intent e = EnglishDictationHistoryActivity.DEFAULT_ARGS.newIntent(activity, "");
                activity.resultLauncher.launch(e);
                return done;
            }
            case 6: {
                activity.hideConfirmLayout();
                return done;
            }
            case 5: {
                // Leaves edit mode if it is active and otherwise does nothing.
                if ((Boolean)activity.getViewModel().editing.getValue()) {
                    activity.getViewModel().exitEditing();
                }
                return done;
            }
            case 4: {
                // Back handling: a press in edit mode only leaves edit mode, and only a press
                // outside edit mode closes the screen.
                if ((Boolean)activity.getViewModel().editing.getValue()) {
                    activity.getViewModel().exitEditing();
                }
                else {
                    activity.finish();
                }
                return done;
            }
            case 3: {
                activity.showCreateTaskDialog();
                return done;
            }
            case 2: {
                // The cap is inclusive. With 50 words the practice starts; with 51 the "too many
                // words" message shows and nothing starts.
                if (activity.getViewModel().words.size() > 50) {
                    AppUtils.showMessage("可添加50个单词,当前单词太多了");
                }
                else {
                    activity.startPracticeThrottled();
                    // The confirm layout is hidden only after the start call, and only on the path
                    // that actually starts.
                    activity.hideConfirmLayout();
                }
                return done;
            }
            case 1: {
                final StateHolder m = activity.getViewModel().secondToggle;
                // Flips the Boolean flag. firstToggle and secondToggle are flipped independently
                // by actions 0 and 1.
                m.setValue(!(Boolean)m.getValue());
                return done;
            }
            case 0: {
                final StateHolder h = activity.getViewModel().firstToggle;
                h.setValue(!(Boolean)h.getValue());
                return done;
            }
        }
    }
}
