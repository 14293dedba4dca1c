/*
 * Renders markdown into TextViews through a Markwon built in the constructor. The constructor
 * unwraps each listed wrapper to its real plugin and builds Markwon without the core plugin added
 * for it, so core behaviour comes only from a listed wrapper such as i5.c_2. Afterwards
 * buildRequest parses text into a Spanned, and load puts such a result into a view.
 */
package h5;

import android.text.Spanned;
import android.widget.TextView;

import app.context.AppContextHolder;

import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonPlugin;

import java.util.ArrayList;
import java.util.List;

/**
 * Obfuscated name of the Markwon instance the inlined builder (ServiceFactory case 11) makes: built
 * here with Markwon's own builder from the real plugins the listed ones stand for, in their order,
 * with the buffer type and the raw-input fallback given. It is the app's markdown renderer
 * (image.ImageLoader): buildRequest = toMarkdown, load = setParsedMarkdown.
 */
public final class c_2 extends image.ImageLoader {
    public final Markwon markwon;

    public c_2(TextView.BufferType bufferType, u6.b_2 parser, e_2 visitorFactory, List<?> plugins,
            boolean fallbackToRawInputWhenEmpty) {
        // Every element must be an a_2, or the cast throws ClassCastException. The list order is
        // kept.
        List<MarkwonPlugin> real = new ArrayList<>(plugins.size());
        for (Object plugin : plugins) {
            real.add(((a_2) plugin).plugin());
        }
        // Built with the application context from AppContextHolder, not with any view's context.
        this.markwon = Markwon.builderNoCore(AppContextHolder.context)
                .bufferType(bufferType)
                .usePlugins(real)
                .fallbackToRawInputWhenEmpty(fallbackToRawInputWhenEmpty)
                .build();
    }

    @Override
    public Spanned buildRequest(String markdown) {
        return this.markwon.toMarkdown(markdown);
    }

    @Override
    public void load(TextView textView, Spanned rendered) {
        // rendered should come from buildRequest on this same instance, because setParsedMarkdown
        // also runs the same plugins' set-text hooks on the view.
        this.markwon.setParsedMarkdown(textView, rendered);
    }
}
