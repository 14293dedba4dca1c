/*
 * Plays sound assets through one shared SoundPool of up to five streams, caching each asset's
 * sample id by path in soundIds. The first request for a path starts a load, and playback happens
 * once loading completes, through SoundLoadListener and SoundLoadTask on the five-thread executor.
 * Later requests play the cached id directly. Pool access is guarded by this object's monitor.
 */
package app.common;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.Log;

import app.crop.util.Logger2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SoundPoolHelper {
    public static volatile SoundPoolHelper instance;
    public SoundPool soundPool;
    public static final boolean debugEnabled = Log.isLoggable("SoundPoolHelper", 3);

    public final ConcurrentHashMap soundIds = new ConcurrentHashMap();

    public final ExecutorService executor = Executors.newFixedThreadPool(5);

    public SoundPoolHelper() {
        synchronized (this) {
            this.soundPool = new SoundPool.Builder().setMaxStreams(5).build();
            this.soundIds.clear();
        }
    }

    /**
     * Double-checked creation; the volatile field makes the finished instance visible to threads
     * that skip the lock.
     */
    public static SoundPoolHelper getInstance() {
        if (instance == null) {
            synchronized (SoundPoolHelper.class) {
                if (instance == null) {
                    instance = new SoundPoolHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Any Exception, such as a missing asset, is caught and logged, so callers get none.
     */
    public final void playSound(Context context, String str) {
        synchronized (this) {
            try {
                if (this.soundPool == null) {
                    this.soundPool = new SoundPool.Builder().setMaxStreams(5).build();
                    this.soundIds.clear();
                }
                Integer num = (Integer) this.soundIds.get(str);
                if (debugEnabled) {
                    Logger2.log(3, "SoundPoolHelper", "playAsserts soundID = " + num);
                }
                if (num != null) {
                    this.soundPool.play(num.intValue(), 1.0f, 1.0f, 0, 0, 1.0f);
                } else {
                    // the sound is played once loading completes
                    AssetFileDescriptor assetFileDescriptorOpenFd = context.getAssets().openFd(str);
                    this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this, str));
                    // The id is stored before loading finishes so the completion task can match it
                    // against the completed sample; the descriptor is closed after load has been
                    // given it.
                    this.soundIds.put(str, Integer.valueOf(this.soundPool.load(assetFileDescriptorOpenFd, 1)));
                    assetFileDescriptorOpenFd.close();
                }
            } catch (Exception exception) {
                Logger2.error("SoundPoolHelper", exception);
            }
        }
    }

    /**
     * autoPause pauses every stream currently playing in the pool.
     */
    public final synchronized void pauseSounds() {
        SoundPool soundPool = this.soundPool;
        if (soundPool != null) {
            soundPool.autoPause();
        }
    }
}
