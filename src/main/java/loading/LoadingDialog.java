/*
 * Builds its view once in the constructor from the progress layout, keeps the root, spinner and
 * prompt views, and blocks back and outside-touch cancel. setMessage updates the prompt text and
 * its visibility together.
 */
package loading;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.S_2;

import com.drametro.views.R$id;
import com.drametro.views.R$layout;
import com.drametro.views.R$style;

import toast.ToastHandle;

/** Small non-cancelable progress dialog with an optional prompt text under the spinner. */
public class LoadingDialog extends S_2 implements ToastHandle {
    public final View contentRoot;
    public final View loadView;
    public final TextView messageView;

    public LoadingDialog(Context context) {
        super(context, R$style.CustomDialog);
        // Inflated with a null parent; the view becomes the dialog content through setContentView
        // below.
        this.contentRoot = LayoutInflater.from(context).inflate(R$layout.views_dialog_progress_loding, null, false);
        this.loadView = contentRoot.findViewById(R$id.loadView);
        this.messageView = contentRoot.findViewById(R$id.tvLoadingPrompt_lib);
        setContentView(contentRoot);
        // Neither back nor outside taps close it; only dismiss does, so callers must dismiss it
        // when their work ends.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Sets the prompt; an empty one is hidden. */
    public void setMessage(CharSequence text) {
        messageView.setText(text);
        // For example, setMessage("") hides the prompt and setMessage("Saving") shows it.
        messageView.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
