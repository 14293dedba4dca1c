/*
 * HandlerThread dedicated to player playback, named and given its priority at construction; its
 * looper exists only after start() is called.
 */
package player;

import android.os.HandlerThread;
import android.os.Process;

/**
 * The playback thread of a player; messages for components on other threads are delivered from
 * it.
 */
public final class ExoPlayerInternalThread extends HandlerThread {
    /** Thread priority of playback (audio priority). */
    public static final int MESSAGE_PRIORITY = Process.THREAD_PRIORITY_AUDIO;

    public ExoPlayerInternalThread() {
        // Runs at the platform's audio thread priority.
        super("ExoPlayer:Playback", MESSAGE_PRIORITY);
    }
}
