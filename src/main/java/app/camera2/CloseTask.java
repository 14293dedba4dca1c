/*
 * Runnable that, when run, casts its stored resource to AvatarCropFragment and calls close on it;
 * the cast throws ClassCastException for any other type.
 */
package app.camera2;

import z.i0_2;

public final class CloseTask implements Runnable {
    public final int index;
    public final i0_2 resource;

    public CloseTask(int index, i0_2 resource) {
        this.index = index;
        this.resource = resource;
    }

    public final void run() {
        int i = this.index;
        ((AvatarCropFragment) this.resource).close();
    }
}
