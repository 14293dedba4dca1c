/*
 * Runs on the helper's executor to play a sample whose load just finished, first logging the event
 * when debug logging is on.
 */
package app.common;

import android.media.SoundPool;

import app.crop.util.Logger2;

public final class SoundLoadTask implements Runnable {

    public final SoundLoadListener listener;
    public final int soundId;
    public final int status;

    public SoundLoadTask(SoundLoadListener soundLoadListener, int soundId, int status) {
        this.listener = soundLoadListener;
        this.soundId = soundId;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (SoundPoolHelper.debugEnabled) {
            Logger2.log(3, "SoundPoolHelper", "playAsserts onLoadComplete(): soundIDs.size() = [" + this.listener.helper.soundIds.size() + "], sampleId = [" + this.soundId + "], status = [" + this.status + "]");
        }
        // Status 0 means the load succeeded. The id must also equal the one stored for this
        // listener's sound name, because the pool's single listener can be told about another
        // sample's load.
        if (this.status == 0) {
            Integer num = (Integer) this.listener.helper.soundIds.get(this.listener.soundName);
            if (num != null && this.soundId == num.intValue()) {
                SoundPool soundPool = this.listener.helper.soundPool;
                if (soundPool == null) {
                    return;
                }
                int id = this.soundId;
                float volume = this.listener.volume;
                // Loop 0 plays once, at the same volume on both channels and normal rate.
                soundPool.play(id, volume, volume, 0, this.listener.loop, 1.0f);
            }
        }
    }
}
