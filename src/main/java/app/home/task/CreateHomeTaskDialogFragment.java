/*
 * Bottom-sheet dialog for creating a home task from an AiPracticeStartReq passed in its arguments.
 * onViewCreated reads that request and dismisses the dialog if it is absent. Otherwise it shows
 * the starting repeat label and wires the confirm and time-value views to click handlers that get
 * the binding and this fragment, plus the request for confirm. Picking a repeat option stores its
 * value in selectedRepeat and shows the matching label.
 */
package app.home.task;

import app.dialog.BaseBottomSheetDialogFragment;

import app.common.DispatchLambda;
import app.common.ViewUtils;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.databinding.AppDialogFragmentCreateHomeTaskBinding;

import app.debug.DialogClickHandler;

import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import app.practice.dialog.ActionRunnable;

public final class CreateHomeTaskDialogFragment extends BaseBottomSheetDialogFragment implements app.callback2.OptionTarget {
    public final r5.i_2 viewModelDelegate;
    public final List repeatLabels;
    public final List repeatValues;
    public final String sessionId;
    public String selectedRepeat;
    public static final int DEFAULT_POSITION;

    static {
        DEFAULT_POSITION = 0;
    }

    public CreateHomeTaskDialogFragment() {
        // inflates AppDialogFragmentCreateHomeTaskBinding
        super(CreateHomeTaskBindingInflater.INSTANCE);

        // A new random id for each fragment instance, including one the system rebuilds through
        // this constructor.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        sessionId = uuid;
        // Labels and values are parallel lists: the same index gives the shown text and the stored
        // value.
        repeatLabels = H1.r_2.M(new String[]{"1天", "1周", "始终"});
        repeatValues = H1.r_2.M(new String[]{"1d", "1w", "forever"});
        selectedRepeat = (String) s5.o_2.o0(repeatValues);
        viewModelDelegate = new r5.i_2(new DispatchLambda(this, 29));
    }

    @Override
    public final boolean isBottomSheet() {
        return true;
    }

    @Override
    public final void onViewCreated(View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        AiPracticeStartReq req = null;
        // From API 33 the request is read through a1.a_2.u; older versions read the Parcelable
        // under the PARAMS_DATA key.
        if (Build.VERSION.SDK_INT >= 33) {
            final Bundle arguments = getArguments();
            if (arguments != null) {
                req = (AiPracticeStartReq) a1.a_2.u(arguments);
            }
        } else {
            final Bundle arguments = getArguments();
            if (arguments != null) {
                req = arguments.getParcelable("PARAMS_DATA");
            }
        }

        // Without a request the dialog closes without throwing even after state is saved, and no
        // click listeners are set.
        if (req == null) {
            dismissAllowingStateLoss();
            return;
        }

        AppDialogFragmentCreateHomeTaskBinding binding = (AppDialogFragmentCreateHomeTaskBinding) getBinding();
        // Picks the label with the same s5.o_2.o0 call the constructor applied to repeatValues to
        // set selectedRepeat.
        binding.tvTimeValue.setText((CharSequence) s5.o_2.o0(repeatLabels));
        AppCompatTextView btnConfirm = binding.btnConfirm;

        Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
        ViewUtils.setClickListener(btnConfirm, new ActionRunnable(binding, 4, this, req));

        AppCompatTextView tvTimeValue = binding.tvTimeValue;
        Intrinsics.checkNotNullExpressionValue(tvTimeValue, "tvTimeValue");
        ViewUtils.setClickListener(tvTimeValue, new DialogClickHandler(21, binding, this));
    }

    /**
     * The repeat option tapped in the repeat popup (DispatchCallback kind 12): it becomes the
     * selected repeat value and its label is shown.
     */
    @Override
    public final void onOptionSelected(int kind, Object item, int position) {
        // Example: position 1 sets selectedRepeat to "1w" and shows the label at index 1, while -1
        // or 3 is ignored and the previous choice stays.
        if (position < 0 || position >= repeatValues.size()) {
            return;
        }
        selectedRepeat = (String) repeatValues.get(position);
        ((AppDialogFragmentCreateHomeTaskBinding) getBinding()).tvTimeValue.setText((CharSequence) repeatLabels.get(position));
    }
}
