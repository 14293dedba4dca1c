/*
 * Delegates straight to Logger2, so the result and any failure behaviour are Logger2's.
 */
package clipboard;

import android.content.Context;

import app.crop.util.Logger2;

/**
 * Copies text to the system clipboard (true when copied), as Logger2.copyToClipboard does.
 */
public final class ClipboardUtils {
    private ClipboardUtils() {
    }

    public static boolean copyToClipboard(Context context, String text) {
        return Logger2.copyToClipboard(context, text);
    }
}
