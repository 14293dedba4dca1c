/*
 * Runs one of five actions on a bind manager each time get() is called, chosen by the int fixed at
 * construction, and returns the unit value from every branch. Codes 0 and 1 both call
 * toggleHistory(false). Code 2 shows a confirmation dialog whose first button runs a ManagerAction
 * with code 4. Code 3 sends a status event built with 13, and every other code sends one built
 * with 16.
 */
package app.ai.talk;

import actions.ManagerAction;
import app.callback.ValueSupplier;
import com.selnetix.xiaoyu.ai.manager.VelroBexBindManager;
import dialog.ConfirmDialog;
import app.velrobex.model.VelroBexStatusEvent;
import lang.UnitValue;

public final class BindActionRunner implements ValueSupplier {
    public final int action;
    public final VelroBexBindManager manager;

    public BindActionRunner(VelroBexBindManager velroBexBindManager, int i) {
        this.action = i;
        this.manager = velroBexBindManager;
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        VelroBexBindManager manager = this.manager;
        // Any code outside 0 to 3, including negative values, takes the default branch.
        switch (this.action) {
            case 0:
                manager.toggleHistory(false);
                return unit;
            case 1:
                manager.toggleHistory(false);
                return unit;
            case 2: {
                // Ask before clearing the chat history
                ConfirmDialog dialog = manager.showConfirmDialog("\u662f\u5426\u6e05\u7a7a\u5386\u53f2\u804a\u5929\u8bb0\u5f55", null,
                        "\u6e05\u9664", new ManagerAction(manager, 4), "\u53d6\u6d88", null);
                // Outside taps and the back key can both close the dialog, as can the second
                // button, which is given no action; only the first button carries the code-4
                // ManagerAction.
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.show();
                return unit;
            }
            case 3:
                manager.onEvent(new VelroBexStatusEvent(13, null, null, 30));
                return unit;
            default:
                manager.onEvent(new VelroBexStatusEvent(16, null, null, 30));
                return unit;
        }
    }
}
