/*
 * Holds the views of the picture preview screen: b() returns root, the top LinearLayoutCompat, and
 * pvPicture is the PhotoView that shows the zoomable picture.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * View binding of ui_activity_preview: the zoomable picture.
 */
public final class PreviewBinding implements c2.a_2 {
    public final LinearLayoutCompat root;
    public final PhotoView pvPicture;

    public PreviewBinding(LinearLayoutCompat root, PhotoView pvPicture) {
        this.root = root;
        this.pvPicture = pvPicture;
    }

    @Override
    public View b() {
        return root;
    }
}
