/*
 * Serves two bridge roles chosen by mode, and logs under the shared WebViewHandlers label. Mode 0
 * ("getUserData") replies with a JSON string of the current account's user number, token and
 * phone. Any other mode is the WebView's default handler: it only logs the incoming data and never
 * replies.
 */
package app.webbridge;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.bridge.JsCallback;
import app.bridge.JsHandler;
import app.crop.util.Logger2;
import support.KotlinSupport;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserDataHandler implements JsHandler {
    public final int mode;
    public final WebViewHandlers handlers;

    public UserDataHandler(WebViewHandlers handlers, int mode) {
        this.mode = mode;
        this.handlers = handlers;
    }

    @Override
    public final void handle(String data, JsCallback callback) {
        try {
            switch (mode) {
                case 0: {
                    KotlinSupport.checkNotNullParameter(handlers, "this$0");
                    JSONObject jsonObject = new JSONObject();
                    AppUserInfo currentAccount = AccountSession.currentAccount;
                    // 用户ID
                    jsonObject.putOpt("user_no", currentAccount != null ? Integer.valueOf(currentAccount.userNo) : null);
                    AppUserInfo currentAccount2 = AccountSession.currentAccount;
                    // token
                    jsonObject.putOpt("token", currentAccount2 != null ? currentAccount2.token : null);
                    AppUserInfo currentAccount3 = AccountSession.currentAccount;
                    // 手机号
                    jsonObject.putOpt("phone", currentAccount3 != null ? currentAccount3.phoneNumber : null);
                    // 日志中不输出 token 与手机号
                    String message = "getUserData=>user_no=" + jsonObject.opt("user_no");
                    Logger2.log(4, this.handlers.label, message);
                    callback.onResult(jsonObject.toString());
                    break;
                }
                default: {
                    KotlinSupport.checkNotNullParameter(handlers, "this$0");
                    String message2 = "DefaultHandler=>" + data;
                    Logger2.log(4, this.handlers.label, message2);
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
