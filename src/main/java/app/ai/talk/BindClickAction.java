/*
 * Supplier of click actions for the talk screen's control bar. Each instance captures the bind
 * manager, a binding and a kind. get resolves the kind to one view of that binding at call time
 * and routes it to the manager's single onControlClick handler. That handler can then tell
 * controls apart by view identity alone. The binding field is final, so an instance always acts on
 * the binding it was built with, never on one the manager creates later.
 */
package app.ai.talk;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.VelroBexBinding;

import app.callback.ValueSupplier;
import checks.NullChecks;
import kotlin.Unit;

import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexButtonManager;
import com.selnetix.xiaoyu.ai.view.AiBottomHintView;

/**
 * Maps a kind to one control: 0 tip, 1 skip, 2 finish, 3 middle, 4 retry, 5 bottom hint, 6 close,
 * 7 bgm, 8 record, 9 history. Any other value means pause. The chosen view is forwarded to
 * onControlClick.
 */
public final class BindClickAction implements ValueSupplier {
    /**
     * Selects the control; only 0 through 9 name specific buttons.
     */
    public final int kind;
    public final VelroBexBindManager bindManager;
    /**
     * Buttons are read from this captured binding on every call, not from whatever binding the
     * manager holds at that moment.
     */
    public final VelroBexBinding binding;

    /**
     * Nothing is checked here; a null manager or binding is caught only when get runs, by the
     * parameter checks at the top of each case.
     */
    public BindClickAction(VelroBexBindManager velroBexBindManager, VelroBexBinding velroBexBinding, int i) {
        this.kind = i;
        this.bindManager = velroBexBindManager;
        this.binding = velroBexBinding;
    }

    @Override
    public final Object get() {
        // Every branch returns this same Unit, so callers always get a non-null result whatever
        // the kind.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        VelroBexBinding velroBexBinding = this.binding;
        // Assigning the bind manager to an VelroBexButtonManager local compiles only because
        // VelroBexBindManager is one.
        VelroBexButtonManager velroBexButtonManager = this.bindManager;
        // Kind numbers are positional, so renumbering a case changes what every existing creator
        // triggers. Negative and out-of-range kinds fall to pause.
        switch (i) {
            case 0:
                // These checks throw a named exception if the captured manager or binding is null,
                // before any button field is read. Each case repeats them, so the failure looks
                // the same for every kind.
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatImageView btnTip = velroBexBinding.btnTip;
                // The expression check throws if the binding's tip field is null, so
                // onControlClick never receives null.
                NullChecks.checkNotNullExpressionValue(btnTip, "btnTip");
                // onControlClick receives the view itself, not the kind.
                velroBexButtonManager.onControlClick(btnTip);
                return unit;
            case 1:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatImageView btnSkip = velroBexBinding.btnSkip;
                NullChecks.checkNotNullExpressionValue(btnSkip, "btnSkip");
                velroBexButtonManager.onControlClick(btnSkip);
                return unit;
            case 2:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                // Finish, middle and retry are text buttons, while the other controls are image
                // buttons; onControlClick accepts them all as plain views.
                AppCompatTextView btnFinish = velroBexBinding.btnFinish;
                NullChecks.checkNotNullExpressionValue(btnFinish, "btnFinish");
                velroBexButtonManager.onControlClick(btnFinish);
                return unit;
            case 3:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatTextView btnMiddle = velroBexBinding.btnMiddle;
                NullChecks.checkNotNullExpressionValue(btnMiddle, "btnMiddle");
                velroBexButtonManager.onControlClick(btnMiddle);
                return unit;
            case 4:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatTextView btnRetry = velroBexBinding.btnRetry;
                NullChecks.checkNotNullExpressionValue(btnRetry, "btnRetry");
                velroBexButtonManager.onControlClick(btnRetry);
                return unit;
            case 5:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                // The bottom hint is an AiBottomHintView, not a button, yet it goes through the
                // same click path.
                AiBottomHintView tvBottomHint = velroBexBinding.tvBottomHint;
                NullChecks.checkNotNullExpressionValue(tvBottomHint, "tvBottomHint");
                velroBexButtonManager.onControlClick(tvBottomHint);
                return unit;
            case 6:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                // Close goes through onControlClick like every other control; no finish or host
                // call is made from here.
                AppCompatImageView btnClose = velroBexBinding.btnClose;
                NullChecks.checkNotNullExpressionValue(btnClose, "btnClose");
                velroBexButtonManager.onControlClick(btnClose);
                return unit;
            case 7:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatImageView btnBgm = velroBexBinding.btnBgm;
                // Cases differ only in which binding field is read, so a new control needs a new
                // case number below the default and a matching field on the binding.
                NullChecks.checkNotNullExpressionValue(btnBgm, "btnBgm");
                velroBexButtonManager.onControlClick(btnBgm);
                return unit;
            case 8:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatImageView btnRecord = velroBexBinding.btnRecord;
                NullChecks.checkNotNullExpressionValue(btnRecord, "btnRecord");
                velroBexButtonManager.onControlClick(btnRecord);
                return unit;
            case 9:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatImageView btnHistory = velroBexBinding.btnHistory;
                NullChecks.checkNotNullExpressionValue(btnHistory, "btnHistory");
                velroBexButtonManager.onControlClick(btnHistory);
                return unit;
            // Pause is the catch-all, so a mistyped kind silently acts as a pause press.
            default:
                NullChecks.checkNotNullParameter(velroBexButtonManager, "this$0");
                NullChecks.checkNotNullParameter(velroBexBinding, "$this_run");
                AppCompatImageView btnPause = velroBexBinding.btnPause;
                NullChecks.checkNotNullExpressionValue(btnPause, "btnPause");
                velroBexButtonManager.onControlClick(btnPause);
                return unit;
        }
    }
}
