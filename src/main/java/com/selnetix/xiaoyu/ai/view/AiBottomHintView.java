/*
 * Renders a source text as spans. The prefix covered by the recognised text gets the
 * primary-colour and blur spans of a HighlightStyle, built on first use through
 * SynchronizedLazyImpl, and the rest gets the white span. setMatchSource stores the source and
 * redraws with nothing matched. updateText recomputes the covered prefix from the start on every
 * call, so partial or repeated recognition results can arrive in any order.
 */
package com.selnetix.xiaoyu.ai.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.accompany.SwitchAction;

import lazy.SynchronizedLazyImpl;

import overlay.HighlightStyle;

/**
 * Bottom hint line of the practice screen. Besides a plain hint it can show a text to read out
 * (the match source) and highlight the part of it that the user has already read.
 */
public final class AiBottomHintView extends AppCompatTextView {
    /** Hint text colour used when no match source is shown. */
    public static final int DEFAULT_HINT = 0xB3FFFFFF;

    private final SynchronizedLazyImpl styleLazy = new SynchronizedLazyImpl(new SwitchAction(this, 17));
    private String matchSource;

    public AiBottomHintView(Context context) {
        this(context, null);
    }

    public AiBottomHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until a match source is set, the text shows in the default hint colour; the spans set in
        // updateText colour the matched and unmatched parts over it.
        setTextColor(DEFAULT_HINT);
    }

    /**
     * Shows the given text to be read; null leaves match mode and keeps the current hint text.
     */
    public void setMatchSource(String source) {
        this.matchSource = source;
        if (source != null) {
            // Redraws at once with nothing matched, so the whole source shows in the white span.
            updateText(null);
        }
    }

    /**
     * Highlights the leading part of the match source that the recognised text covers. Characters
     * are compared in order and punctuation or spaces in the source are stepped over.
     */
    public void updateText(String recognized) {
        String source = this.matchSource;
        if (source == null) {
            return;
        }
        int matched = 0;
        if (recognized != null) {
            int r = 0;
            // Greedy scan: the source index moves only on a match or over punctuation and spaces,
            // while every recognised character is consumed, matched or not. Comparison is
            // case-sensitive. For source "Hi, Bob" and recognised "HiBo", the comma and space are
            // stepped over and matched ends at 6, so "Hi, Bo" is highlighted.
            while (matched < source.length() && r < recognized.length()) {
                char s = source.charAt(matched);
                if (!Character.isLetterOrDigit(s)) {
                    matched++;
                } else if (s == recognized.charAt(r)) {
                    matched++;
                    r++;
                } else {
                    r++;
                }
            }
        }
        HighlightStyle style = (HighlightStyle) styleLazy.getValue();
        SpannableStringBuilder text = new SpannableStringBuilder(source);
        // Spans are set only for non-empty ranges: nothing matched leaves out the primary and blur
        // spans, and a full match leaves out the white span.
        if (matched > 0) {
            text.setSpan(style.primaryColorSpan, 0, matched, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setSpan(style.blurSpan, 0, matched, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (matched < source.length()) {
            text.setSpan(style.whiteColorSpan, matched, source.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(text);
    }
}
