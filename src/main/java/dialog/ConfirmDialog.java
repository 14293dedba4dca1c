/*
 * Inflates the dialog layout once in the constructor, finds its title, message, buttons and
 * divider, exposes them as final fields and getters, and installs the layout as the dialog's
 * content. applyWindowStyle runs the base window styling first and then sets the width and height.
 * contentRoot is kept after inflation, so subclasses can add views to it.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import base.BaseBottomSheetDialog;

import com.drametro.views.R$id;
import com.drametro.views.R$layout;

/**
 * Centered dialog with a title, a message and cancel / confirm buttons split by a line; both
 * buttons dismiss it until the caller sets its own click handling.
 */
public class ConfirmDialog extends BaseBottomSheetDialog {
    public final View contentRoot;
    public final TextView title;
    public final TextView message;
    public final TextView cancel;
    public final TextView confirm;
    public final View viewLine;

    // The same views under the other names callers use.
    public final TextView titleView;
    public final TextView titleText;
    public final TextView messageView;
    public final TextView messageText;
    public final TextView contentText;
    public final TextView contentView;
    public final TextView content;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public ConfirmDialog(Context context) {
        super(context);
        // Inflated without a parent, so the root's layout_width and layout_height are not turned
        // into layout params here.
        this.contentRoot = LayoutInflater.from(context).inflate(R$layout.views_dialog_ios_style, null, false);
        this.title = contentRoot.findViewById(R$id.tv_title);
        this.message = contentRoot.findViewById(R$id.tv_message);
        this.cancel = contentRoot.findViewById(R$id.btn_cancel);
        this.confirm = contentRoot.findViewById(R$id.btn_confirm);
        this.viewLine = contentRoot.findViewById(R$id.view_line);
        // The aliases hold the same view objects, not copies, so setting text or listeners through
        // any alias changes what the dialog shows.
        this.titleView = title;
        this.titleText = title;
        this.messageView = message;
        this.messageText = message;
        this.contentText = message;
        this.contentView = message;
        this.content = message;
        this.cancelButton = cancel;
        this.confirmButton = confirm;
        setContentView(contentRoot);
        // The default handlers only dismiss. A caller that sets its own listener replaces this
        // one, so it must call dismiss itself if the dialog should close.
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> dismiss());
    }

    @Override
    public void applyWindowStyle(Window window) {
        super.applyWindowStyle(window);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // 80% of the screen width, centered.
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8f);
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getMessage() {
        return message;
    }

    public TextView getCancel() {
        return cancel;
    }

    public TextView getConfirm() {
        return confirm;
    }

    public View getViewLine() {
        return viewLine;
    }
}
