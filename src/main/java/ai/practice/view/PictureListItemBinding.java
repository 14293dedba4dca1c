/*
 * Wraps a single image view that is both the item and its root, so there are no children to find.
 */
package ai.practice.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of one picture of a practice result's picture list: the item is the image view itself.
 */
public final class PictureListItemBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView rootView;
    /** The same image view, under the name the picture adapter reads. */
    @NonNull
    public final AppCompatImageView root;

    public PictureListItemBinding(@NonNull AppCompatImageView rootView) {
        this.rootView = rootView;
        // root and rootView point to one object, so an image set through either name shows in the
        // same item.
        this.root = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
