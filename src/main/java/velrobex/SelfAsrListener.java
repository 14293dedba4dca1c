/*
 * Adapts the BinaryOperation callback to the recognition view model. Any non-null text goes on as
 * a final result; a null text with an error code starts a network check.
 */
package velrobex;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAsrViewModel;

/**
 * Hands the results of the app's own recognition service to the practice: each text the service
 * returns is a finished sentence; a lost or failed connection (code 3 or a negative code) counts
 * as a network failure.
 */
public final class SelfAsrListener implements AsrResultCallback {
    public final VelroBexAsrViewModel owner;

    public SelfAsrListener(VelroBexAsrViewModel owner) {
        this.owner = owner;
    }

    @Override
    public Object combine(Object code, Object text) {
        // A code that is not an Integer counts as 0. With null text, that leads to no call at all.
        int resultCode = code instanceof Integer ? (Integer) code : 0;
        if (text != null) {
            // Text takes priority: when text is present, the code is never checked.
            owner.onAsrResult((String) text, true);
        } else if (resultCode == 3 || resultCode < 0) {
            owner.checkNetwork();
        }
        return kotlin.Unit.INSTANCE;
    }
}
