/*
 * Plugin wrapper as the app's markdown builder sees it. plugin() yields the real Markwon plugin
 * that h5.c_2 hands to Markwon. The five configure hooks do nothing by default, so implementers
 * only supply plugin().
 */
package h5;

import io.noties.markwon.MarkwonPlugin;

/**
 * Obfuscated name of a Markwon plugin as the app's inlined builder (ServiceFactory case 11) sees it:
 * e/g/d/h/f are its configure steps on the builder objects (parser, theme, configuration, visitor,
 * spans). Here each names the real Markwon plugin it stands for ({@link #plugin()}); the real
 * Markwon builder runs that plugin's configure steps, so these are no-ops.
 */
public interface a_2 {

    /** The real Markwon plugin. */
    MarkwonPlugin plugin();

    default void e(L.f_2 parserBuilder) {
    }

    default void g(i5.f_2 themeBuilder) {
    }

    default void d(b_2 configurationBuilder) {
    }

    default void h(e_2 visitorBuilder) {
    }

    default void f(androidx.lifecycle.D_2 spansBuilder) {
    }
}
