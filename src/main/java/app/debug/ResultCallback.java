/*
 * Receives a String result for the developer tools fragment and acts on it by caseId: 0 passes it
 * to launchScene, and any other value treats it as scanned content. For scanned content it looks
 * up a WebBridgeProvider service, opens the content in a web view from the fragment's activity,
 * and finishes that activity only when the open reports success.
 */
package app.debug;

import android.app.Activity;

import app.api.WebBridgeProvider;
import app.context.AppContextHolder;
import app.webbridge.WebBridge;

public final class ResultCallback implements B5.l_2 {
    public final int caseId;
    public final DevToolsFragment owner;

    public ResultCallback(DevToolsFragment owner, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (caseId) {
            case 0: {
                String practiceUrl = (String) obj;
                int i = DevToolsFragment.INITIAL_INDEX;
                DevToolsFragment devToolsFragment = owner;
                w1.a_2.o(devToolsFragment, "this$0");
                devToolsFragment.launchScene(practiceUrl);
                return r5.l_2.a;
            }
            default: {
                String scannedContent = (String) obj;
                int i2 = DevToolsFragment.INITIAL_INDEX;
                DevToolsFragment devToolsFragment2 = owner;
                w1.a_2.o(devToolsFragment2, "this$0");
                // Null content, no registered provider or a detached fragment each end with no
                // action; every path returns r5.l_2.a.
                if (scannedContent != null) {
                    WebBridgeProvider webBridgeProvider = (WebBridgeProvider) AppContextHolder.getService(WebBridgeProvider.class);
                    if (webBridgeProvider != null) {
                        Activity activity = devToolsFragment2.getActivity();
                        // The provider is cast to WebBridge, so the registered service must also
                        // be a WebBridge.
                        if (activity != null && ((WebBridge) webBridgeProvider).openInWebView(activity, scannedContent)) {
                            activity.finish();
                        }
                        return r5.l_2.a;
                    }
                }
                return r5.l_2.a;
            }
        }
    }
}
