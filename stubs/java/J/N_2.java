// Stand-in for Chromium's generated JNI bridge (J.N) of the Cronet/TTNet native library, which no registry serves.
package J;

import com.melveren.org.chromium.net.ProxyChangeListener;

/**
 * The native proxy-change notifications of ProxyChangeListener; they are only called when a native side is attached
 * (a non-zero native handle), which never happens without the native library.
 */
public final class N_2 {
    private N_2() {
    }

    /** nativeProxySettingsChangedTo(nativePtr, caller, host, port, pacUrl, exclusionList). */
    public static native void MtXZ30qk(long nativePtr, ProxyChangeListener caller, String host, int port, String pacUrl,
            String[] exclusionList);

    /** nativeProxySettingsChanged(nativePtr, caller): the proxy was cleared. */
    public static native void MKwsFZ4t(long nativePtr, ProxyChangeListener caller);

    /** The native callback that chromium.base.c_2 runs with its two values. */
    public static native void M3RaWo13(long a, long b);
}
