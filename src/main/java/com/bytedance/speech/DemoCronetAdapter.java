/*
 * Gives the Cronet network stack fixed answers: app and device identifiers, a store IDC name,
 * debug logging turned off and a built-in domain configuration in JSON. registerAdapters hands the
 * one static instance to both CronetDependManager and CronetAppProviderManager, so both managers
 * read the same values.
 */
package com.bytedance.speech;

import com.bytedance.ttnet.cronet.AbsCronetDependAdapter;

import org.chromium.CronetAppProviderManager;
import org.chromium.CronetDependManager;

public class DemoCronetAdapter extends AbsCronetDependAdapter {

    @Override
    public String getAppId() {return "1234";}

    @Override
    public String getAppName() {return "SpeechDemo";}

    @Override
    public String getStoreIdc() {return "TestIDC";}

    @Override
    public String getDeviceId() {return "09876";}

    /**
     * Monitoring events are dropped; the service name and event text are ignored.
     */
    @Override
    public void sendAppMonitorEvent(String service, String eventInfo) {}

    @Override
    public boolean loggerDebug() {
        return false;
    }

    @Override
    public String getGetDomainDefaultJSON() {
        // The JSON wraps every setting in a data object beside a message of success; it covers DNS
        // and QUIC switches, a local DNS timeout, watched host groups including a wildcard, a drop
        // rule, per-host minimum DNS TTLs, per-host QUIC port hints, a socket pool limit of 20 per
        // group, QUIC internal parameters and host cache saving intervals.
        String file1 = "{" +
                "    \"data\": {" +
                "         \"chromium_open\": 1," +
                "         \"melveren_http_dns_enabled\": 0," +
                "         \"melveren_quic_enabled\": 0," +
                "         \"melveren_local_dns_time_out\":2," +
                "       \"melveren_nqe_watching_groups\": [" +
                "           \"api.short-video.example\"," +
                "           \"*\"," +
                "           \"www.baidu.com\"" +
                "       ]," +
                "       \"tc\": {" +
                "           \"drop\": [" +
                "               {" +
                "                   \"pattern\": \"dm.\"," +
                "                   \"value\": 100" +
                "               }" +
                "           ]" +
                "       }," +
                "       \"melveren_min_dns_ttl\" : {" +
                "           \"dns.google.com\": 600," +
                "           \"api.live-video.example\": 6000" +
                "       }," +
                "       \"melveren_quic_hint\" : {" +
                "           \"ic.sdk-host.example\": 443," +
                "           \"www.google.com\": 443" +
                "       }," +
                "       \"melveren_socket_pool_param\": {" +
                "           \"max_sockets_per_group\": 20" +
                "       }," +
                "       \"melveren_quic_internal_param\": {" +
                "           \"congestion_control_type\": 4," +
                "           \"icwnd_size\": 50" +
                "       }," +
                "       \"melveren_persistent_host_cache_param\": {" +
                "           \"enable_persistent_host_cache\": 1," +
                "           \"first_saving_interval\": 10," +
                "           \"repeat_saving_interval\": 30" +
                "       }" +
                "    }," +
                "    \"message\":\"success\"}";
        return file1;
    }

    /**
     * Created once when the class loads, so every registration shares this same object.
     */
    public static DemoCronetAdapter adapter = new DemoCronetAdapter();

    public static void registerAdapters() {
        // Any Throwable, Errors as well as exceptions, is printed and swallowed; if the first
        // setAdapter throws, the second manager is left without this adapter.
        try {
            CronetDependManager.inst().setAdapter(adapter);
            CronetAppProviderManager.inst().setAdapter(adapter);
        } catch(Throwable t) {
            t.printStackTrace();
        }
    }
}
