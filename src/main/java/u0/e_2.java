/*
 * A callback interface with one no-argument void method, so a lambda can implement it.
 */
package u0;

/**
 * Obfuscated "surface no longer in use" listener of the other app version (CameraX PreviewView's
 * OnSurfaceNotInUseListener): a() runs once the preview surface is released.
 */
public interface e_2 {
    void a();
}
