/*
 * Subclass of AnalyticsHelper whose request and release both ignore the given ImageDrawable.
 */
package app.text.image;

import app.media.AnalyticsHelper;

public final class NoOpImageListener extends AnalyticsHelper {
    @Override
    public final void request(ImageDrawable imageDrawable) {
    }

    @Override
    public final void release(ImageDrawable imageDrawable) {
    }
}
