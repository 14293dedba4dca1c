/*
 * Maps an action id to a lazily computed value or a click action for DictationInputActivity.
 * Values come from the activity's intent extras, its confirmAction and editable state, and its
 * words list. The fallback builds an editable or a read-only word adapter and wires
 * DictationInputItemListener into it. The confirm action returns the words to the caller, but
 * refuses when they push the total past 50, counting the list published under
 * key_select_dict_list.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ValueSupplier;
import collections.CollectionUtils;
import app.common.AppUtils;
import databinding.AppActivityDictationInputBinding;
import app.dialog.BindingListAdapter;
import app.events.AppHost;
import lang.Done;
import app.practice.PracticeTypes;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiWordDescInfo;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Click actions and lazily created values of {@link DictationInputActivity}, selected by actionId.
 */
public final class DictationInputAction implements ValueSupplier
{
    /**
     * Ids 0 to 5 have their own cases, and any other value builds the word adapter.
     */
    public final int actionId;
    public final DictationInputActivity activity;
    
    public DictationInputAction(final DictationInputActivity activity, final int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }
    
    @Override
    public final Object get() {
        final Done done = Done.INSTANCE;
        final int actionId = this.actionId;
        final DictationInputActivity activity = this.activity;
        switch (actionId) {
            default: {
                // The adapter type is fixed by editable's value at the moment this value is first
                // computed.
                final boolean editable = (Boolean)activity.editable.getValue();
                final ArrayList<AiWordDescInfo> words = activity.words;
                BindingListAdapter adapter;
                DictationInputItemListener clickListener;
                if (editable) {
                    final EditableWordAdapter editableWordAdapter = new EditableWordAdapter(true, words);
                    adapter = editableWordAdapter;
                    editableWordAdapter.setEditMode(true);
                    // Listener ids 0 and 1 remove and edit for the editable adapter, and ids 2 and
                    // 3 do the same for the read-only adapter.
                    editableWordAdapter.setItemRemoveListener(new DictationInputItemListener(activity, 0));
                    clickListener = new DictationInputItemListener(activity, 1);
                }
                else {
                    final WordListAdapter wordListAdapter = new WordListAdapter(words);
                    adapter = wordListAdapter;
                    wordListAdapter.setItemRemoveListener(new DictationInputItemListener(activity, 2));
                    clickListener = new DictationInputItemListener(activity, 3);
                }
                adapter.setItemClickListener(clickListener);
                return adapter;
            }
            case 5: {
                // Reports whether the selected confirm action counts as a unit practice, according
                // to PracticeTypes.
                return PracticeTypes.isUnitPractice((String)activity.confirmAction.getValue());
            }
            case 4: {
                // Defaults to false when the caller did not set PARAMS_IS_APPEND.
                return activity.getIntent().getBooleanExtra("PARAMS_IS_APPEND", false);
            }
            case 3: {
                final String stringExtra = activity.getIntent().getStringExtra("PARAMS_ID");
                String s;
                // A missing PARAMS_ID extra yields an empty string, so this value is never null.
                if ((s = stringExtra) == null) {
                    s = "";
                }
                return s;
            }
            case 2: {
                final RecyclerView rvWords = ((AppActivityDictationInputBinding)activity.getBinding()).rvWords;
                return new ItemTouchSetup(rvWords);
            }
            case 1: {
                final Intent intent = new Intent();
                final ArrayList<AiWordDescInfo> words = activity.words;
                intent.putExtra("PARAMS_LIST", words);
                // The PARAMS_LIST result is set first. It stays the result only when the cap check
                // below fails and the screen stays open.
                activity.setResult(-1, intent);
                // Anything under the key other than an ArrayList, including nothing at all, counts
                // as zero words already selected.
                final Object value = AppHost.providers.get("key_select_dict_list");
                ArrayList list;
                if (value instanceof ArrayList) {
                    list = (ArrayList)value;
                }
                else {
                    list = null;
                }
                int size;
                if (list != null) {
                    size = list.size();
                }
                else {
                    size = 0;
                }
                // at most 50 words together with the ones already selected
                if (words.size() + size > 50) {
                    // n is the room left. With 10 words published and 45 entered, 45 + 10 = 55 >
                    // 50, so the message offers 40.
                    final int n = 50 - size;
                    final StringBuilder sb = new StringBuilder();
                    sb.append("可添加");
                    sb.append(n);
                    sb.append("个单词,");
                    sb.append("当前单词太多了!");
                    AppUtils.showMessage(sb.toString());
                }
                else {
                    final Intent intent2 = new Intent();
                    final String s2 = (String)activity.confirmAction.getValue();
                    // Collects the plain word strings next to the full AiWordDescInfo list, and
                    // both go into the start request.
                    final int collectionSizeOrDefault = CollectionUtils.sizeOrDefault(words);
                    final ArrayList<String> list2 = new ArrayList<String>(collectionSizeOrDefault);
                    final Iterator<AiWordDescInfo> iterator = words.iterator();
                    while (iterator.hasNext()) {
                        list2.add(iterator.next().getWord());
                    }
                    intent2.putExtra("PARAMS_DATA", new AiPracticeStartReq(s2, null, null, null, null, null, list2, null, null, null, null, words, null, null, null, null, null, null, null, null, null, null, null, null, 16775102, null));
                    // This PARAMS_DATA result replaces the earlier PARAMS_LIST result before the
                    // screen closes.
                    activity.setResult(-1, intent2);
                    activity.finish();
                }
                return done;
            }
            case 0: {
                // Removes the word at the index held by the current edit state.
                activity.removeWord(activity.getEditState().index);
                return done;
            }
        }
    }
}
