package app.dictation;

import android.view.ViewGroup;

import com.selnetix.xiaoyu.dictation.WordItemViewHolder;

/**
 * Reuses the word item holder unchanged for record rows.
 */
public final class DictationRecordRowHolder extends WordItemViewHolder
{
    public DictationRecordRowHolder(ViewGroup viewGroup)
    {
        super(viewGroup);
    }

    /** Shows a record's word and its meaning, as the word rows do (bindWord). */
    public final void bind(String word, String meaning)
    {
        bindWord(word, meaning);
    }
}
