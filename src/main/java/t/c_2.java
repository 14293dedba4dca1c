/*
 * A Runnable for renderer setup. It looks up the processor's mGlRenderer field through
 * PrivateMembers and initialises that renderer with the dynamic range and shader overrides. It
 * then calls b(null) on the future, or hands a runtime exception to the future's completer. The
 * processor is held as Object because the two processor kinds share no common type here, only the
 * field name.
 */
package t;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.OpenGlRenderer;

import java.util.Map;

import app.motion.PrivateMembers;

/**
 * Obfuscated GL-renderer init task of the other app version, run on the surface processor's GL
 * thread: initialises the processor's OpenGL renderer for the dynamic range and shader overrides,
 * then completes the future (or fails it with the error). Kind 4 serves CameraX's
 * DefaultSurfaceProcessor, kind 5 its DualSurfaceProcessor; both keep the renderer in mGlRenderer.
 */
public final class c_2 implements Runnable {
    public final Object processor;
    public final DynamicRange dynamicRange;
    public final Map shaderOverrides;
    public final e0.i_2 future;
    public final int kind;

    public c_2(Object processor, DynamicRange dynamicRange, Map shaderOverrides, e0.i_2 future, int kind) {
        this.processor = processor;
        this.dynamicRange = dynamicRange;
        this.shaderOverrides = shaderOverrides;
        this.future = future;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            ((OpenGlRenderer) PrivateMembers.get(processor, "mGlRenderer")).init(dynamicRange, shaderOverrides);
            // Reached only when init returns normally; a RuntimeException from the lookup or from
            // init goes to the completer instead.
            future.b(null);
        } catch (RuntimeException e) {
            // Only RuntimeExceptions are handed to the completer; any other throwable leaves
            // run().
            future.completer.setException(e);
        }
    }
}
