// Stand-in for the app's MNN face detector (native model face_box.mnn, MNN runtime); no registry serves it.
package face;

import session.SessionConfig;

/**
 * The shared face detector: its session settings, the model it loaded and whether it was released.
 * Without the native runtime it loads nothing (nothing in this version asks it for faces).
 */
public final class FaceDetector {
    public static final FaceDetector INSTANCE = new FaceDetector();

    public final SessionConfig config = new SessionConfig();
    public boolean released = true;
    public String modelPath;

    private FaceDetector() {
    }

    /** Takes the model file; the stand-in only keeps its path. */
    public synchronized void loadModel(String path) {
        this.modelPath = path;
    }
}
