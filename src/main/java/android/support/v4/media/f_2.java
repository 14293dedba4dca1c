/*
 * Runs one of several small tasks as a Runnable, chosen by the integer a, with b_4, c and d
 * holding that task's inputs. The largest role is a local HTTP proxy. A socket task (case 6) reads
 * one request line. For a CONNECT request it opens a tunnel through c; otherwise it forwards the
 * request through the network API in a, and b writes the status line and headers back. Case 5
 * tasks copy the bytes for tunnels and forwarded bodies, and each closes its own stream pair.
 * Other cases post a Callable's result to a consumer, pass a typeface to a font delegate, handle a
 * WebSocket open event, and forward a failure callback.
 */
package android.support.v4.media;

import app.call.ApiCall;
import app.call.ApiResponse;
import app.call.MetricsCollector;
import app.callback.ValueConsumer;
import app.common.AppUtils2;
import app.compat.ConnectionUtils;
import app.cronet.CallbackHolder;
import app.font.DataSource;
import app.http.RequestLine;
import app.media.ResponseInfo;
import app.media3.TypedHolder;
import app.mime.BodyInput;
import app.net.HeaderEntry;
import app.paging.PagingConfig;
import app.server.LocalServer;
import app.server.RequestType;
import app.server.StreamResponse;
import app.stream.FrameSink;
import app.wschannel.ChannelTiming;
import app.wschannel.HeartbeatManager;
import app.wsclient.ChannelCallback;
import app.wsclient.OkWsConnection;
import app.wsclient.OkWsListener;

import android.content.ComponentName;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.bytedance.frameworks.baselib.network.http.cronet.impl.CronetIOException;
import com.bytedance.frameworks.baselib.network.http.util.UrlUtils;
import com.bytedance.ttnet.INetworkApi;
import com.bytedance.ttnet.http.HttpRequestInfo;
import com.bytedance.ttnet.http.RequestContext;
import com.bytedance.ttnet.utils.RetrofitUtils;
import com.melveren.org.chromium.net.C_2;
import com.melveren.org.chromium.net.impl.H_2;
import com.melveren.org.chromium.net.impl.v_2;
import com.melveren.org.chromium.net.w_2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.Response;

import org.json.JSONObject;

/* Runnable whose task is selected by the field a. */
public final class f_2 implements Runnable {
    /**
     * Selects the branch of run(). Each constructor fixes it: 5 for a stream pump, 6 for a client
     * socket, 8 for the runnable/thread pair, or any value passed to the four-argument
     * constructor.
     */
    public int a;
    /**
     * First input of the selected task. Depending on a, this is the source stream, client socket,
     * Callable, consumer, frame sink, response info or wrapped runnable. It is final, so it cannot
     * be rebound after construction.
     */
    public final Object b_4;
    /**
     * Second input. Case 6 replaces it with the client socket's input stream, so it is not final.
     */
    public Object c;
    /**
     * Third input. Case 6 replaces it with the client socket's output stream, and the default
     * branch stores a new C_2 in it.
     */
    public Object d;

    /**
     * Builds a case 5 pump that copies inputStream into outputStream until end of stream. The pump
     * logs requestType when it finishes.
     */
    public f_2(InputStream inputStream, OutputStream outputStream, RequestType requestType) {
        this.a = 5;
        this.b_4 = inputStream;
        this.c = outputStream;
        this.d = requestType;
    }

    /* Writes an HTTP/1.1 status line and the given headers, leaving out body-encoding headers. */
    public static void b(OutputStream outStream, List<HeaderEntry> list, int i11, int i12) throws IOException {
        // The reason phrase is picked by nested switches on i11. A code matched by none of them,
        // such as 499, gets a single space as its phrase.
        String str;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("HTTP/");
        sb2.append("1.1");
        sb2.append(" ");
        sb2.append(i11);
        sb2.append(" ");
        switch (i11) {
            case 200:
                str = "OK";
                break;
            case 201:
                str = "Created";
                break;
            case 491:
                str = "Parse Request Failed";
                break;
            default:
                switch (i11) {
                    case 400:
                        str = "Bad Request";
                        break;
                    case 401:
                        str = "Unauthorized";
                        break;
                    case 402:
                        str = "Payment Required";
                        break;
                    case 403:
                        str = "Forbidden";
                        break;
                    case 404:
                        str = "Not Found";
                        break;
                    case 405:
                        str = "Method Not Allowed";
                        break;
                    case 406:
                        str = "Not Acceptable";
                        break;
                    case 407:
                        str = "Proxy Authentication Required";
                        break;
                    case 408:
                        str = "Request Timeout";
                        break;
                    case 409:
                        str = "Conflict";
                        break;
                    case 410:
                        str = "Gone";
                        break;
                    case 411:
                        str = "Length Required";
                        break;
                    case 412:
                        str = "Precondition Failed";
                        break;
                    case 413:
                        str = "Payload Too Large";
                        break;
                    case 414:
                        str = "URI Too Long";
                        break;
                    case 415:
                        str = "Unsupported Media Type";
                        break;
                    case 416:
                        str = "Range Not Satisfiable";
                        break;
                    case 417:
                        str = "Expectation Failed";
                        break;
                    case 418:
                        str = "I'm a teapot";
                        break;
                    default:
                        switch (i11) {
                            case 425:
                                str = "Too Early";
                                break;
                            case 426:
                                str = "Upgrade Required";
                                break;
                            case 428:
                                str = "Precondition Required";
                                break;
                            case 429:
                                str = "Too Many Requests";
                                break;
                            default:
                                switch (i11) {
                                    case 431:
                                        str = "Request Header Fields Too Large";
                                        break;
                                    case 451:
                                        str = "Unavailable For Legal Reasons";
                                        break;
                                    default:
                                        switch (i11) {
                                            case 500:
                                                str = "Internal Server Error";
                                                break;
                                            case 501:
                                                str = "Not Implemented";
                                                break;
                                            case 502:
                                                str = "Bad Gateway";
                                                break;
                                            case 503:
                                                str = "Service Unavailable";
                                                break;
                                            case 504:
                                                str = "Gateway Timeout";
                                                break;
                                            case 505:
                                                str = "HTTP Version Not Supported";
                                                break;
                                            case 506:
                                                str = "Variant Also Negotiates";
                                                break;
                                            default:
                                                switch (i11) {
                                                    case 510:
                                                        str = "Not Extended";
                                                        break;
                                                    case 511:
                                                        str = "Network Authentication Required";
                                                        break;
                                                    default:
                                                        if (i11 != 591 && i11 != 592) {
                                                            str = " ";
                                                            break;
                                                        } else {
                                                            str = "MNet Request Failed";
                                                            break;
                                                        }
                                                }
                                        }
                                }
                        }
                }
        }
        // For example, b(out, null, 591, 7) writes "HTTP/1.1 591 MNet Request Failed", then
        // x-tt-request-ua:mnet, then x-tt-mnet-err:7, then a blank line.
        sb2.append(str);
        sb2.append("\r\n");
        // A null list writes no forwarded headers. Null entries and entries with an empty name or
        // value are skipped.
        if (list != null) {
            for (HeaderEntry header : list) {
                if (header != null) {
                    String str2 = header.name;
                    if (!TextUtils.isEmpty(str2)) {
                        String str3 = header.value;
                        if (!TextUtils.isEmpty(str3)) {
                            // Content-Encoding and Content-Length are dropped in any case.
                            // Transfer-Encoding is dropped only when its value is chunked. The
                            // body that follows is copied raw until the stream closes, so upstream
                            // framing headers are not passed on.
                            if (!str2.equalsIgnoreCase("content-encoding") && !str2.equalsIgnoreCase("content-length")) {
                                if (str2.equalsIgnoreCase("transfer-encoding") && str3.equalsIgnoreCase("chunked")) {
                                    continue;
                                }
                                sb2.append(str2);
                                sb2.append(":");
                                sb2.append(str3);
                                sb2.append("\r\n");
                            }
                        }
                    }
                }
            }
        }
        // This marker header is always written, including on error replies.
        sb2.append("x-tt-request-ua:mnet\r\n");
        // An error code of zero means no x-tt-mnet-err header is written.
        if (i12 != 0) {
            sb2.append("x-tt-mnet-err:");
            sb2.append(i12);
            sb2.append("\r\n");
        }
        // The blank line ends the header block. Everything is sent in one write using the platform
        // default charset, and nothing is flushed here.
        sb2.append("\r\n");
        outStream.write(sb2.toString().getBytes());
    }

    /* Forwards a plain HTTP request through the network API and streams the reply back to the client. */
    public final void a(RequestLine requestLine) {
        // Starts empty, so an IOException while parsing headers forwards the request with no
        // headers.
        ArrayList arrayList;
        arrayList = new ArrayList();
        try {
            // Reads the header lines that follow the request line from the client input held in c.
            arrayList = AppUtils2.parseHeaders((InputStream) this.c, requestLine);
        } catch (IOException e11) {
            e11.printStackTrace();
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        Pair<String, String> pair = null;
        try {
            // Splits the request URI into a pair whose first part selects the Retrofit instance
            // and whose second is passed as the request path. Query parameters go into
            // linkedHashMap.
            pair = UrlUtils.parseUrl(requestLine.uri, linkedHashMap);
        } catch (IOException e12) {
            e12.printStackTrace();
        }
        String str = (String) pair.first;
        String str2 = (String) pair.second;
        INetworkApi iNetworkApi = (INetworkApi) RetrofitUtils.getSsRetrofit(str).b(INetworkApi.class);
        String headerValueIgnoreCase = RetrofitUtils.getHeaderValueIgnoreCase(arrayList, "Content-Type");
        String headerValueIgnoreCase2 = RetrofitUtils.getHeaderValueIgnoreCase(arrayList, "Content-Length");
        // -1 stands for an unknown length. It stays -1 when the header is missing or is not a
        // number, for example "abc".
        long j11 = -1;
        if (headerValueIgnoreCase2 != null) {
            try {
                j11 = Long.parseLong(headerValueIgnoreCase2);
            } catch (Throwable unused) {
            }
        }
        // Stays empty until a call returns. An error thrown before that reuses this empty list
        // when the error carries a status code.
        List<HeaderEntry> list = new ArrayList<>();
        try {
            RequestContext requestContext = new RequestContext();
            // The lower-cased method is mapped to a small number and then dispatched. TRACE maps
            // to 7, which no dispatch case handles, so it is thrown as unsupported and the client
            // gets 592.
            String lowerCase = requestLine.method.toLowerCase();
            ApiCall call = null;
            ApiCall headCall = null;
            int methodType;
            switch (lowerCase) {
                case "delete":
                    methodType = 5;
                    break;
                case "options":
                    methodType = 6;
                    break;
                case "get":
                    methodType = 0;
                    break;
                case "put":
                    methodType = 3;
                    break;
                case "head":
                    methodType = 1;
                    break;
                case "post":
                    methodType = 2;
                    break;
                case "patch":
                    methodType = 4;
                    break;
                case "trace":
                    methodType = 7;
                    break;
                default:
                    methodType = -1;
                    break;
            }
            switch (methodType) {
                case 0:
                    call = iNetworkApi.doGet(str2, linkedHashMap, arrayList, requestContext);
                    break;
                case 1:
                    // HEAD uses a separate call variable so that only its headers are written back
                    // and no body pump starts.
                    headCall = iNetworkApi.doHead(str2, linkedHashMap, arrayList, requestContext);
                    break;
                case 2:
                case 3:
                case 4: {
                    // Request bodies for POST, PUT and PATCH are wrapped in a StreamResponse. It
                    // receives this runner along with the client's Content-Type and the parsed
                    // length, which may be -1.
                    StreamResponse body = new StreamResponse(this, headerValueIgnoreCase, j11);
                    if ("post".equalsIgnoreCase(lowerCase)) {
                        call = iNetworkApi.doPost(str2, linkedHashMap, arrayList, requestContext, body);
                    } else if ("put".equalsIgnoreCase(lowerCase)) {
                        call = iNetworkApi.doPut(str2, linkedHashMap, arrayList, requestContext, body);
                    } else {
                        call = iNetworkApi.doPatch(str2, linkedHashMap, arrayList, requestContext, body);
                    }
                    break;
                }
                case 5:
                    call = iNetworkApi.doDelete(str2, linkedHashMap, arrayList, requestContext);
                    break;
                case 6:
                    call = iNetworkApi.doOptions(str2, linkedHashMap, arrayList, requestContext);
                    break;
                default:
                    throw new IOException("unsupported method: " + lowerCase);
            }
            if (call != null) {
                // Runs synchronously on the current pool thread. Any failure jumps to the catch
                // below, before anything has been written to the client.
                ApiResponse response = call.execute();
                list = response.raw.headers;
                if (call instanceof MetricsCollector) {
                    ((MetricsCollector) call).doCollect();
                    HttpRequestInfo httpRequestInfo = (HttpRequestInfo) response.raw.extraInfo;
                }
                // A call that returns is always answered with status 200, and the upstream
                // response headers go through the filtering in b.
                b((OutputStream) this.d, list, 200, 0);
                // Runs a pump inline on this thread. It copies the decoded response body to the
                // client output and closes both when it is done.
                new f_2(((BodyInput) response.body).in(), (OutputStream) this.d, RequestType.RESPONSE).run();
            } else if (headCall != null) {
                list = headCall.execute().raw.headers;
                b((OutputStream) this.d, list, 200, 0);
            }
        } catch (Throwable th2) {
            try {
                // Error mapping: a CronetIOException with a positive status replays that status.
                // One without a status becomes 591 carrying its internal error code. Any other
                // throwable becomes 592 with no error code.
                if (th2 instanceof CronetIOException) {
                    CronetIOException cronetIOException = (CronetIOException) th2;
                    int cronetInternalErrorCode = cronetIOException.getCronetInternalErrorCode();
                    int statusCode = cronetIOException.getStatusCode();
                    if (statusCode > 0) {
                        b((OutputStream) this.d, list, statusCode, 0);
                    } else {
                        b((OutputStream) this.d, null, 591, cronetInternalErrorCode);
                    }
                } else {
                    b((OutputStream) this.d, null, 592, 0);
                }
            } catch (Throwable th3) {
                // A failure while writing the error reply is only printed, so the original
                // throwable is still printed after it.
                th3.printStackTrace();
            }
            th2.printStackTrace();
        }
    }

    /* Opens a tunnel for a CONNECT request and pipes both directions on the thread pool. */
    public final void c(String str, RequestLine requestLine) {
        // The CONNECT headers are read and discarded so the client stream is positioned at the
        // start of the tunnelled bytes.
        try {
            AppUtils2.parseHeaders((InputStream) this.c, requestLine);
            // str is split at the first colon (char code 58). For name:8443 the host is name and
            // the port is 8443. A suffix that is not a number keeps port 443.
            String str2 = str.substring(0, str.indexOf(58));
            String substring = str.substring(str.indexOf(58) + 1);
            int i11 = 443;
            try {
                i11 = Integer.parseInt(substring);
            } catch (Throwable unused) {
            }
            // Connects synchronously. A connect failure is an IOException, so both client streams
            // are closed below.
            Socket socket = new Socket(str2, i11);
            ((OutputStream) this.d).write("HTTP/1.1 200 Connection established\r\nProxy-agent: proxy\r\n\r\n".getBytes());
            ((OutputStream) this.d).flush();
            // Two pumps run on the shared pool: remote to client tagged RESPONSE, and client to
            // remote tagged REQUEST. Each closes only the pair it copies.
            LocalServer.threadPool.submit(new f_2(socket.getInputStream(), (OutputStream) this.d, RequestType.RESPONSE));
            LocalServer.threadPool.submit(new f_2((InputStream) this.c, socket.getOutputStream(), RequestType.REQUEST));
        } catch (IOException e11) {
            e11.printStackTrace();
            // Only the client's streams are closed here. A socket that was already opened is not.
            LocalServer.closeAll(new Closeable[]{(InputStream) this.c, (OutputStream) this.d});
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.a) {
            case 0: {
                if (!k_2.b) {
                    ((h_2) this.d).a("onServiceConnected");
                    throw null;
                }
                StringBuilder sb2 = new StringBuilder("MediaServiceConnection.onServiceConnected name=");
                sb2.append((ComponentName) this.b_4);
                sb2.append(" binder=");
                sb2.append((IBinder) this.c);
                Log.d("MediaBrowserCompat", sb2.toString());
                ConnectionUtils.onConnected(((h_2) this.d).a);
                throw null;
            }
            case 1: {
                // The typeface is handed to the holder's delegate. A null delegate drops it
                // silently.
                TypedHolder typedHolder = (TypedHolder) this.b_4;
                Typeface typeface = (Typeface) this.c;
                DataSource dataSource = (DataSource) typedHolder.delegate;
                if (dataSource != null) {
                    dataSource.onFontRetrieved(typeface);
                    return;
                }
                return;
            }
            // Delivers the value in c to the consumer in b_4. Case 3 uses this branch to hop onto
            // a Handler's thread.
            case 2:
                ((ValueConsumer) this.b_4).accept(this.c);
                return;
            case 3: {
                Object obj;
                try {
                    // Any Exception from the Callable is turned into a null result, so the
                    // consumer is always called.
                    obj = ((Callable) this.b_4).call();
                } catch (Exception unused) {
                    obj = null;
                }
                ValueConsumer consumer = (ValueConsumer) this.c;
                ((Handler) this.d).post(new f_2(this, 2, consumer, obj));
                return;
            }
            case 4: {
                Logger.d("WsChannelSdk_ok", "----------onOpen--------");
                // Acts only if the sink reporting the open is still the connection's current one.
                // Opens from a replaced sink are ignored.
                if (((OkWsListener) this.d).connection.frameSink == ((FrameSink) this.b_4)) {
                    ((OkWsListener) this.d).connection.setConnectState(4);
                    OkWsConnection connection = ((OkWsListener) this.d).connection;
                    PagingConfig pagingConfig = connection.config;
                    if (pagingConfig != null) {
                        pagingConfig.onConnectionOpened();
                    }
                    // Clears pending messages of type 1 on the connection handler once the
                    // connection is open.
                    connection.handler.removeMessages(1);
                    HeartbeatManager heartbeat = ((OkWsListener) this.d).connection.heartbeat;
                    Response response = (Response) this.c;
                    Logger.d("WsChannelSdk_ok", "connect success\uff0cready to send ping");
                    ChannelTiming timing = (ChannelTiming) heartbeat.timing;
                    // The ping interval is worked out once, while startTime is still -1. A null
                    // response uses the 270000 default.
                    if (timing.startTime == -1) {
                        if (response == null) {
                            timing.startTime = 270000;
                        } else {
                            String header = response.header("Handshake-Options");
                            long j11 = -1;
                            if (header != null) {
                                // Handshake-Options is read as semicolon-separated key=value
                                // pairs. For "ping-interval=30;x=1" the interval becomes 30 * 1000
                                // = 30000 and the loop stops.
                                String[] split = header.split(";");
                                int length = split.length;
                                int i11 = 0;
                                while (i11 < length) {
                                    String str2 = split[i11];
                                    if (!TextUtils.isEmpty(str2)) {
                                        String[] split2 = str2.split("=");
                                        if ("ping-interval".equals(split2[0])) {
                                            String value = split2[1];
                                            // falls back to the default interval when the value is not a number
                                            j11 = 270000;
                                            try {
                                                // A non-numeric value leaves j11 at 270000 and the
                                                // loop carries on to any later ping-interval pair.
                                                j11 = Long.parseLong(value) * 1000;
                                                break;
                                            } catch (NumberFormatException unused2) {
                                            }
                                        }
                                    }
                                    i11++;
                                }
                            }
                            // -1 here means the header was absent or had no ping-interval entry,
                            // so the default is used.
                            if (j11 == -1) {
                                ((ChannelTiming) heartbeat.timing).startTime = 270000;
                            } else {
                                ((ChannelTiming) heartbeat.timing).startTime = j11;
                            }
                        }
                    }
                    // Pinging starts on every accepted open, whether or not the interval was just
                    // computed.
                    heartbeat.startPing();
                    ChannelCallback callback = ((OkWsListener) this.d).connection.callback;
                    if (callback != null) {
                        Response response2 = (Response) this.c;
                        Logger.d("WsChannelSdk_ok", "onOpen(): " + response2.toString());
                        IWsChannelClient iWsChannelClient = callback.client;
                        if (iWsChannelClient != null) {
                            // The client is told the state is 4 (the value just set on the
                            // connection), along with the request URL. A JSON or callback failure
                            // is only printed.
                            JSONObject jSONObject = new JSONObject();
                            try {
                                jSONObject.put("type", 1);
                                jSONObject.put("state", 4);
                                jSONObject.put("url", response2.request().a.i);
                                jSONObject.put("channel_type", 2);
                                iWsChannelClient.onConnection(jSONObject);
                            } catch (Exception e11) {
                                e11.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            case 5: {
                // copies the input stream to the output stream until end of stream
                byte[] bArr = new byte[4096];
                try {
                    while (true) {
                        // Copies in 4096-byte chunks and flushes after each write, so tunnelled
                        // data is not held back.
                        int read = ((InputStream) this.b_4).read(bArr, 0, 4096);
                        if (read == -1) {
                            return;
                        }
                        ((OutputStream) this.c).write(bArr, 0, read);
                        ((OutputStream) this.c).flush();
                    }
                } catch (Exception e12) {
                    e12.printStackTrace();
                    return;
                } finally {
                    // The finally block runs on end of stream and on error alike. It closes both
                    // streams, which ends any peer pump still reading from them.
                    ThreadPoolExecutor threadPoolExecutor = LocalServer.threadPool;
                    Logger.d("c", "finally " + ((RequestType) this.d));
                    LocalServer.closeAll(new Closeable[]{(InputStream) this.b_4, (OutputStream) this.c});
                }
            }
            case 6:
                // serves one proxy client connection
                try {
                    ((Socket) this.b_4).setSoTimeout(3000);
                    this.c = ((Socket) this.b_4).getInputStream();
                    this.d = ((Socket) this.b_4).getOutputStream();
                    RequestLine requestLine = AppUtils2.parseRequestLine((InputStream) this.c);
                    // For CONNECT the streams are not closed here, because the tunnel pumps now
                    // own them.
                    if ("CONNECT".equalsIgnoreCase(requestLine.method)) {
                        c(requestLine.uri, requestLine);
                        return;
                    } else {
                        a(requestLine);
                    }
                } catch (Throwable th2) {
                    try {
                        try {
                            // A failure parsing or serving the request is answered with 491, then
                            // the client streams are closed.
                            b((OutputStream) this.d, null, 491, 0);
                        } catch (IOException e13) {
                            e13.printStackTrace();
                        }
                        th2.printStackTrace();
                    } finally {
                        LocalServer.closeAll(new Closeable[]{(InputStream) this.c, (OutputStream) this.d});
                    }
                    return;
                }
                // After a forwarded request is answered, the connection is closed, so each socket
                // serves exactly one request.
                LocalServer.closeAll(new Closeable[]{(InputStream) this.c, (OutputStream) this.d});
                return;
            case 7:
                try {
                    // d holds the callback holder, b_4 the response info and c the w_2 value. Any
                    // Exception thrown by the listener is logged and swallowed.
                    CallbackHolder holder = (CallbackHolder) this.d;
                    ((v_2) holder.listener).A((H_2) holder.request, (ResponseInfo) this.b_4, (w_2) this.c);
                    return;
                } catch (Exception e14) {
                    Log.e("p", "Exception in onFailed method", e14);
                    return;
                }
            default:
                // When run on the thread stored in c, it only stores a new C_2 in d. On any other
                // thread it runs the wrapped runnable.
                if (Thread.currentThread() == ((Thread) this.c)) {
                    this.d = new C_2();
                    return;
                } else {
                    ((Runnable) this.b_4).run();
                    return;
                }
        }
    }

    /**
     * Generic form used for cases 0 to 4 and 7: obj goes to d, obj2 to b_4 and obj3 to c. Note
     * that this order differs from the argument order.
     */
    public f_2(Object obj, int i11, Object obj2, Object obj3) {
        this.a = i11;
        this.d = obj;
        this.b_4 = obj2;
        this.c = obj3;
    }

    /**
     * Builds a default-branch task, since 8 matches no other case.
     */
    public f_2(Runnable runnable, Thread thread) {
        this.a = 8;
        this.b_4 = runnable;
        this.c = thread;
    }

    /**
     * The int argument is ignored, so this behaves exactly like the two-argument constructor.
     */
    public f_2(Runnable runnable, Thread thread, int i) {
        this(runnable, thread);
    }

    /**
     * Builds a case 6 task. Its streams are taken from the socket only when it runs.
     */
    public f_2(Socket socket) {
        this.a = 6;
        this.b_4 = socket;
    }
}
