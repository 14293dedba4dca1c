// Stand-in for TTNet Cronet's obfuscated Chromium proxy configuration (com.melveren.org.chromium.net.q_2), which no Maven registry serves.
package com.melveren.org.chromium.net;

import android.net.ProxyInfo;
import android.net.Uri;

/**
 * One proxy setting: host, port, PAC url and exclusion list.
 */
public class q_2 {
    /** No proxy. */
    public static final q_2 e = new q_2("", 0, "", new String[0]);

    public final String a;
    public final int b;
    public final String c;
    public final String[] d;

    public q_2(String host, int port, String pacUrl, String[] exclusionList) {
        this.a = host;
        this.b = port;
        this.c = pacUrl;
        this.d = exclusionList;
    }

    /** The setting a system ProxyInfo describes, or null for none. */
    public static q_2 a(ProxyInfo proxyInfo) {
        if (proxyInfo == null) {
            return null;
        }
        String host = proxyInfo.getHost();
        Uri pacFileUrl = proxyInfo.getPacFileUrl();
        return new q_2(host == null ? "" : host, proxyInfo.getPort(),
                pacFileUrl == null || Uri.EMPTY.equals(pacFileUrl) ? null : pacFileUrl.toString(),
                proxyInfo.getExclusionList());
    }
}
