/*
 * Handles the page's "connectHandler" bridge call. It parses the JSON payload into a
 * JumpTargetParam and asks AppUtils.sendEvent to open an in-app page. An action of "jump" routes
 * by the lowercased android_page value, with "webactivity" going to the web page. A "web" action
 * sends a web event directly. The callback receives "success" only when a jump launched, and null
 * otherwise.
 */
package app.webbridge;

import app.bridge.JsCallback;
import app.bridge.JsHandler;
import app.common.AppUtils;
import app.crop.util.Logger2;
import support.KotlinSupport;
import app.text.TextMatcher;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selnetix.xiaoyu.data.JumpTargetParam;

import java.util.Locale;

import org.json.JSONObject;

public final class ConnectHandler implements JsHandler {
    public final WebViewHandlers handlers;
    public final BridgeWebView webView;

    public ConnectHandler(WebViewHandlers handlers, BridgeWebView webView) {
        this.handlers = handlers;
        this.webView = webView;
    }

    @Override
    public final void handle(String data, JsCallback callback) {
        KotlinSupport.checkNotNullParameter(handlers, "this$0");
        KotlinSupport.checkNotNullParameter(webView, "$bridgeWebView");

        String message = "connectHandler：" + data;
        Logger2.log(4, handlers.label, message);
        JumpTargetParam jumpParam;
        try {
            jumpParam = (JumpTargetParam) AppUtils.getCache().parse(data, JumpTargetParam.class);
        } catch (Exception e) {
            return;
        }
        String action = jumpParam.getAction();
        if (action != null) {
            JSONObject paramJson = jumpParam.getParamJson();
            // 只有页面跳转成功时才回调 success
            boolean launcher = false;
            try {
                try {
                    boolean isFlag = TextMatcher.sameText("jump", action);
                    if (!isFlag) {
                        // 内部跳转
                        if (TextMatcher.matchesText(action, "web", true)) {
                            Context context = webView.getContext();
                            KotlinSupport.checkNotNullExpressionValue(context, "getContext(...)");
                            AppUtils.sendEvent(context, "web", paramJson);
                        }
                    } else {
                        // 跳转给 Activity、Fragment 设置的参数
                        String target = jumpParam.getAndroid_page();
                        String lowerCase;
                        if (target != null) {
                            String target2 = target;
                            Locale locale = Locale.ROOT;
                            // Locale.ROOT keeps lowercasing independent of the device locale. A
                            // null android_page becomes an empty string, and that is what gets
                            // passed to sendEvent.
                            lowerCase = target2.toLowerCase(locale);
                            KotlinSupport.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        } else {
                            lowerCase = "";
                        }

                        if (TextMatcher.matchesText(lowerCase, "webactivity", false)) {
                            Context context = webView.getContext();
                            KotlinSupport.checkNotNullExpressionValue(context, "getContext(...)");
                            launcher = AppUtils.sendEvent(context, "web", paramJson);
                        } else {
                            Context context = webView.getContext();
                            KotlinSupport.checkNotNullExpressionValue(context, "getContext(...)");
                            launcher = AppUtils.sendEvent(context, lowerCase, paramJson);
                        }
                    }
                } catch (Exception e) {
                    Logger2.logError(e);
                }
            } catch (Throwable e) {
                callback.onResult(null);
                throw e;
            }
            if (launcher) {
                callback.onResult("success");
                return;
            }
            callback.onResult(null);
        }
    }
}
