/*
 * Adds no behaviour of its own. The constructor passes text, height and mask unchanged to
 * HintItemAdapter, and the mask decides whether height or the default applies.
 */
package app.adapter;

import adapter.HintItemAdapter;

/**
 * A one-row adapter that closes a list with a centred line of text (for example "- 没有更多了 -"): HintItemAdapter
 * under the name the home, task and history lists use; they pass a default-argument mask (14) that leaves the row's
 * height to its default.
 */
public final class FooterAdapter extends HintItemAdapter {

    public FooterAdapter(String text, int height, int defaultMask) {
        super(text, height, defaultMask);
    }
}
