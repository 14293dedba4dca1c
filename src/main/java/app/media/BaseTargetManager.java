/*
 * Subclasses supply both halves; clearTarget ends what loadTarget started for the same drawable.
 */
package app.media;

import app.image.drawable.LoadingDrawable;

/**
 * Starts and cancels the image loads behind loading drawables (one load per drawable).
 */
public abstract class BaseTargetManager {
    public abstract void loadTarget(LoadingDrawable drawable);

    public abstract void clearTarget(LoadingDrawable drawable);
}
