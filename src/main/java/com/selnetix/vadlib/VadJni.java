/*
 * Declares native voice-activity entry points; the static block loads webrtc_vad when the class is
 * first used.
 */
package com.selnetix.vadlib;

public class VadJni {
    public static native int init(int mode);

    public static native int oneVoiceFrame(byte[] frame, int length);

    public static native int putVoiceFrame(byte[] frame, int length);

    public static native void reset();

    static {
        System.loadLibrary("webrtc_vad");
    }
}
