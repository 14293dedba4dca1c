/*
 * Supplies the app's implementations for service lookups and sets up framework objects as they are
 * built. resolveHandler maps a requested interface class to one of this package's singletons, such
 * as LogDispatcher, WebViewEventDispatcher or PermissionRationale. configureClient checks the
 * runtime type of the object it is handed and applies app-wide setup: title bar styling, HTTP
 * client interceptors, timeouts and cache, Retrofit converter and base URL, per-request headers,
 * and the WebView user agent with its JavaScript bridge handlers. shareContent turns a JSON
 * object, using the same keys TokenAndShareHandler fills, into a system share chooser.
 */
package app.webbridge;

import account.AccountManager;
import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.collections.ArrayUtils;
import app.common.AppUtils;
import app.common.DispatchLambda;
import app.common.PrefUtils;
import app.common.ViewUtils;
import app.context.AppContextHolder;
import app.core.ServiceProvider;
import app.debug.NetworkProxySelector;
import app.events.AppHost;
import utils.FileUtils;
import app.json.JsonConverter;
import app.json.JsonHolder;
import lazy.LazyValue;
import lang.UnitValue;
import app.crop.util.Logger2;
import app.practice.upload.NamePinyinItem;
import support.KotlinSupport;
import app.services.ExecutorProvider;
import app.services.LogPrinter;
import app.services.MessageProvider;
import app.services.NamedValueProvider;
import permission.PermissionCallback;
import app.services.ValueProvider;
import config.AppConfig;
import app.tls.HttpCache;
import app.tls.HttpClientBuilder;
import app.tls.RequestBuilder;
import app.webview.PageLoadListener;
import app.webview.UrlLoadingListener;
import app.webview.WebViewCallbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebSettings;

import com.bumptech.glide.d_2;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.selnetix.xiaoyu.res.R;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BridgeProvider implements ServiceProvider {

    /**
     * Picks a singleton by exact class equality, not by assignability. The final isInstance check
     * means an unmatched class, or a singleton that does not implement cl, yields null instead of
     * a ClassCastException.
     */
    @Override
    public final Object resolveHandler(Class cl, String name) {
        Object api;
        if (cl.equals(JsonConverter.class)) {
            api = JsonHolder.converter;
        } else if (cl.equals(LogPrinter.class)) {
            api = LogDispatcher.INSTANCE;
        } else if (cl.equals(MessageProvider.class)) {
            api = AppMessageProvider.INSTANCE;
        } else if (cl.equals(ExecutorProvider.class)) {
            api = AppExecutorProvider.INSTANCE;
        } else if (cl.equals(UrlLoadingListener.class) || cl.equals(PageLoadListener.class) || cl.equals(WebViewCallbacks.class)) {
            api = WebViewEventDispatcher.INSTANCE;
        } else if (cl.equals(PermissionCallback.class)) {//权限
            api =  PermissionRationale.INSTANCE;
        } else if (cl.equals(ValueProvider.class) || (cl.equals(NamedValueProvider.class) || cl.equals(AppConfig.class)) && "string".equals(name)) {
            api =  AppValueProvider.INSTANCE;
        } else {
            api = null;
        }
        return cl.isInstance(api) ? cl.cast(api) : null;
    }

    /**
     * Returns UnitValue.INSTANCE once the chooser has been started, and null when args[0] is
     * missing or not a JSONObject, or when building or starting the chooser throws.
     */
    public final UnitValue shareContent(Object... args) {
        if ("share".equals("share")) {
            Object obj = ArrayUtils.getOrNull(0, args);

            JSONObject jsonOpt = obj instanceof JSONObject ? (JSONObject) obj : null;
            if (jsonOpt == null) {
                return null;
            }

            Context applicationContext = AppContextHolder.context;
            // optString returns an empty string for absent keys, so the checkNotNull calls below
            // pass and missing fields just skip their extras.
            String title = jsonOpt.optString("PARAMS_TITLE");
            String message = jsonOpt.optString("PARAMS_MESSAGE");
            Uri filePath;
            String uri = jsonOpt.optString("PARAMS_URI");
            String type = jsonOpt.optString("PARAMS_TYPE");
            // PARAMS_URI takes priority over PARAMS_PATH. A local path is turned into a content
            // Uri through FileUtils, and if both are empty no stream is attached.
            if (uri != null && uri.length() != 0) {
                filePath = Uri.parse(uri);
            } else {
                String path = jsonOpt.optString("PARAMS_PATH");
                KotlinSupport.checkNotNull(path);
                if (path.length() > 0) {
                    File f = new File(path);
                    filePath = FileUtils.getUriForFile(applicationContext, f);
                } else {
                    filePath = null;
                }
            }
            Intent intent1 = new Intent("android.intent.action.SEND");
            //标题
            KotlinSupport.checkNotNull(title);
            if (title.length() > 0) {
                intent1.putExtra("android.intent.extra.TITLE", title);
            }
            //分享内容
            KotlinSupport.checkNotNull(message);
            if (message.length() > 0) {
                intent1.putExtra("android.intent.extra.TEXT", message);
            }
            //分享的文件
            if (filePath != null) {
                intent1.putExtra("android.intent.extra.STREAM", filePath);
            }
            // If PARAMS_TYPE is absent, the type is set to an empty string. TokenAndShareHandler
            // always supplies "text/plain".
            intent1.setType(type);
            Activity topActivity = AccountManager.getCurrentActivity();
            // Prefers the foreground Activity so the chooser opens in the current task, and falls
            // back to the application context only when no Activity is tracked.
            Context context = topActivity != null ? topActivity : applicationContext;
            try {
                Intent createChooser = Intent.createChooser(intent1, "分享到");
                if (createChooser != null) {
                    context.startActivity(createChooser);
                }
                return UnitValue.INSTANCE;
            } catch (Exception e) {
                Logger2.logError(e);
            }
        }
        return null;
    }

    @Override
    public final void configureClient(Object client) {
        if (client instanceof TopBar) {
            TopBar topBar = (TopBar) client;
            topBar.getTitleLayout().setPadding(0, 0, 0, 0);
            topBar.setPadding(AppUtils.dpToPx(16.0f), 0, AppUtils.dpToPx(16.0f), 0);
            topBar.getLeftImage().setPadding(0, 0, AppUtils.dpToPx(14.0f), 0);
            topBar.getLeftImage().setImageOnly(com.selnetix.xiaoyu.res.R.drawable.ic_arrow_left_black);
            IconTextView leftImage = topBar.getLeftImage();
            KotlinSupport.checkNotNullExpressionValue(leftImage, "getLeftImage(...)");
            // Makes the left icon a click target handled by DispatchLambda with the TopBar as its
            // subject.
            ViewUtils.setOnClick(leftImage, new DispatchLambda(client, 8));
            topBar.getTitle().setTextColor(-16777216);
            topBar.getTitle().setTextSize(16);
            topBar.getTitle().setPaintFlags(32);

            topBar.setTitleBarHeight(topBar.getResources().getDimensionPixelSize(R.dimen.app_page_title));
        } else if (client instanceof HttpClientBuilder) {
            HttpClientBuilder okHttpClient = (HttpClientBuilder) client;
            PrivacyDialogs appInterceptor = new PrivacyDialogs(this);
            okHttpClient.networkInterceptors.add(appInterceptor);
            NamePinyinItem appNetworkInterceptor = new NamePinyinItem(1);
            okHttpClient.interceptors.add(appNetworkInterceptor);
            // Only debug builds route through NetworkProxySelector. The cached route database is
            // cleared when the selector actually changes, so routes found under the old proxy are
            // not reused.
            if (AppContextHolder.isDebugBuild()) {
                NetworkProxySelector proxySelector = NetworkProxySelector.instance;
                KotlinSupport.checkNotNullParameter(proxySelector, "proxySelector");
                if (!KotlinSupport.areEqual(proxySelector, okHttpClient.proxySelector)) {
                    okHttpClient.routeDatabase = null;
                }
                okHttpClient.proxySelector = proxySelector;
            }
            TimeUnit t = TimeUnit.SECONDS;
            okHttpClient.readTimeout(60L, t);
            okHttpClient.connectTimeout(60L, t);
            String path = "okhttp_cache";
            // The response cache lives in an "okhttp_cache" subdirectory of the host's cache dir,
            // so it is shared by every client built through here.
            okHttpClient.cache = new HttpCache(new File(AppHost.instance.cacheDir(), path));
        } else if (client instanceof Retrofit.Builder) {
            //来自 Retrofit.Builder 而非 HttpClientBuilder，其无法被上面的 HttpClientBuilder 类型匹配，需单独处理
            Retrofit.Builder retrofitBuilder = ((Retrofit.Builder) client);
            GsonConverterFactory converterFactory = GsonConverterFactory.create();
            retrofitBuilder.addConverterFactory(converterFactory);

            String apiHost = AppHost.instance.getConfigString("api_host");
            // A missing "api_host" config value is passed to baseUrl as an empty string rather
            // than null.
            if (apiHost == null) {
                apiHost = "";
            }
            retrofitBuilder.baseUrl(apiHost);
        } else if (client instanceof RequestBuilder) {
            // The Authorization header is added only when a signed-in account has a non-empty
            // token. Anonymous requests carry only the device headers below.
            AppUserInfo currentAccount = AccountSession.currentAccount;
            String token = currentAccount != null ? currentAccount.token : null;
            if (token != null) {
                if (token.length() > 0) {
                    RequestBuilder bldr = (RequestBuilder) client;
                    String value = "Bearer ".concat(token);
                    bldr.addHeader("Authorization", value);
                }
            }

            String userAgent = WebSettings.getDefaultUserAgent(AppContextHolder.context);

            RequestBuilder builder = (RequestBuilder) client;
            builder.addHeader("User-Agent", userAgent);
            builder.addHeader("x_selnetix_source", "gkid");
            builder.addHeader("X-Gkid-appVersion", d_2.c);
            builder.addHeader("X-Gkid-systemVersion", d_2.e);
            builder.addHeader("X-Gkid-deviceName", d_2.d);

            LazyValue cacheLazy = AppUtils.cacheLazy;
            // The device id is generated once, on the first request with no stored value, and then
            // kept in preferences under "app_device_uuid". Later requests and launches reuse it.
            String uuid = PrefUtils.getPrefString("app_device_uuid");
            if (uuid == null || uuid.length() == 0) {
                uuid = UUID.randomUUID().toString();
                PrefUtils.putPref(uuid, "app_device_uuid");
            }
            builder.addHeader("X-Gkid-uuid", uuid);
            builder.addHeader("X-Gkid-flavor", d_2.a);

        } else if (client instanceof BridgeWebView) {
            BridgeWebView webView = (BridgeWebView) client;
            WebSettings settings = webView.getSettings();
            KotlinSupport.checkNotNullExpressionValue(settings, "getSettings(...)");
            Context context = AppContextHolder.context;
            // The user agent becomes the WebView default, then ";", the package name, "/" and the
            // app label. For example, "<default>;pkg.name/Label".
            StringBuilder userAgent = new StringBuilder();
            String userAgentString = settings.getUserAgentString();
            userAgent.append(userAgentString);
            userAgent.append(';');
            String packageName = context.getPackageName();
            userAgent.append(packageName);
            userAgent.append('/');

            // 应用名称，读取失败时保持为 null
            String appLabel = null;
            try {
                int res = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes;
                appLabel = context.getResources().getString(res);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the label lookup failed, appLabel is null and StringBuilder appends the text
            // "null".
            userAgent.append(appLabel);

            String val1 = userAgent.toString();

            settings.setUserAgentString(val1);


            // One WebViewHandlers instance is shared by the handlers below, and they use its label
            // as their log tag. "finish" and "removeSelf" map to different modes but both finish
            // the host Activity.
            final WebViewHandlers handlers = new WebViewHandlers();
            webView.registerHandler("getUserToken", new TokenAndShareHandler(0));
            webView.registerHandler("hideTitleBar", new WebViewActionHandler(webView, 0));
            webView.registerHandler("finish", new WebViewActionHandler(webView, 1));
            webView.registerHandler("removeSelf", new WebViewActionHandler(webView, 2));
            webView.registerHandler("shareURL", new TokenAndShareHandler(1));
            webView.registerHandler("getUserData", new UserDataHandler(handlers, 0));
            webView.registerHandler("connectHandler", new ConnectHandler(handlers, webView));
            // Messages sent to a handler name that is not registered reach UserDataHandler mode 1,
            // which only logs them.
            webView.setDefaultHandler(new UserDataHandler(handlers, 1));
        }
    }

}
