package app.jsbridge;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.lzyzsd.jsbridge.BridgeWebView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class BridgeWebViewClient extends WebViewClient {
    public final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Decoding happens before any splitting, so a percent-encoded slash in the payload
            // becomes a real slash and then acts as a separator.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (url.startsWith("yy://return/")) { //如果是返回数据
            BridgeWebView bridge = this.webView;
            String[] array = url.replace("yy://return/", "").split("/");
            String callbackId = array.length >= 1 ? array[0] : null;
            DataCallback function = (DataCallback) bridge.a.get(callbackId);
            String data = null;
            if (url.startsWith("yy://return/_fetchQueue/")) {
                // Queue returns keep the whole remainder, slashes included, because the dispatcher
                // parses it as one JSON array.
                data = url.replace("yy://return/_fetchQueue/", "");
            } else {
                // everything after the callback id, joined without separators
                String[] parts = url.replace("yy://return/", "").split("/");
                if (parts.length >= 2) {
                    StringBuilder sb = new StringBuilder();
                    for (int i = 1; i < parts.length; i++) {
                        sb.append(parts[i]);
                    }
                    data = sb.toString();
                }
            }
            //方法回调
            if (function != null) {
                function.accept(data);
                // The entry is removed only after a callback was found and run, so each id answers
                // once.
                bridge.a.remove(callbackId);
            }
            return true;
        } else if (url.startsWith("yy://")) {//队列信息获取
            BridgeWebView bridge = this.webView;
            String protocol = "javascript:WebViewJavascriptBridge._fetchQueue();";
            // Off the main thread nothing is loaded or stored, yet the URL is still consumed.
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                // 只支持主线程
                bridge.loadUrl(protocol);
                MessageDispatcher dispatcher = new MessageDispatcher(bridge, 1);
                // Stripping the prefix and the trailing (); turns the script into the key
                // _fetchQueue, which matches array[0] of the return URL.
                String callbackStr = protocol
                        .replace("javascript:WebViewJavascriptBridge.", "")
                        .replaceAll("\\(.*\\);", "");
                bridge.a.put(callbackStr, dispatcher);
            }
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String data;
        Context context = view.getContext();
        InputStream inputStream = null;
        try {
            AssetManager assetManager = context.getAssets();
            // Lines whose first non-space characters are // are dropped, and the remaining lines
            // are joined without line breaks into one javascript: URL.
            inputStream = assetManager.open("WebViewJavascriptBridge.js");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String line;
            do {
                line = bufferedReader.readLine();
                if (line != null && !line.matches("^\\s*\\/\\/.*")) {
                    sb.append(line);
                }
            } while (line != null);
            bufferedReader.close();
            inputStream.close();
            data = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // On a read failure data is null, so the URL loaded below is the text javascript:null.
            data = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        String javaScript = sb.append("javascript:").append(data).toString();
        view.loadUrl(javaScript);

        BridgeWebView bridge = this.webView;
        if (bridge.getStartupMessage() != null) {
            for (BridgeMessage m : bridge.getStartupMessage()) {
                bridge.b(m);
            }
            // Each startup entry goes to bridge.b, and clearing the list means later page loads do
            // not resend them.
            bridge.setStartupMessage(null);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }
}
