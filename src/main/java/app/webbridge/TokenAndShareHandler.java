/*
 * Serves two bridge calls depending on mode. Mode 0 ("getUserToken") replies with the signed-in
 * account's token, or null. Any other mode ("shareURL") reads a "url" field and, if it is
 * non-empty, builds share parameters with the keys BridgeProvider.shareContent reads and passes
 * them to AppUtils.dispatchHandlers. The share path never calls the callback.
 */
package app.webbridge;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.bridge.JsCallback;
import app.bridge.JsHandler;
import app.common.AppUtils;
import support.KotlinSupport;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenAndShareHandler implements JsHandler {
    public final int mode;

    public TokenAndShareHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public final void handle(String data, JsCallback callback) {
        try {
            switch (mode) {
                case 0: {
                    AppUserInfo current = AccountSession.currentAccount;
                    callback.onResult(current != null ? current.token : null);
                    break;
                }
                default: {
                    JSONObject json;
                    try {
                        json = new JSONObject(data);
                    } catch (Exception e) {
                        break;
                    }
                    String url = json.optString("url");
                    KotlinSupport.checkNotNull(url);
                    // A missing url yields an empty string from optString, so nothing is shared.
                    if (url.length() > 0) {
                        JSONObject params = new JSONObject();
                        // 分享标题
                        params.put("PARAMS_TITLE", "学习助手App");
                        // 分享的内容
                        params.put("PARAMS_MESSAGE", url);
                        // 分享的类型
                        params.put("PARAMS_TYPE", "text/plain");
                        AppUtils.dispatchHandlers(params);
                    }
                    break;
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // 不经包装地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
