/*
 * Turns a click on the novice guide screen into its action. The kind fixed at construction picks
 * one of three actions: close the screen, run the guide start as a coroutine, or go home. get()
 * runs the action and returns Unit, so it fits a Kotlin value callback.
 */
package guide;

import android.content.Intent;

import app.callback.ValueSupplier;
import app.practice3.NoviceGuideStartKt;

import com.melveren.org.chromium.base.i_2;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.newbie.NoviceGuideActivity;

import kotlin.Unit;

import support.KotlinSupport;

/**
 * Clicks of the novice guide screen: 0 (the close icon) closes it, 1 starts the guide
 * (app.practice3 noviceGuideStart: init the AI chat user, ask for camera and microphone, open the
 * guide), 2 goes to the home screen.
 */
public final class GuideClickAction implements ValueSupplier {
    public final NoviceGuideActivity activity;
    public final int kind;

    public GuideClickAction(NoviceGuideActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object get() {
        NoviceGuideActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Runs noviceGuideStart as a coroutine in the scope that i_2.u returns for the
                // activity, so the click handler returns at once.
                KotlinSupport.launch(i_2.u(activity), null, null,
                        (scope, c) -> NoviceGuideStartKt.noviceGuideStart(activity, (kotlin.coroutines.Continuation) c), 3);
                break;
            // Any kind other than 0 or 1 goes home. Calling finish after startActivity removes the
            // guide screen from the back stack.
            default:
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
