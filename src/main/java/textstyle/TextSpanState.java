/*
 * Holds the layout and style state for span-aware text. It keeps normal and pressed styles, the
 * span range, the text, a click listener, margins, a measure cache and a shared TextPaint. The
 * constructor pre-fills object pools for layout to reuse. setText stores the text only when it
 * differs, and treats null and empty as equal.
 */
package textstyle;

import support.SpanAction;

import android.text.TextPaint;
import android.view.View;

import java.util.ArrayList;

public final class TextSpanState {
    public final CharStyle normalStyle = new CharStyle();
    public final CharStyle pressedStyle = new CharStyle();
    public int spanType;
    public int spanStart;
    public int spanEnd;
    public float textSize;
    public String text;
    public View.OnClickListener clickListener;
    public int currentIndex = -1;
    public int gravity = 0;

    public int endIndex = -1;
    public final ArrayList lines = new ArrayList<>();
    public final SpanMeasure measureCache = new SpanMeasure();
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, so text drawn with this paint is antialiased.
     */
    public final TextPaint paint = new TextPaint(1);
    public final SpanPools spanPools = new SpanPools();

    public float leftMargin = -1,topMargin = -1,rightMargin = -1;

    public final androidx.appcompat.app.d_2 refreshAction = new androidx.appcompat.app.d_2(this,2);

    public long lastUpdateTime = 0;

    public TextSpanState() {
        new SpanAction(21);
        // pre-fill the pools: 48 measures and 16 runs
        spanPools.runPool = new ArrayList<>(16);
        spanPools.spanPool = new ArrayList<>(48);
        // One loop fills both pools: every pass adds a measure, and only the first 16 passes also
        // add a run.
        for (int i = 0; i < 48; i++) {
            spanPools.spanPool.add(new SpanMeasure());
            if (i < 16) {
                spanPools.runPool.add(new TextRun());
            }
        }
    }

    public final void setText(String text){
        // null and empty text count as the same
        if(text == null ? this.text == null || this.text.length() == 0
                : this.text == null ? text.length() == 0 : text.equals(this.text)) {
            // For example, replacing null with "" returns here and leaves the field null.
            return;
        }
        this.text = text;
    }
}
