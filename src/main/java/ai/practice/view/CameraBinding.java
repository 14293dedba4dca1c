/*
 * Holds the views of the capture screen: the camera PreviewView, the shutter, close and two bottom
 * buttons, a bottom-right image and a hint text. The references are stored as given, and b returns
 * the ConstraintLayout root.
 */
package ai.practice.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of app_layout_capture: its root and the child views its screen uses.
 */
public final class CameraBinding implements c2.a_2 {

    public final ConstraintLayout root;

    public final View btnBottomLeft;

    public final View btnBottomRight;

    public final AppCompatImageView btnClose;

    public final View btnTakePicture;

    public final AppCompatImageView ivBottomRight;

    public final PreviewView preview;

    public final AppCompatTextView messageText;

    /** The capture hint (messageText) under the name the capture pages set it by. */
    public final AppCompatTextView tvSource;

    public CameraBinding(ConstraintLayout root, View btnBottomLeft, View btnBottomRight, AppCompatImageView btnClose, View btnTakePicture, AppCompatImageView ivBottomRight, PreviewView preview, AppCompatTextView messageText) {
        this.root = root;
        this.btnBottomLeft = btnBottomLeft;
        this.btnBottomRight = btnBottomRight;
        this.btnClose = btnClose;
        this.btnTakePicture = btnTakePicture;
        this.ivBottomRight = ivBottomRight;
        this.preview = preview;
        this.messageText = messageText;
        // tvSource is the very same view as messageText, so text set through one name shows when
        // read through the other; the two fields never point at different views.
        this.tvSource = messageText;
    }

    @Override
    public View b() {
        return root;
    }
}
