/*
 * Holds the capture screen and an action kind. Each run builds a fresh CameraActionTask from them
 * and runs it at once on the calling thread, so the work happens wherever this Runnable is posted.
 */
package practice;

import app.practice.CameraActionTask;
import app.practice.CameraCapture;

/**
 * The camera helper's action runnable under the name the capture screen gives it (kind 0 opens
 * the gallery picker, any other kind takes a photo): hands on to app.practice.CameraActionTask.
 */
public final class CapitalizeAll implements Runnable {
    public final CameraCapture owner;
    public final int kind;

    public CapitalizeAll(CameraCapture owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        new CameraActionTask(owner, kind).run();
    }
}
