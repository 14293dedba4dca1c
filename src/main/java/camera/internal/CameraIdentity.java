/*
 * Marker interface with no members; it adds only a type.
 */
package camera.internal;

public interface CameraIdentity {
}
