/*
 * A plain BottomSheetDialogFragment subclass that adds only the constant DEFAULT_INDEX, zero.
 */
package app.practice2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Bottom sheet of a practice screen, closed by its close button (DispatchLambda kind 11). */
public class PracticeSheetDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_INDEX = 0;
}
