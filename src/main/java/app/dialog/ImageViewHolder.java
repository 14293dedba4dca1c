/*
 * Keeps a row's only view, an image view, both as the view given to the superclass and in
 * imageView for binding.
 */
package app.dialog;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.P0_2;

/**
 * View holder of a list row that is a single image view.
 */
public final class ImageViewHolder extends P0_2 {

    public final AppCompatImageView imageView;

    public ImageViewHolder(AppCompatImageView imageView) {
        super(imageView);
        this.imageView = imageView;
    }
}
