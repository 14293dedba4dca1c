package widget;

import android.text.SpannableStringBuilder;

/**
 * A text whose parts open their pages when tapped (the agreement links of the login screens).
 */
public interface StrictLinkClickListener {

    /** The text with its link spans. */
    SpannableStringBuilder buildSpannable();
}
