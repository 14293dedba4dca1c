/*
 * Rewrites outgoing requests and checks responses in two passes that share header names. For
 * requests, it removes duplicate query values and copies the headers. It may add a time-based
 * ticket header for hosts ending in a configured suffix, and a random X-TT-VERIFY-ID header for
 * URLs matching configured patterns. For responses, it forwards command headers to a listener,
 * copies response headers into the request context, reports session cookies from suffix hosts, and
 * checks whether the verify id came back unchanged. Each stage's elapsed uptime goes into the
 * request's metrics, and most stages print and swallow their own errors.
 */
package app.net2;

import support.FileUtils;

import http.RequestMetrics;
import http.ResponseWrapper;

import client.ClientRequest;
import client.ClientResponse;
import client.PipelineState;
import client.RequestBuilder;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.frameworks.baselib.network.http.exception.CdnCacheVerifyException;
import com.bytedance.frameworks.baselib.network.http.parser.CookieParser;
import com.bytedance.frameworks.baselib.network.http.retrofit.BaseSsInterceptor;
import com.bytedance.frameworks.baselib.network.http.util.URIUtils;
import com.bytedance.frameworks.baselib.network.http.util.UrlBuilder;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.ttnet.http.HttpRequestInfo;
import com.bytedance.ttnet.http.RequestContext;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.net.rules.RuleConfig;
import app.net.rules.UrlPatternMatcher;

import org.json.JSONObject;

import util.StringHelper;

public final class SsRequestInterceptor extends BaseSsInterceptor {

    /**
     * Volatile so a value set on another thread is seen by the next request; when false the
     * extra-header step is skipped entirely.
     */
    public static volatile boolean enableExtraHeaders = false;

    public SsRequestInterceptor() {
    }

    @Override
    public final ClientRequest intercept(ClientRequest originalRequest) throws IOException {
        // The base interceptor runs first; if it yields null, null is returned at once and no
        // rewriting, headers or metrics happen.
        ClientRequest request = super.intercept(originalRequest);
        if (request == null) {
            return null;
        }
        // Each stage below reads uptimeMillis before and after itself, so each duration covers
        // only that stage and is not affected by wall-clock changes.
        long startInterceptTime = SystemClock.uptimeMillis();
        RequestBuilder builder = request.newBuilder();
        String finalUrl = request.url;
        // Drop repeated values of the same query parameter and rebuild the URL.
        try {
            if (!StringHelper.isEmpty(finalUrl)) {
                LinkedHashMap<String, List<String>> queryParamMap = new LinkedHashMap();
                // The parser fills the map with every value of each query key; a null result
                // leaves finalUrl as the original URL.
                Pair<String, String> parts = UrlUtils.parseUrlWithValueList(finalUrl, queryParamMap);
                if (parts != null) {
                    if (!queryParamMap.isEmpty()) {
                        for (Map.Entry<String, List<String>> entry : queryParamMap.entrySet()) {
                            if (entry != null) {
                                List<String> values = entry.getValue();
                                if (values != null && !values.isEmpty()) {
                                    // A LinkedHashSet plus iterator removal keeps first
                                    // occurrences in order: a=1&a=1&a=2&b=3 keeps a as {1, 2} and
                                    // b as {3}.
                                    Set<String> seenValues = new LinkedHashSet();
                                    Iterator<String> it = values.iterator();
                                    while (it.hasNext()) {
                                        String value = it.next();
                                        if (seenValues.contains(value)) {
                                            it.remove();
                                        } else {
                                            seenValues.add(value);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The URL is rebuilt from the two parsed parts joined together, then every
                    // kept value is added back in the map's insertion order.
                    UrlBuilder urlBuilder = new UrlBuilder((String) parts.first + (String) parts.second);
                    if (!queryParamMap.isEmpty()) {
                        for (Map.Entry<String, List<String>> entry : queryParamMap.entrySet()) {
                            // Entries with a null key, or with no values left, add no parameter.
                            if (entry != null && entry.getKey() != null) {
                                List<String> values = entry.getValue();
                                if (values != null && !values.isEmpty()) {
                                    for (String value : values) {
                                        urlBuilder.addParam(entry.getKey(), value);
                                    }
                                }
                            }
                        }
                    }
                    finalUrl = urlBuilder.build();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // The URL is set even when unchanged, so the built request always carries finalUrl.
        builder.url(finalUrl);
        RequestMetrics metrics = request.metrics;
        if (metrics != null) {
            metrics.urlDedupDuration = SystemClock.uptimeMillis() - startInterceptTime;
        }

        long startHeaderTime = SystemClock.uptimeMillis();
        // A new list, so headers added below never touch the original request's list; the builder
        // receives it at the end.
        List<PipelineState> headers = new ArrayList();
        if (request.headers != null) {
            headers.addAll(request.headers);
        }

        try {
            if (enableExtraHeaders) {
                List<Pair<String, String>> extraHeaders = new LinkedList();
                if (!extraHeaders.isEmpty()) {
                    for (Pair<String, String> extra : extraHeaders) {
                        if (extra != null) {
                            headers.add(new PipelineState((String) extra.first, (String) extra.second));
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        metrics = request.metrics;
        if (metrics != null) {
            metrics.extraHeaderDuration = SystemClock.uptimeMillis() - startHeaderTime;
        }

        long startTicketTime = SystemClock.uptimeMillis();
        try {
            String requestTicket = null;
            // The ticket is the current wall-clock time in milliseconds, sent only when the ticket
            // flag is on and the host ends with the configured suffix.
            if (FileUtils.reqTicketEnabled) {
                try {
                    // A URL without a parsable host throws inside this inner try, leaving the
                    // ticket null so no header is added.
                    if (URIUtils.safeCreateUri(finalUrl).getHost().endsWith(FileUtils.hostSuffix())) {
                        requestTicket = String.valueOf(System.currentTimeMillis());
                    }
                } catch (Throwable ignore) {
                    // ignored
                }
            }
            if (!StringHelper.isEmpty(requestTicket)) {
                headers.add(new PipelineState("X-SS-REQ-TICKET", requestTicket));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }

        metrics = request.metrics;
        if (metrics != null) {
            metrics.ticketHeaderDuration = SystemClock.uptimeMillis() - startTicketTime;
        }

        long startCdnTime = SystemClock.uptimeMillis();
        // When rules are off no verify header is added, and the response pass skips its verify
        // check too, as it reads the same flag.
        if (RuleConfig.enabled) {
            try {
                URI uri = URIUtils.safeCreateUri(finalUrl);
                String verifyId = null;
                // The read lock is held for the whole pattern scan and released in finally, even
                // if a matcher throws.
                RuleConfig.readLock.lock();
                try {
                    for (UrlPatternMatcher matcher : RuleConfig.patterns) {
                        if (matcher.matchesUri(uri)) {
                            // The first matching pattern ends the scan; this fresh random UUID is
                            // what the response pass compares against.
                            verifyId = UUID.randomUUID().toString();
                            break;
                        }
                    }
                } finally {
                    RuleConfig.readLock.unlock();
                }
                if (!TextUtils.isEmpty(verifyId)) {
                    headers.add(new PipelineState("X-TT-VERIFY-ID", verifyId));
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        metrics = request.metrics;
        if (metrics != null) {
            metrics.verifyIdHeaderDuration = SystemClock.uptimeMillis() - startCdnTime;
        }

        // Replaces the builder's headers with the collected list, which holds the original headers
        // followed by any added ones.
        builder.headers = headers;
        return builder.build();
    }

    @Override
    public final void intercept(ClientRequest request, ResponseWrapper response) throws Exception {
        // The response pass also runs the base first, and does nothing further when the request or
        // response is null.
        super.intercept(request, response);
        if (request != null && response != null) {
            ClientResponse rawResponse = response.raw;
            long processTime = SystemClock.uptimeMillis();

            try {
                // The listener is looked up again for each use. All values of headers named by its
                // key go to it as one list, and only when at least one such header exists.
                if (NetworkParams.getCommandListener() != null) {
                    String headerKey = NetworkParams.getCommandListener().getHeaderKey();
                    if (!StringHelper.isEmpty(headerKey)) {
                        List<PipelineState> cmdHeaders = rawResponse.headersNamed(headerKey);
                        if (cmdHeaders != null && cmdHeaders.size() > 0) {
                            ArrayList<String> commands = new ArrayList();
                            for (PipelineState h : cmdHeaders) {
                                commands.add(h.value);
                            }
                            NetworkParams.getCommandListener().onCommandReceived(commands);
                        }
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            RequestMetrics metrics = request.metrics;
            if (metrics != null) {
                metrics.commandHeaderDuration = SystemClock.uptimeMillis() - processTime;
            }

            long processTime2 = SystemClock.uptimeMillis();
            HttpRequestInfo reqInfo = null;
            Object info = rawResponse.extraInfo;
            // reqInfo is set whenever the extra info is an HttpRequestInfo; headers are copied
            // only when it also has a request context.
            if (info instanceof HttpRequestInfo) {
                reqInfo = (HttpRequestInfo) info;
                if (reqInfo.reqContext != null) {
                    JSONObject headerJson = new JSONObject();
                    List headers = rawResponse.headers;
                    for (int j = 0; j < headers.size(); ++j) {
                        try {
                            PipelineState header = (PipelineState) headers.get(j);
                            if (header != null && !TextUtils.isEmpty(header.name)) {
                                // Names are upper-cased and JSONObject.put overwrites, so for
                                // repeated names such as two Set-Cookie headers only the last
                                // value remains under SET-COOKIE. Each header has its own try, so
                                // a failing header skips only itself.
                                headerJson.put(header.name.toUpperCase(), header.value);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    RequestContext reqContext = (RequestContext) reqInfo.reqContext;
                    reqContext.headers = headerJson;
                    reqContext.status = rawResponse.status;
                    reqContext.remoteIp = reqInfo.remoteIp;
                }
            }

            try {
                request.firstHeader("X-SS-REQ-TICKET");
                rawResponse.firstHeader("X-SS-REQ-TICKET");
            } catch (Throwable t) {
                t.printStackTrace();
            }

            try {
                String originUrl = request.url;
                Uri finalUri = Uri.parse(originUrl);
                // For other hosts the session-cookie report below is skipped. A URL with no host
                // throws here, and the catch below lets processing go on.
                if (finalUri.getHost().endsWith(FileUtils.hostSuffix())) {
                // Each Set-Cookie header is checked for both session cookie names. Every pair that
                // yields a value sends its own report, so one response can report several times.
                String[] cacheCheckKeys = new String[]{"Set-Cookie"};
                String[] targetParams = new String[]{"sessionid", "tt_sessionid"};
                List<PipelineState> cookies = rawResponse.headersNamed(cacheCheckKeys[0]);
                if (cookies != null && cookies.size() > 0) {
                    String sessionId = null;
                    for (PipelineState cookie : cookies) {
                        for (String param : targetParams) {
                            sessionId = CookieParser.getSpecialCookie(cookie.value, param);
                            // The debug log records only whether each cookie was set, never its
                            // value.
                            if (Logger.debug()) {
                                Logger.d("SsOkHttpClient", param + (StringHelper.isEmpty(sessionId) ? " not set" : " set"));
                            }
                            if (!StringHelper.isEmpty(sessionId)) {
                                int status = rawResponse.status;
                                boolean reqTicketUnmatch = reqInfo.reqTicketUnmatch;
                                JSONObject rejectInfo = new JSONObject();
                                try {
                                    // A failure while reading the query only drops url_query; the
                                    // rest of the report is still built.
                                    String queryString = finalUri.getEncodedQuery();
                                    if (!StringHelper.isEmpty(queryString)) {
                                        rejectInfo.put("url_query", queryString);
                                    }
                                } catch (Throwable ignore) {
                                }

                                if (!StringHelper.isEmpty(reqInfo.remoteIp)) {
                                    rejectInfo.put("remote_ip", reqInfo.remoteIp);
                                }

                                List costomHeaders = rawResponse.headers;
                                if (costomHeaders != null) {
                                    rejectInfo.put("header_list", costomHeaders.toString());
                                }

                                // The reported URL has its query cut off, so one ending in
                                // path?x=1 is reported ending in path; a URL without '?' is
                                // reported whole.
                                int queryIndex = originUrl.indexOf("?");
                                if (queryIndex == -1) {
                                    queryIndex = originUrl.length();
                                }

                                FileUtils.onSessionCookie(originUrl.substring(0, queryIndex), status, reqTicketUnmatch, rejectInfo);
                            }
                        }
                    }
                }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }

            metrics = request.metrics;
            if (metrics != null) {
                metrics.responseInfoDuration = SystemClock.uptimeMillis() - processTime2;
            }

            long cdnVerifyStart = SystemClock.uptimeMillis();
            // CDN check outcomes: when no id was sent, cdnVerifyValue is left untouched. An id
            // sent but not echoed gives 1, an echo with a different value gives 3, and the same
            // value gives 2.
            if (RuleConfig.enabled) {
                if (reqInfo == null) {
                    // Without request info there is nowhere to record the outcome, so only a
                    // warning is logged.
                    Logger.w("CDN_CACHE_VERIFY", "Req info is null");
                } else {
                    PipelineState requestId = request.firstHeader("X-TT-VERIFY-ID");
                    String idStr = requestId != null ? requestId.value : null;
                    requestId = rawResponse.firstHeader("X-TT-VERIFY-ID");
                    String verifyIdStr = requestId != null ? requestId.value : null;
                    if (idStr != null) {
                        if (verifyIdStr == null) {
                            reqInfo.cdnVerifyValue = 1;
                            Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify accessible");
                        } else if (!idStr.equals(verifyIdStr)) {
                            reqInfo.cdnVerifyValue = 3;
                            Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify fail");

                            // On a mismatch the body stream is closed first; a close failure is
                            // only logged, and the exception below is thrown either way.
                            try {
                                rawResponse.body.in().close();
                            } catch (Throwable t) {
                                t.printStackTrace();
                                Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify stream close fail:" + t.toString());
                            }
                        } else {
                            reqInfo.cdnVerifyValue = 2;
                            Logger.w("CDN_CACHE_VERIFY", "Cdn cache verify success");
                        }

                        if (reqInfo.cdnVerifyValue == 3) {
                            // This throw is outside any catch, so it reaches the caller of
                            // intercept and the CDN duration below is not recorded for that
                            // response.
                            throw new CdnCacheVerifyException("Fail to verify cdn cache");
                        }
                    }
                }
            }

            metrics = request.metrics;
            if (metrics != null) {
                metrics.cdnVerifyDuration = SystemClock.uptimeMillis() - cdnVerifyStart;
            }

        }
    }
}
