/*
 * Runs one of two camera steps on a shared controller, chosen by kind. Kind 0 queues a kind-1 task
 * on the fragment's executor, guarded by an AtomicBoolean. Kind 1 reopens the camera through the
 * fragment's reopener, but only if the fragment is still in state 8.
 */
package app.callback2;

import com.bytedance.common.wschannel.utils.c_2;
import org.chromium.a_2;
import util.ListStringUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CameraTask implements Runnable {
    public final int kind;
    public final c_2 camera;

    public CameraTask(c_2 camera, int i) {
        this.kind = i;
        this.camera = camera;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                c_2 cameraController = camera;
                // getAndSet returns the old flag and sets it in one step, so only the first kind-0
                // run after the flag was false queues a task; later runs see true and return.
                if (!((AtomicBoolean) cameraController.c).getAndSet(true)) {
                    ((BookSelectFragment) ((a_2) cameraController.d).c).executor.execute(new CameraTask(cameraController, 1));
                    return;
                }
                return;
            // Every kind other than 0 lands here, not only kind 1.
            default:
                c_2 controller = camera;
                // Any state other than 8 is logged by its name and left unchanged, so a late
                // timeout cannot restart a camera that has moved on.
                if (((BookSelectFragment) ((a_2) controller.d).c).state != 8) {
                    Object holder = controller.d;
                    ((BookSelectFragment) ((a_2) holder).c).debugLog("Camera skip reopen at state: ".concat(ListStringUtils.stateName(((BookSelectFragment) ((a_2) holder).c).state)), null);
                    return;
                }
                ((BookSelectFragment) ((a_2) controller.d).c).debugLog("Camera onError timeout, reopen it.", null);
                ((BookSelectFragment) ((a_2) controller.d).c).setState(7);
                ((BookSelectFragment) ((a_2) controller.d).c).reopener.reopen();
                return;
        }
    }
}
