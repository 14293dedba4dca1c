/*
 * Consumer registered for new intents of the main screen. Kind 7 passes each non-null intent to
 * MainActivity.handleIntent; any other kind, or a null intent, is ignored.
 */
package listeners;

import android.content.Intent;

import androidx.core.util.Consumer;

import com.selnetix.xiaoyu.main.MainActivity;

/**
 * New-intent listeners of the main screen, chosen by kind. 7: a new intent (the screen was
 * reopened with a tab or link) is handled like the launching one.
 */
public final class ActivityListener implements Consumer<Intent> {
    public final MainActivity activity;
    public final int kind;

    public ActivityListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void accept(Intent intent) {
        // A null intent is dropped, so handleIntent is never called with null.
        if (this.kind == 7 && intent != null) {
            this.activity.handleIntent(intent);
        }
    }
}
