package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * View binding of app_item_composition2_correct_photo_desc: its root and the child views its screen uses.
 */
public final class AppItemComposition2CorrectPhotoDescBinding implements c2.a_2 {

    public final AppCompatTextView root;

    public AppItemComposition2CorrectPhotoDescBinding(AppCompatTextView root) {
        this.root = root;
    }

    @Override
    public View b() {
        return root;
    }
}
