// Stand-in for Material's BottomSheetDragHandleView (com.google.android.material:material >= 1.7; absent from the 1.6.0 this build uses).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The drag handle of a bottom sheet; its accessibility action (f) toggles the sheet like a click.
 */
public class BottomSheetDragHandleView extends AppCompatImageView {
    public BottomSheetDragHandleView(Context context) {
        this(context, null);
    }

    public BottomSheetDragHandleView(Context context, AttributeSet attrs) {
        // Unlike Material's handle, it finds no parent sheet, so clicks toggle nothing.
        super(context, attrs);
    }

    public static boolean f(BottomSheetDragHandleView handle, View host) {
        return handle.performClick();
    }
}
