/*
 * Has a single method, so Java and Kotlin lambdas can implement it.
 */
package fonts;

import android.graphics.Typeface;

/**
 * Receives a font once it has been loaded.
 */
public interface FontListener {
    void onFontRetrieved(Typeface typeface);
}
