/*
 * Extends the confirm dialog by creating an EditText in code after the parent constructor has
 * inflated the layout, then inserting it into that layout directly after the message view.
 */
package dialog;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.drametro.views.R$id;

/**
 * The centered confirm dialog with a text field (input) below the message; the caller shows or
 * hides the message and the field and reads the text on confirm.
 */
public class InputDialog extends ConfirmDialog {
    public final EditText input;

    public InputDialog(Context context) {
        super(context);
        EditText field = new EditText(context);
        field.setId(R$id.et_input);
        // 16 dp converted to pixels: at density 2.0 this is 32, which gives 32 px side margins and
        // 16 px above and below.
        int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, margin / 2, margin, margin / 2);
        ViewGroup root = (ViewGroup) contentRoot;
        // below the title and the message, above the button row
        root.addView(field, root.indexOfChild(message) + 1, params);
        this.input = field;
    }
}
