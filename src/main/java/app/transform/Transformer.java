package app.transform;

import navigation.NavState;

import ocr.OcrItemClickListener;

public interface Transformer {
    /**
     * Derives a navigation state from base for the given click source; implementations may return
     * base unchanged.
     */
    NavState apply(NavState base, OcrItemClickListener source);
}
