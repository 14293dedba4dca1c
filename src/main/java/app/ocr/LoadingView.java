/*
 * A ProgressBar whose setLoading hides it with GONE rather than INVISIBLE, so hiding it also frees
 * its layout space.
 */
package app.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

/** The OCR screens' loading indicator: setLoading shows it while a scan runs and hides it after. */
public final class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
