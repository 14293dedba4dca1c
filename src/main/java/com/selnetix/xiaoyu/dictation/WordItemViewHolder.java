/*
 * Holds a WordItemBinding inflated for the parent without attaching, and shows a word with its
 * optional interpretation in a single text view, with the word part set in a special typeface.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.WordItemBinding;
import app.dialog.BindingViewHolder;
import app.practice.DisplayUtils;
import app.practice.PracticeTextSpan;

public class WordItemViewHolder extends BindingViewHolder {
    public WordItemViewHolder(ViewGroup viewGroup) {
        super(WordItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }
    
    public final void bindWord(final String word, final String interpretation) {
        SpannableString text;
        if (interpretation != null && interpretation.length() != 0) {
            // Two spaces separate the word and the interpretation. A null or empty interpretation
            // shows the word alone.
            text = new SpannableString(word + "  " + interpretation);
        }
        else {
            text = new SpannableString(word);
        }
        final Context context = this.itemView.getContext();
        final Typeface a2 = DisplayUtils.loadSongTypeface(context);
        if (a2 != null) {
            // only the word itself gets the typeface, not the interpretation
            text.setSpan(new PracticeTextSpan(a2), 0, word.length(), 33);
        }
        ((WordItemBinding)this.binding).tvWord.setText(text);
    }
}
