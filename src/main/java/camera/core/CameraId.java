/*
 * Value type that pairs a camera id string with an AppConfig value. Both parts are required, and
 * equals, hashCode and toString all use exactly these two fields, so two instances with equal
 * parts act as the same key.
 */
package camera.core;

import camera.internal.AppConfig;

/**
 * Identifies a camera by its id string together with the id of its camera config.
 */
public final class CameraId {

    /**
     * The camera id String.
     */
    public final String cameraIdString;

    /**
     * The id of the camera config.
     */
    public final AppConfig cameraConfigId;

    /**
     * Either argument being null throws NullPointerException. The string is checked and stored
     * before the config is checked, but a throw still leaves no object for the caller.
     */
    public CameraId(String cameraIdString, AppConfig cameraConfigId) {
        if (cameraIdString == null) {
            throw new NullPointerException("Null cameraIdString");
        }
        this.cameraIdString = cameraIdString;
        if (cameraConfigId == null) {
            throw new NullPointerException("Null cameraConfigId");
        }
        this.cameraConfigId = cameraConfigId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CameraId) {
            CameraId that = (CameraId) o;
            return cameraIdString.equals(that.cameraIdString) && cameraConfigId.equals(that.cameraConfigId);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The string hash is XORed with a constant, multiplied by 1000003, then XORed with the
        // config hash. Since equals compares the same two fields, equal objects always hash alike.
        return (cameraIdString.hashCode() ^ 0xf4243) * 1000003 ^ cameraConfigId.hashCode();
    }

    @Override
    public String toString() {
        return "CameraId{cameraIdString=" + cameraIdString + ", cameraConfigId=" + cameraConfigId + "}";
    }
}
