/*
 * Reads a view model's current status and asks VelroBexStateViewModel.isEndedState whether it is
 * an ended state.
 */
package velrobex;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;

/** State checks of the one-screen-per-scene activities, on the built session's state codes. */
public final class AiStateHelper {
    private AiStateHelper() {
    }

    /** The session has reached an ended state (9990 and above). */
    public static boolean isFinished(VelroBexViewModel vm) {
        // status.getValue is cast to Number, so a null or non-numeric value throws before the
        // check.
        return isTerminal(((Number) vm.status.getValue()).intValue());
    }

    public static boolean isTerminal(int status) {
        return VelroBexStateViewModel.isEndedState(status);
    }
}
