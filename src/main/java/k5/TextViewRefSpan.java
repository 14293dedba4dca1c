/*
 * Holds the TextView weakly, so the span never keeps the view alive; read the reference and expect
 * null.
 */
package k5;

import android.widget.TextView;

import java.lang.ref.WeakReference;

/** Span that remembers (weakly) the TextView showing its text. */
public final class TextViewRefSpan {
    public final WeakReference<TextView> reference;

    public TextViewRefSpan(TextView textView) {
        this.reference = new WeakReference<>(textView);
    }
}
