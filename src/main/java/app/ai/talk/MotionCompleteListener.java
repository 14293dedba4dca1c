/*
 * A one-shot MotionLayout transition listener. Only the completion callback acts: it detaches this
 * listener and then runs the stored task. A task registered before a transition therefore runs at
 * most once, on the first completion after registration.
 */
package app.ai.talk;

import androidx.constraintlayout.motion.widget.MotionLayout;

/**
 * Runs a task once, when the motion layout's running transition completes, then removes itself.
 */
public final class MotionCompleteListener implements MotionLayout.TransitionListener {
    public final Runnable task;

    public MotionCompleteListener(Runnable task) {
        this.task = task;
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        // Detaching comes first, so a later completion never reaches this listener, even one
        // started by the task itself.
        motionLayout.removeTransitionListener(this);
        task.run();
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
