/*
 * Immutable record built once per photo: the three values are set in the constructor and never
 * reassigned. rectList is the same list the caller passed in.
 */
package app.composition;

import java.util.List;

/**
 * One photo of a composition being corrected: its image (a url or local path), the tick shown when
 * the photo has no marked rectangles (0 for none) and the OCR rectangles marked on it.
 */
public final class CorrectPhotoItem {
    public final String photoUrl;
    public final int tickResId;
    public final List rectList;

    public CorrectPhotoItem(String photoUrl, int tickResId, List rectList) {
        this.photoUrl = photoUrl;
        this.tickResId = tickResId;
        this.rectList = rectList;
    }
}
