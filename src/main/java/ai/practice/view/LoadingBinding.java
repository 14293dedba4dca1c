/*
 * Combines a LinearLayoutCompat root, a nested HeaderBinding and a ProgressBar. The header is held
 * as its own binding rather than as separate views, so its contents are reached through that
 * binding, not through fields here. getRoot returns the outer root.
 */
package ai.practice.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout 头部 + 进度条绑定。
 */
public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final HeaderBinding header;

    @NonNull
    public final ProgressBar progress;

    public LoadingBinding(@NonNull LinearLayoutCompat root,
                          @NonNull HeaderBinding header,
                          @NonNull ProgressBar progress) {
        this.root = root;
        this.header = header;
        this.progress = progress;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
