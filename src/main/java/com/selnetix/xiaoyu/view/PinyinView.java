/*
 * Sets the text to 32 sp on a single line in code, after the layout attributes are applied, so
 * these values win over any size or line settings in XML.
 */
package com.selnetix.xiaoyu.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the pinyin of the word being practised (dictation, agent input) in the practice screen's
 * middle hint area, in large single-line text.
 */
public class PinyinView extends AppCompatTextView {
    public PinyinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 32.0F);
        setSingleLine(true);
    }
}
