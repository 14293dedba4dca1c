/*
 * Returns one of three camera-related values from the camera manager on each get() call. Code 0
 * gives the provider's audio session, code 1 a new ScaleAnimator driving a SyncCallback with code
 * 2, and any other code a bitmap of the current camera preview.
 */
package app.ai.talk;

import app.practice.upload.ScaleAnimator;
import ai.practice.view.VelroBexMainBinding;
import app.callback.ValueSupplier;
import app.sync.SyncCallback;
import com.selnetix.xiaoyu.ai.manager.VelroBexCameraManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;

public final class CameraValueProvider implements ValueSupplier {
    public final int action;
    public final VelroBexCameraManager manager;

    public CameraValueProvider(VelroBexCameraManager velroBexCameraManager, int i) {
        this.action = i;
        this.manager = velroBexCameraManager;
    }

    @Override
    public final Object get() {
        // Held through its VelroBexRootManager supertype, which is all three branches use.
        VelroBexRootManager manager = this.manager;
        switch (this.action) {
            case 0:
                return manager.getProvider().audioSession;
            case 1:
                return new ScaleAnimator(new SyncCallback(manager, 2));
            default:
                return ((VelroBexMainBinding) manager.getBinding().avatarBinding).cameraPreview.getBitmap();
        }
    }
}
