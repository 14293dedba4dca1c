package ai.practice.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selnetix.xiaoyu.res.R;

/**
 * layoutType 0 or 1 returns the root as is; any other value casts it to Space.
 */
public final class SpaceBinding implements c2.a_2 {

    // Selects which layout this binding was created for; 2 is the Space-rooted one
    public final int layoutType;

    @NonNull
    public final View rootView;

    /** The root when it is the Space (layout type 2), as the composition list reads it; else null. */
    public final Space spaceView;

    public SpaceBinding(final int layoutType, @NonNull final View rootView) {
        this.layoutType = layoutType;
        this.rootView = rootView;
        this.spaceView = rootView instanceof Space ? (Space) rootView : null;
    }

    @Override
    @NonNull
    public View b() {
        View root = rootView;
        switch (layoutType) {
            case 0:
            case 1:
                break;
            default:
                // Throws ClassCastException if a non-Space root was paired with a type other than
                // 0 or 1.
                root = (Space) root;
                break;
        }
        return root;
    }

    @NonNull
    public static SpaceBinding inflate(@NonNull final LayoutInflater inflater,
                                       @Nullable final ViewGroup parent) {
        final View root = inflater.inflate(R.layout.ui_layout_space, parent, false);
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return new SpaceBinding(2, (Space) root);
    }
}
