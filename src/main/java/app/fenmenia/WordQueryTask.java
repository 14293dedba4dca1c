/*
 * Runnable that does one of three jobs chosen by type, casting target and argument to match. Type
 * 0 scrolls the activity's list to the last page. Type 1 reads the system default proxy for a
 * ProxyChangeListener, and any other type reads the proxy carried in a broadcast intent. Both
 * proxy paths then report the result through N_2 calls.
 */
package app.fenmenia;

import app.context.AppContextHolder;
import J.N_2;

import ai.practice.view.AppActivityFenmeNiaBinding;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;
import android.os.BaseBundle;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.word.FenmeNiaActivity;
import com.melveren.org.chromium.net.ProxyChangeListener;
import com.melveren.org.chromium.net.p_2;
import com.melveren.org.chromium.net.q_2;

import java.util.ArrayList;

public final class WordQueryTask implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Cloneable covers both kinds of argument used here: an ArrayList of pages and an Intent.
     */
    public final Cloneable argument;

    public WordQueryTask(Object target, Cloneable argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;

    }

    @Override
    public final void run() {
        // Shared null default. Type 1 falls back to it when the intent has no extras, and the last
        // branch keeps it when there are none.
        q_2 objFromProxyInfo = null;
        switch (this.type) {
            case 0: {
                final FenmeNiaActivity activity = (FenmeNiaActivity) target;
                ArrayList pageList = (ArrayList) argument;
                int i = FenmeNiaActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(pageList, "$pageList");
                ((AppActivityFenmeNiaBinding) activity.getBinding()).rvList.scrollToPosition(pageList.size() - 1);
                return;

            }
            case 1: {
                ProxyChangeListener proxyChangeListener = (ProxyChangeListener) target;
                Intent intent = (Intent) argument;
                proxyChangeListener.getClass();
                Object obj = AppContextHolder.appContext.getSystemService("connectivity");
                ProxyInfo proxyInfo = ((ConnectivityManager) obj).getDefaultProxy();
                q_2 proxyConfig;
                // When there is no default proxy, the q_2.e value is used.
                if (proxyInfo == null) {
                    proxyConfig = q_2.e;
                } else if (Build.VERSION.SDK_INT == 29 && proxyInfo.getHost().equals("localhost") && proxyInfo.getPort() == -1) {
                    BaseBundle bundle = intent.getExtras();
                    proxyConfig = bundle != null
                            ? q_2.a((ProxyInfo) bundle.get("android.intent.extra.PROXY_INFO"))
                            : objFromProxyInfo;
                } else {
                    proxyConfig = q_2.a(proxyInfo);
                }
                long j = proxyChangeListener.c;
                // Nothing is reported while the listener's c is zero. A non-null config sends its
                // a, b, c and d fields through MtXZ30qk, and a null config calls MKwsFZ4t instead.
                if (j != 0) {
                    if (proxyConfig != null) {
                        String str = proxyConfig.c;
                        N_2.MtXZ30qk(j, proxyChangeListener, proxyConfig.a, proxyConfig.b, str, proxyConfig.d);
                        return;
                    }
                    N_2.MKwsFZ4t(j, proxyChangeListener);
                    return;
                }
                return;
            }
            default: {
                p_2 proxyBroadcastReceiver = (p_2) target;
                Intent intent = (Intent) argument;
                int i2 = p_2.c;
                proxyBroadcastReceiver.getClass();
                BaseBundle extras = intent.getExtras();
                if (extras != null) {
                    // Without extras, objFromProxyInfo stays null, so the MKwsFZ4t call below is
                    // the one made.
                    objFromProxyInfo = q_2.a((ProxyInfo) extras.get("android.intent.extra.PROXY_INFO"));
                }
                ProxyChangeListener proxyChangeListener2 = proxyBroadcastReceiver.b;
                // Same reporting rule as type 1, applied to the listener held in the receiver's b
                // field.
                long j2 = proxyChangeListener2.c;
                if (j2 != 0) {
                    if (objFromProxyInfo != null) {
                        String str2 = objFromProxyInfo.c;
                        N_2.MtXZ30qk(j2, proxyChangeListener2, objFromProxyInfo.a, objFromProxyInfo.b, str2, objFromProxyInfo.d);
                        return;
                    }
                    N_2.MKwsFZ4t(j2, proxyChangeListener2);
                    return;
                }
                return;

            }
        }
    }
}
