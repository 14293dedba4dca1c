/*
 * Moves a flung WheelView one step per run. The first run caps the starting speed, and each later
 * run shifts totalScrollY by a hundredth of the speed and eases the speed toward zero. Once the
 * speed is small, a run calls the view's a and redraws instead of moving.
 */
package picker;

import com.drametro.wheelpicker.view.WheelView;

/**
 * Inertia of a flung wheel, run every few milliseconds: the speed (capped at 2000 px/s) moves the
 * wheel's scroll offset and drops by 20 each step until it is below 20, when the task stops.
 */
public final class FlingTask implements Runnable {
    private static final float MAX_VELOCITY = 2000f;

    public final WheelView view;
    public final float firstVelocity;
    /**
     * Float.MAX_VALUE marks that the first run has not happened yet.
     */
    private float velocity = Float.MAX_VALUE;

    public FlingTask(WheelView view, float velocityY) {
        this.view = view;
        this.firstVelocity = velocityY;
    }

    @Override
    public void run() {
        if (velocity == Float.MAX_VALUE) {
            // Example: 3500 becomes 2000 and -3500 becomes -2000, while 1500 stays as it is.
            velocity = Math.abs(firstVelocity) > MAX_VELOCITY ? Math.signum(firstVelocity) * MAX_VELOCITY : firstVelocity;
        }
        // At an absolute speed of 20 or less, nothing moves.
        if (Math.abs(velocity) <= 20f) {
            view.a();
            view.postInvalidate();
            return;
        }
        // The cast truncates: 2000 moves 20 px, while speeds under 100 move 0 px, so the last
        // steps only slow down.
        int dy = (int) (velocity / 100f);
        view.totalScrollY -= dy;
        // Starting from 2000, it takes 99 runs to reach 20 and stop.
        velocity = velocity > 0 ? velocity - 20f : velocity + 20f;
        view.postInvalidate();
    }
}
