/*
 * Zero-argument action bound to a practice confirm screen; invoking it calls the screen's
 * throttled start and returns Unit for Kotlin callers.
 */
package actions;

import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A confirm screen's click action by kind; kind 23, the start button, starts the practice (throttled). */
public final class ClickHandler implements Function0<Unit> {
    /**
     * Held strongly, so the screen stays reachable for as long as the handler does.
     */
    public final BasePracticeConfirmActivity<?> screen;
    public final int kind;

    public ClickHandler(BasePracticeConfirmActivity<?> screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        screen.startPracticeThrottled();
        return Unit.INSTANCE;
    }
}
