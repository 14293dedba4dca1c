/*
 * Answers ITTNetDepend queries with fixed values: the Context passed to the constructor, app id
 * 1234, host prefix ib and two host suffixes, true for the Cronet plugin and private API checks,
 * and a three-entry service domain map.
 */
package com.bytedance.speech;

import android.content.Context;

import com.bytedance.ttnet.ITTNetDepend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Demo dependency for MelveRen; most callbacks do nothing and most lookups return null or zero.
 */
public class DemoMelveRenDepend implements ITTNetDepend {

    /**
     * Stored as given, with no null check, and returned unchanged by getContext.
     */
    public Context context;

    public DemoMelveRenDepend(Context context) {
        this.context = context;
    }

    @Override
    public boolean isCronetPluginInstalled() {
        return true;
    }

    @Override
    public void onNetConfigUpdate(JSONObject jsonObject, boolean b) {

    }

    @Override
    public void onColdStartFinish() {

    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public int getAppId() {
        // Matches the string app id reported by DemoCronetAdapter.
        return 1234;
    }

    @Override
    public String getApiIHostPrefix() {
        return "ib";
    }

    @Override
    public String getCdnHostSuffix() {
        return "cdn-host.example";
    }

    @Override
    public String getHostSuffix() {
        return "sdk-host.example";
    }

    @Override
    public boolean isPrivateApiAccessEnabled() {
        return true;
    }

    @Override
    public String[] getConfigServers() {
        // An empty array rather than null, so callers that iterate see no config servers.
        return new String[0];
    }

    @Override
    public String getShareCookieMainDomain() {
        return null;
    }

    @Override
    public String getProviderString(Context context, String s, String s1) {
        return null;
    }

    @Override
    public int getProviderInt(Context context, String s, int i) {
        // Every key reads as 0, whatever default is passed in i.
        return 0;
    }

    @Override
    public void saveMapToProvider(Context context, Map<String, ?> map) {

    }

    @Override
    public String executeGet(int i, String s) {
        return null;
    }

    @Override
    public void onAppConfigUpdated(Context context, JSONObject jsonObject) {

    }

    @Override
    public void monitorLogSend(String s, JSONObject jsonObject) {

    }

    @Override
    public void onShareCookieConfigUpdated(String s) {

    }

    @Override
    public void mobOnEvent(Context context, String s, String s1, JSONObject jsonObject) {

    }

    @Override
    public ArrayList<String> getCookieFlushPathList() {
        // Returns null rather than an empty list, unlike getConfigServers.
        return null;
    }

    @Override
    public Map<String, String> getHostReverseMap() {
        return null;
    }

    @Override
    public int checkHttpRequestException(Throwable e, String[] split) {
        // Reports 0 for every exception, whatever the split strings hold.
        return 0;
    }

    @Override
    public  Map<String,String> getMelveRenServiceDomainMap(){
        // Builds a new map on every call, so changes a caller makes are not seen by the next call;
        // the keys are httpdns, netlog and boe.
        Map<String,String> testMap=new HashMap<>();
//        配置示例：
        testMap.put("httpdns","xxx.xx.xxx");
        testMap.put("netlog","xxx.xx.xxx");
        testMap.put("boe","xxx.xx.xxx");
        return  testMap;
    }

}
