/*
 * Wraps one AppCompatTextView that is the whole layout. The constructor hands it to
 * SingleTextBinding and also keeps it as root, so b() and getRoot() return the very view that
 * shows the text.
 */
package ai.practice.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** Binding of app_item_composition2_correct_photo_desc: a single text view that is its root (a SingleTextBinding). */
public final class AppItemComposition2CorrectPhotoDescBinding extends SingleTextBinding implements c2.a_2 {

    public final AppCompatTextView root;

    public AppItemComposition2CorrectPhotoDescBinding(AppCompatTextView root) {
        super(root);
        this.root = root;
    }

    @Override
    public View b() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
