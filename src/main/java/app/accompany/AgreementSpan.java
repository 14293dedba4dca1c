/*
 * A clickable text span with two behaviours chosen by kind, and both methods switch on it. Kind 0
 * casts the target to the accompany result activity and shows the dialog its delegate supplies.
 * Any other kind casts the target to an agreement part, opens the part's path in a web view and
 * paints the span in the part's color.
 */
package app.accompany;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyResultActivity;
import com.selnetix.xiaoyu.common.utils.Agreements$Part;

import app.common.AppUtils;
import dialog.ConfirmDialog;
import checks.RuntimeChecks;

public final class AgreementSpan extends ClickableSpan {
    public final int kind;
    public final Object target;

    /**
     * The target must match the kind: a result activity for 0, an agreement part for anything
     * else, or the cast in onClick or updateDrawState throws ClassCastException.
     */
    public AgreementSpan(Object obj, int i6) {
        this.kind = i6;
        this.target = obj;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View widget) {
        switch (this.kind) {
            case 0:
                AiHomeworkAccompanyResultActivity this$0 = (AiHomeworkAccompanyResultActivity) this.target;
                RuntimeChecks.checkNotNullParameter(widget, "widget");
                ((ConfirmDialog) this$0.infoBinding$delegate.getValue()).show();
                return;
            default:
                Agreements$Part this_apply = (Agreements$Part) this.target;
                RuntimeChecks.checkNotNullParameter(widget, "widget");
                Context context = widget.getContext();
                RuntimeChecks.checkNotNullExpressionValue(context, "getContext(...)");
                AppUtils.openInWebView(context, this_apply.path);
                return;
        }
    }

    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (this.kind) {
            // Neither branch calls super, so the default link color and underline are never
            // applied; kind 0 keeps the look of the surrounding text.
            case 0:
                RuntimeChecks.checkNotNullParameter(ds, "ds");
                break;
            default:
                RuntimeChecks.checkNotNullParameter(ds, "ds");
                ds.setColor(((Agreements$Part) this.target).color);
                break;
        }
    }
}
