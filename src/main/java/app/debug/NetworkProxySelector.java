/*
 * Routes connections through a single HTTP proxy that is read once from the "network_proxy_config"
 * preference when the class loads, and otherwise defers to the platform default selector. The
 * public static fields are shared state: ProxyEnabledListener flips proxyEnabled and sets
 * configChanged, and select reads proxyEnabled and proxy on every call.
 */
package app.debug;

import collections.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import proxy.NoProxySelector;
import text.StringUtils;
import utils.FileUtils;

import app.common.AppUtils2;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NetworkProxySelector extends ProxySelector {
    public static boolean initialized;
    public static boolean proxyEnabled;
    public static boolean configChanged;
    public static Proxy proxy;

    public static final NetworkProxySelector instance;

    static {
        NetworkProxySelector networkProxySelector = new NetworkProxySelector();
        instance = networkProxySelector;
        Proxy NO_PROXY = Proxy.NO_PROXY;
        // Starting from NO_PROXY means a missing, short or unparsable config leaves select on the
        // default path, because NO_PROXY has no address.
        proxy = NO_PROXY;
        if (!initialized) {
            initialized = true;
            String prefString = AppUtils2.getPrefString("network_proxy_config");
            // Stored as "<enabled>:<host>:<port>" with slashes stripped
            List list = prefString != null ? StringUtils.split(StringUtils.replace(prefString, "/", ""), new String[]{":"}) : null;
            if (!(list == null || list.isEmpty())) {
                // Only an exact first token of "1" enables the proxy; for "1:myhost:8888" the
                // split yields [1, myhost, 8888], giving an HTTP proxy at myhost port 8888.
                proxyEnabled = Intrinsics.areEqual(CollectionUtils.getOrNull(0, list), "1");
                if (list.size() >= 3) {
                    try {
                        InetSocketAddress inetSocketAddress = new InetSocketAddress((String) list.get(1), Integer.parseInt((String) list.get(2)));
                        proxy = new Proxy(Proxy.Type.HTTP, inetSocketAddress);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override // java.net.ProxySelector
    public final void connectFailed(URI uri, SocketAddress socketAddress, IOException iOException) {
        // When no default selector is set, NoProxySelector.instance handles the call instead.
        ProxySelector defaultSelector = ProxySelector.getDefault();
        (defaultSelector != null ? defaultSelector : NoProxySelector.instance).connectFailed(uri, socketAddress, iOException);
    }

    @Override // java.net.ProxySelector
    public final List select(URI uri) {
        if (!proxyEnabled || proxy.address() == null) {
            ProxySelector defaultSelector = ProxySelector.getDefault();
            return (defaultSelector != null ? defaultSelector : NoProxySelector.instance).select(uri);
        }
        return FileUtils.listOf(new Proxy[]{proxy});
    }
}
