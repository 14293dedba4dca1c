/*
 * Holds the Layout only weakly, so it can still be collected and the reference may then yield
 * null.
 */
package k5;

import android.text.Layout;

import java.lang.ref.WeakReference;

/** Span that remembers (weakly) the Layout its text is drawn in. */
public final class LayoutRefSpan {
    public final WeakReference<Layout> reference;

    public LayoutRefSpan(Layout layout) {
        this.reference = new WeakReference<>(layout);
    }
}
