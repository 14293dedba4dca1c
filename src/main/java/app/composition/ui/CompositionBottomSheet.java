/*
 * Base class for the composition screens' bottom sheets, adding only a default index to the
 * Material bottom sheet dialog fragment.
 */
package app.composition.ui;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet of the composition screens, closed by its close button (DispatchLambda kind 2). */
public class CompositionBottomSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
}
