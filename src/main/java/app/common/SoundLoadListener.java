/*
 * Receives SoundPool load completions and hands each to the helper's executor as a SoundLoadTask,
 * which plays the sound named soundName once at full volume if the sample matches.
 */
package app.common;

import android.media.SoundPool;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    public final SoundPoolHelper helper;
    public final int loop = 0;

    public final String soundName;
    public final float volume;

    public SoundLoadListener(SoundPoolHelper soundPoolHelper, String str) {
        this.helper = soundPoolHelper;
        this.soundName = str;
        this.volume = 1.0f;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        this.helper.executor.submit(new SoundLoadTask(this, sampleId, status));
    }
}
