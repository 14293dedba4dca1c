/*
 * Applies a server-sent JSON network config to process-wide static settings and keeps a parsed
 * TncConfig in the config field. handleConfigChanged runs only when mainProc is true. It feeds the
 * JSON to URLDispatcher, then to applyServerConfig, which resets and refills request-control,
 * delay and compression settings, then to parseConfig, which rebuilds the host replace map. It
 * then stores the JSON text, etag and abTest in shared preferences and in AnalyticsHelper slots 4
 * to 6. loadLocalConfigForOtherProcess reads those slots back, or the bundled default, and replays
 * the same path without writing anything.
 */
package app.callback2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.TTDelayStateManager;
import com.bytedance.frameworks.baselib.network.http.cronet.TTAppStateManager;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.httpdns.HttpDns;
import com.bytedance.frameworks.baselib.network.http.ok3.impl.urldispatcher.URLDispatcher;
import com.bytedance.frameworks.baselib.network.queryfilter.QueryFilterStateListener;
import com.bytedance.ttnet.AbsOptionalTTNetDepend;
import com.bytedance.ttnet.ITTNetDepend;
import com.bytedance.ttnet.TTNetInit;
import com.bytedance.ttnet.config.AppConfig;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.media.AnalyticsHelper;
import camera.internal.CameraException;
import compress.RequestCompressConfig;
import futures.ListenableFuture2;
import tnc.ConfigUpdate;
import tnc.TncConfig;
import tnc.TncDefaults;

public final class TNCConfigHandler {
    /**
     * Gates handleConfigChanged; updateMainProcState is the method here that changes it.
     */
    public boolean mainProc;
    /**
     * Cast to Context for preferences and AnalyticsHelper access.
     */
    public Object context;
    /**
     * Holds the last non-null TncConfig from parseConfig; updateMainProcState also checks it for
     * SyncState.
     */
    public Object config;
    public Object extra;
    public String configHolder;
    /**
     * Sent to URLDispatcher and stored; handleConfigChanged turns null or empty into "" before
     * saving.
     */
    public String abTest;

    /**
     * Returns null if anything throws, though host replace entries put before the failure stay in
     * the dispatcher.
     */
    public static TncConfig parseConfig(JSONObject localJSONObject) {
        try {
            // Cleared before any check, so a JSON without tnc_config still drops every old host
            // replacement.
            URLDispatcher.inst().getHostReplaceMap().clear();
            JSONObject tncJSONObject = localJSONObject.optJSONObject("tnc_config");
            TncConfig tncConfig = new TncConfig();
            if (tncJSONObject == null) {
                // A missing tnc_config yields a TncConfig that keeps all its defaults.
                return tncConfig;
            }

            if (tncJSONObject.has("local_enable")) {
                // Any nonzero number counts as enabled, e.g. 2 gives true and 0 gives false.
                tncConfig.localEnable = 0 != tncJSONObject.getInt("local_enable");
            }

            if (tncJSONObject.has("probe_enable")) {
                tncConfig.probeEnable = 0 != tncJSONObject.getInt("probe_enable");
            }

            if (tncJSONObject.has("local_host_filter")) {
                JSONArray localHostFilter = tncJSONObject.getJSONArray("local_host_filter");
                HashMap<String, Integer> hostFilter = new HashMap<String, Integer>();
                if (localHostFilter.length() > 0) {
                    for (int i = 0; i < localHostFilter.length(); i++) {
                        String host = localHostFilter.getString(i);
                        if (!TextUtils.isEmpty(host)) {
                            // Only the keys matter here; each non-empty host maps to 0 and
                            // duplicates collapse into one entry.
                            hostFilter.put(host, 0);
                        }
                    }
                }

                tncConfig.localHostFilter = hostFilter;
            } else {
                // Absent key gives null, while a present but empty array gives an empty map, so
                // callers can tell the two apart.
                tncConfig.localHostFilter = null;
            }

            if (tncJSONObject.has("host_replace_map")) {
                JSONObject hostReplaceJS = tncJSONObject.getJSONObject("host_replace_map");
                if (hostReplaceJS.length() > 0) {
                    Iterator<String> iterator = hostReplaceJS.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        String value = hostReplaceJS.getString(key);
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            // Entries go to the global dispatcher, not to TncConfig; pairs with an
                            // empty key or value are skipped.
                            URLDispatcher.inst().getHostReplaceMap().put(key, value);
                        }
                    }
                }
            }

            // optInt falls back to the field's current value, so a missing or non-numeric key
            // keeps the TncConfig default.
            tncConfig.reqToCnt = tncJSONObject.optInt("req_to_cnt", tncConfig.reqToCnt);
            tncConfig.reqToApiCnt = tncJSONObject.optInt("req_to_api_cnt", tncConfig.reqToApiCnt);
            tncConfig.reqToIpCnt = tncJSONObject.optInt("req_to_ip_cnt", tncConfig.reqToIpCnt);
            tncConfig.reqErrCnt = tncJSONObject.optInt("req_err_cnt", tncConfig.reqErrCnt);
            tncConfig.reqErrApiCnt = tncJSONObject.optInt("req_err_api_cnt", tncConfig.reqErrApiCnt);
            tncConfig.reqErrIpCnt = tncJSONObject.optInt("req_err_ip_cnt", tncConfig.reqErrIpCnt);
            tncConfig.updateInterval = tncJSONObject.optInt("update_interval", tncConfig.updateInterval);
            tncConfig.updateRandomRange = tncJSONObject.optInt("update_random_range", tncConfig.updateRandomRange);
            tncConfig.httpCodeBlack = tncJSONObject.optString("http_code_black", tncConfig.httpCodeBlack);
            return tncConfig;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the value under "data" in TncDefaults.domainDefaultJson, or null when that string is
     * empty, cannot be parsed, or has no data key.
     */
    public static String loadDefaultJson() {
        if (TextUtils.isEmpty(TncDefaults.domainDefaultJson)) {
            Logger.d("TNCConfigHandler", "getGetDomainDefaultJson no existed");
            return null;
        }

        try {
            JSONObject jsonObject = new JSONObject(TncDefaults.domainDefaultJson);
            String data = jsonObject.getString("data");
            Logger.d("TNCConfigHandler", "use get domain default json.");
            return data;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Each section either overwrites or clears static state, so the last call wins across the
     * whole process.
     */
    public final void applyServerConfig(JSONObject jsonObject) {
        // HttpDns is told of the new config only while Chromium is not open.
        if (!AppConfig.getInstance((Context) context).isChromiumOpen()) {
            HttpDns.getService().onServerConfigChanged(jsonObject);
        }

        JSONObject ttRequestControlConfig = jsonObject.optJSONObject("runtime_req_ctl_config");
        // When runtime_req_ctl_config is absent, the two path sets and three counters keep their
        // previous values.
        if (ttRequestControlConfig != null) {
            Set<String> sP0PathSet = com.bytedance.ttnet.m_2.a;
            sP0PathSet.clear();
            CopyOnWriteArraySet<String> sP2PathSet = com.bytedance.ttnet.m_2.b;
            sP2PathSet.clear();

            // A JSONException partway through leaves the sets partly filled, and the counters
            // below are still assigned.
            try {
                JSONArray p0JSONArray = ttRequestControlConfig.optJSONArray("p0");
                JSONArray p2JSONArray = ttRequestControlConfig.optJSONArray("p2");
                if (p0JSONArray != null) {
                    for (int i = 0; i < p0JSONArray.length(); i++) {
                        sP0PathSet.add(p0JSONArray.get(i).toString());
                    }
                }

                if (p2JSONArray != null) {
                    for (int i = 0; i < p2JSONArray.length(); i++) {
                        sP2PathSet.add(p2JSONArray.get(i).toString());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            com.bytedance.ttnet.m_2.d = ttRequestControlConfig.optInt("p0_countdown", 0);
            com.bytedance.ttnet.m_2.c = ttRequestControlConfig.optInt("p1_random", 0);
            // Missing keys give 0, 0 and 10 respectively.
            com.bytedance.ttnet.m_2.e = ttRequestControlConfig.optInt("p1_maxCount", 10);
            if (Logger.debug()) {
                Logger.e("m", "sP0PathSet is " + sP0PathSet);
                Logger.e("m", "sP2PathSet is " + sP2PathSet);
                Logger.e("m", "sP0Countdown is " + com.bytedance.ttnet.m_2.d);
                Logger.e("m", "sP1Random is " + com.bytedance.ttnet.m_2.c);
                Logger.e("m", "sP1MaxCount is " + com.bytedance.ttnet.m_2.e);
            }
        }

        TTDelayStateManager.onServerConfigChanged(jsonObject);

        Context context1 = TTNetInit.getMelveRenDepend().getContext();
        com.bytedance.ttnet.config.m_2 instance = com.bytedance.ttnet.config.m_2.a(context1);
        // 更新请求延迟的配置
        ITTNetDepend dependInst = TTNetInit.getMelveRenDepend();
        // Delay settings apply unless the depend is an AbsOptionalTTNetDepend that turns
        // refinement off.
        if (!(dependInst instanceof AbsOptionalTTNetDepend)
                || ((AbsOptionalTTNetDepend) dependInst).getRefineAppDelayEnable()) {
            JSONArray delayConfigArray = jsonObject.optJSONArray("tt_req_delay_config");
            ConcurrentHashMap<TTAppStateManager.AppStartState, com.bytedance.ttnet.config.l_2> map = instance.a;
            if (delayConfigArray == null) {
                // Only a missing array clears the map; a present array overwrites entries per
                // state and leaves states it omits untouched.
                map.clear();
            } else {
                for (int x = 0; x < delayConfigArray.length(); x++) {
                    com.bytedance.ttnet.config.l_2 delayConfig = new com.bytedance.ttnet.config.l_2();
                    delayConfig.a = new ConcurrentHashMap<String, Integer>();
                    delayConfig.b = new CopyOnWriteArraySet<String>();
                    // Defaults used when the JSON gives no override: 1000 and 100 and 1000.
                    delayConfig.c = 1000;
                    delayConfig.d = 100;
                    delayConfig.e = 1000;
                    JSONObject optObject = delayConfigArray.optJSONObject(x);
                    if (optObject != null) {
                        TTAppStateManager.AppStartState appStartState = null;
                        int state = optObject.optInt("state", -2);
                        if (state == -1) {
                            appStartState = TTAppStateManager.AppStartState.NormalStart;
                        } else if (state == 0) {
                            appStartState = TTAppStateManager.AppStartState.ColdStart;
                        } else if (state == 1) {
                            appStartState = TTAppStateManager.AppStartState.HotStart;
                        } else if (state == 2) {
                            appStartState = TTAppStateManager.AppStartState.WarmStart;
                        } else if (state == 3) {
                            appStartState = TTAppStateManager.AppStartState.WeakNet;
                        } else {
                            // Unknown states, including the -2 that a missing key yields, are
                            // skipped and store nothing.
                            continue;
                        }

                        // A blacklist wins: when bl_with_delay_ms is set, wl is ignored, e.g.
                        // {"state":1,"wl":["a"]} gives HotStart with b = {"a"}, d = 100, e = 1000
                        // and c = 1000.
                        if (!optObject.isNull("bl_with_delay_ms")) {
                            JSONObject blDelayJson = optObject.optJSONObject("bl_with_delay_ms");
                            Iterator<String> keys = blDelayJson.keys();
                            while (keys.hasNext()) {
                                String key = keys.next();
                                delayConfig.a.put(key, blDelayJson.optInt(key));
                            }
                            delayConfig.c = optObject.optInt("bl_disable_time_ms", 1000);
                        } else if (!optObject.isNull("wl")) {
                            JSONArray whiteList = optObject.optJSONArray("wl");
                            if (whiteList != null) {
                                for (int y = 0; y < whiteList.length(); y++) {
                                    delayConfig.b.add((String) whiteList.opt(y));
                                }
                            }
                            delayConfig.d = optObject.optInt("delay_time_ms", 100);
                            delayConfig.e = optObject.optInt("wl_disable_time_ms", 1000);
                        }
                        map.put(appStartState, delayConfig);
                    }
                }
            }

            instance.b(TTAppStateManager.getAppDelayState());
        }

        QueryFilterStateListener.getInstance().onServerConfigChanged(jsonObject);

        // Reset on every call, so a config without tt_compress turns compression off and empties
        // both path sets; brLevel is not reset.
        RequestCompressConfig.enabled = false;
        RequestCompressConfig.maxBodySize = 1048576;
        RequestCompressConfig.minBodySize = 100;
        RequestCompressConfig.type = 1;
        Set<String> equalPathSet = RequestCompressConfig.equalPaths;
        equalPathSet.clear();
        CopyOnWriteArraySet<String> prefixPathSet = RequestCompressConfig.prefixPaths;
        prefixPathSet.clear();
        JSONObject compressJsonObj = jsonObject.optJSONObject("tt_compress");
        if (compressJsonObj != null) {
            Log.d("TTRequestCompress", "compress:" + compressJsonObj.toString());
            RequestCompressConfig.enabled = compressJsonObj.optInt("enabled", 0) > 0;
            RequestCompressConfig.maxBodySize = compressJsonObj.optInt("max_body_size", 1048576);
            RequestCompressConfig.minBodySize = compressJsonObj.optInt("min_body_size", 100);
            int level = compressJsonObj.optInt("br_level", 4);
            // Levels outside 0 to 11 are ignored and brLevel keeps its earlier value.
            if (level >= 0 && level <= 11) {
                RequestCompressConfig.brLevel = level;
            }
            int type = compressJsonObj.optInt("type", 2);
            // JSON codes shift up by one: 1 gives 2, 2 gives 3, 3 gives 4, and anything else gives
            // 1; a missing type defaults to 2, which stores 3.
            switch (type) {
                case 1:
                    RequestCompressConfig.type = 2;
                    break;
                case 2:
                    RequestCompressConfig.type = 3;
                    break;
                case 3:
                    RequestCompressConfig.type = 4;
                    break;
                default:
                    RequestCompressConfig.type = 1;
                    break;
            }
            RequestCompressConfig.addPaths(compressJsonObj.optJSONArray("equal_path"), equalPathSet);
            RequestCompressConfig.addPaths(compressJsonObj.optJSONArray("prefix_path"), prefixPathSet);
            // The logged type is the raw JSON code, not the stored value.
            Log.d("TTRequestCompress", "sRequestCompressEnabled:" + RequestCompressConfig.enabled + " type:" + type);
        }
    }

    /**
     * Returns true only when parseConfig gives a non-null config; exceptions from the dispatcher
     * or applyServerConfig propagate before anything is stored.
     */
    public final boolean handleConfigChanged(JSONObject jsonObject, ConfigUpdate configUpdate, String etag, long time) {
        Logger.d("TNCConfigHandler", "handleConfigChanged");
        if (!mainProc) {
            if (Logger.debug()) {
                Logger.d("TNCConfigHandler", "handleConfigChanged: no mainProc");
            }
            return false;
        } else {
            // Runs before parseConfig, so dispatcher and static settings are updated even when
            // parsing later fails.
            URLDispatcher.inst().onServerConfigChanged(jsonObject, configUpdate.source, etag, abTest, time);
            applyServerConfig(jsonObject);
            boolean extractedSuccess = false;
            String result = "";
            try {
                TncConfig parseTncConfig = parseConfig(jsonObject);
                if (Logger.debug()) {
                    Logger.d("TNCConfigHandler", "handleConfigChanged, newConfig: " + (parseTncConfig == null ? "null" : parseTncConfig.toString()));
                }
                // On a null result the previous config is kept, while result stays "".
                if (parseTncConfig != null) {
                    config = parseTncConfig;
                    result = jsonObject.toString();
                    extractedSuccess = true;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                // parseConfig catches its own errors, so this branch runs only for exceptions
                // raised outside it, such as from logging.
                config = new TncConfig();
            } finally {
                // the stored config is cleared when parsing failed
                Context context = (Context) this.context;
                SharedPreferences.Editor edit = context.getSharedPreferences("melveren_tnc_config", 0).edit();
                edit.putString("tnc_config_str", result).apply();
                AnalyticsHelper.putString(context, 4, result);

                // An empty etag leaves the previously stored etag in place.
                if (!TextUtils.isEmpty(etag)) {
                    edit.putString("melveren_tnc_etag", etag).apply();
                    AnalyticsHelper.putString(context, 5, etag);
                }

                if (TextUtils.isEmpty(abTest)) {
                    // Normalises the field itself, not just the stored value.
                    abTest = "";
                }
                edit.putString("melveren_tnc_abtest", abTest).apply();
                AnalyticsHelper.putString(context, 6, abTest);
            }
            return extractedSuccess;
        }
    }

    /**
     * Does not check mainProc and never writes to storage; any exception, including from
     * applyServerConfig, is swallowed after an optional log.
     */
    public final void loadLocalConfigForOtherProcess(long currentTime) {
        JSONObject configJson;
        Object context = this.context;
        try {
            String jsonString = AnalyticsHelper.getString((Context) context, 4);
            if (TextUtils.isEmpty(jsonString)) {
                // Falls back to the bundled default only when slot 4 is empty, such as before the
                // main process has stored anything.
                jsonString = loadDefaultJson();
                if (TextUtils.isEmpty(jsonString)) {
                    Logger.d("TNCConfigHandler", "load local config failed.");
                    return;
                }
            }
            configJson = new JSONObject(jsonString);
            TncConfig parseTncConfig = parseConfig(configJson);
            String storedEtag = AnalyticsHelper.getString((Context) context, 5);
            String storedAbTest = AnalyticsHelper.getString((Context) context, 6);
            // Source 0 is passed because the JSON comes from local storage, not a fresh server
            // update.
            URLDispatcher.inst().onServerConfigChanged(configJson, 0, storedEtag, storedAbTest, currentTime);
            applyServerConfig(configJson);
            if (Logger.debug()) {
                Logger.d("TNCConfigHandler", "loadLocalConfigForOtherProcess, config: " + ((parseTncConfig == null) ? "null" : parseTncConfig.toString()));
            }
            if (parseTncConfig != null) {
                // A null parse leaves the previous config in place.
                this.config = parseTncConfig;
            }
        } catch (Throwable th) {
            if (Logger.debug()) {
                Logger.d("TNCConfigHandler", "loadLocalConfigForOtherProcess, except: " + th.getMessage());
            }
        }
    }

    public final void updateMainProcState(boolean mainProc) {
        // Calls with the current value do nothing; switching to true only flips the flag.
        if (mainProc == this.mainProc) {
            return;
        }
        this.mainProc = mainProc;
        if (!mainProc) {
            if (this.config instanceof SyncState) {
                SyncState configHolder = (SyncState) this.config;
                // The state reset happens under the holder's own lock, so other users of that lock
                // see it consistently.
                synchronized (configHolder.lock) {
                    configHolder.state = 0;
                }
            }
            ListenableFuture2 cameraX = (ListenableFuture2) (Object) this.configHolder;
            if (cameraX != null) {
                cameraX.setException(new CameraException("Cancelled by another setExposureCompensationIndex()"));
                this.configHolder = null;
            }
            PrivacyDialogs abTest = ((Object) this.abTest) instanceof PrivacyDialogs ? (PrivacyDialogs) (Object) this.abTest : null;
            if (abTest != null) {
                OcrItemClickListener context = (OcrItemClickListener) this.context;
                ((Set) context.controller.listeners).remove(abTest);
                this.abTest = null;
            }
        }
    }
}
