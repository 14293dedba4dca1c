// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), a JitPack-only library.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for full-screen previews; it shows the whole picture centred (no gesture zoom).
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library's PhotoView, no pinch or double-tap zoom is attached.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
