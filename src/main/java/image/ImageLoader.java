/*
 * Renders markdown to spans through the two abstract steps, so subclasses supply parsing and
 * display while the helpers decide what needs rendering.
 */
package image;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.widget.TextView;

/**
 * The app's markdown renderer (a Markwon instance built with the app's plugins): buildRequest
 * parses and renders markdown to spans, load puts rendered spans into a text view.
 */
public abstract class ImageLoader {

    /** Parses and renders the markdown. */
    public abstract Spanned buildRequest(String markdown);

    /** Shows rendered markdown in the text view, letting the plugins finish their spans. */
    public abstract void load(TextView textView, Spanned rendered);

    public SpannableStringBuilder render(String markdown) {
        // Copies the rendered spans into a new mutable builder the caller may edit.
        return new SpannableStringBuilder(buildRequest(markdown));
    }

    /** Shows the text: already rendered spans as they are, plain markdown rendered first. */
    public void render(TextView textView, CharSequence text) {
        // Text that already carries spans skips parsing; null becomes empty markdown.
        load(textView, text instanceof Spanned ? (Spanned) text : buildRequest(text == null ? "" : text.toString()));
    }
}
