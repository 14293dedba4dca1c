/*
 * Image-load target that shows a loaded bitmap in one image view and then starts the view model's
 * head-book animation between the target view and that image view.
 */
package app.lesson;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.image.LoadTarget;

import com.selnetix.xiaoyu.lesson.LessonListViewModel;

public final class LessonCoverTarget extends LoadTarget {
    public final ImageView imageView;
    public final LessonListViewModel viewModel;
    public final ImageView targetView;

    public LessonCoverTarget(AppCompatImageView imageView, LessonListViewModel viewModel, AppCompatImageView targetView) {
        this.imageView = imageView;
        this.viewModel = viewModel;
        this.targetView = targetView;
    }

    /**
     * Clearing the load leaves the current image in place; nothing is reset.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        ImageView imageView = this.imageView;
        // Setting the bitmap first means the animation starts with the new image already shown.
        imageView.setImageBitmap(bitmap);
        this.viewModel.getClass();
        LessonListViewModel.playHeadBookAnimation(this.targetView, imageView);
    }
}
