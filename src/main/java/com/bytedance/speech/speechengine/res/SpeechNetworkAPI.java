/*
 * Declares one GET and one POST request, each taking an enable flag, a timeout in milliseconds and
 * a URL; GET sends a string map as encoded query parameters, POST sends an object map as body
 * parameters.
 */
package com.bytedance.speech.speechengine.res;

import httpcall.HttpCall;

import httpapi.BodyParams;
import httpapi.EnableFlag;
import httpapi.HttpGet;
import httpapi.HttpPost;
import httpapi.NetworkRequest;
import httpapi.QueryParams;
import httpapi.RequestUrl;
import httpapi.Timeout;

import java.util.Map;

public interface SpeechNetworkAPI {
    @NetworkRequest
    @HttpGet
    HttpCall doGet(@EnableFlag boolean enabled, @Timeout int timeoutMs, @RequestUrl String url, @QueryParams(encode=true) Map<String, String> params);

    @NetworkRequest
    @HttpPost
    HttpCall doPost(@EnableFlag boolean enabled, @Timeout int timeoutMs, @RequestUrl String url, @BodyParams() Map<String, Object> params);
}
