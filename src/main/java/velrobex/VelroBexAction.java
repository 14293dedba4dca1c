/*
 * One Function0 class serves several lazy initializers and click handlers of VelroBexBaseActivity,
 * chosen by the kind given at construction. Kinds 0 to 5 build and return a value, and kinds 6 to
 * 12 act on the activity and return Unit. A kind outside 0 to 12 does nothing and returns Unit.
 */
package velrobex;

import android.os.Handler;
import android.os.Looper;

import com.selnetix.xiaoyu.ai.base.VelroBexBaseActivity;

import dialog.ConfirmDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import preview.AiPreviewAnimatorHolder;
import preview.RecordingController;

/**
 * The lazies and clicks of VelroBexBaseActivity, by kind: 0 the view model, 1 the start reply the intent
 * carries (PARAMS_DATA, as VelroBexContainerActivity reads it), 2 the intro animation, 3 a main-thread
 * handler, 4 the camera controller, 5 the dialog; clicks: 6 close, 7 the finish button, 8 the bottom-right
 * button, 9 the bottom hint, 10 the error dialog's exit, 11 the exit dialog's continue, 12 its end.
 */
public final class VelroBexAction implements Function0<Object> {
    public final VelroBexBaseActivity activity;
    public final int kind;

    public VelroBexAction(VelroBexBaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        VelroBexBaseActivity a = this.activity;
        switch (kind) {
            case 0:
                return a.createViewModel();
            case 1:
                // getParcelableExtra returns null when the intent carries no PARAMS_DATA, so this
                // lazy value can be null.
                return a.getIntent().getParcelableExtra("PARAMS_DATA");
            case 2:
                return new AiPreviewAnimatorHolder();
            case 3:
                // The handler is bound to the main looper, so posted work runs on the UI thread
                // whichever thread built it.
                return new Handler(Looper.getMainLooper());
            case 4:
                return new RecordingController();
            case 5:
                return new ConfirmDialog(a);
            case 6:
                a.exitPractice();
                break;
            // The practice data is reloaded from the start reply only when the session is finished
            // and that reply exists. Every other case exits, including a finished session with no
            // reply.
            case 7:
                // The finished session's button opens what the scene shows next (its result).
                if (AiStateHelper.isFinished(a.getViewModel()) && a.getPracticeStartRsp() != null) {
                    a.loadPracticeData(a.getPracticeStartRsp());
                } else {
                    a.exitPractice();
                }
                break;
            case 8:
                // No state is checked here before proceed runs.
                a.getViewModel().proceed();
                break;
            case 9:
                // Passes the current start reply, which may be null, and the current status read
                // as a Number; a null status throws.
                a.handleStatusAction(a.getPracticeStartRsp(), ((Number) a.getViewModel().status.getValue()).intValue());
                break;
            case 10:
                // Dismissing before finish keeps the dialog window from outliving the finishing
                // activity. Kinds 10 and 12 act the same.
                a.getDialog().dismiss();
                a.finish();
                break;
            case 11:
                a.getDialog().dismiss();
                // Continue dismisses the dialog and resumes the view model without finishing.
                a.getViewModel().resume();
                break;
            case 12:
                a.getDialog().dismiss();
                a.finish();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
