/*
 * Tracks preparation and session references in public fields that callers update directly. The
 * only logic is acquireSession, which returns null for formats without DRM data and throws for any
 * format that has it.
 */
package drm;

import android.os.Looper;

import androidx.media3.common.Format;

import app.listener.ListenerOwner;

import java.util.HashSet;
import java.util.Set;

/**
 * The DRM session manager of a player: while prepared (prepareCount > 0) it hands out sessions
 * for the formats played; references keeps the session references acquired ahead of playback,
 * listeners the live ones.
 */
public final class ListenerRegistry {
    public int prepareCount;
    public Looper playbackLooper;
    public final Set references = new HashSet();
    public final Set listeners = new HashSet();

    /**
     * The session for format: none (null) for clear content; DRM-protected content cannot be
     * played here and is refused.
     */
    public ListenerOwner acquireSession(Looper looper, Object eventDispatcher, Format format, boolean shouldReportAcquisition) {
        // A null drmInitData means the format carries no DRM; looper, eventDispatcher and
        // shouldReportAcquisition are never consulted on either path.
        if (format.drmInitData == null) {
            return null;
        }
        throw new IllegalStateException("DRM-protected media is not supported: " + format.sampleMimeType);
    }
}
