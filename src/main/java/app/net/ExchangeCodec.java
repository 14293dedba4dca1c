/*
 * Declares what a codec does for one HTTP exchange on a connection: writing request headers and
 * body, flushing and finishing the request, reading response headers, body and trailers, reporting
 * content length, and cancelling.
 */
package app.net;

import tls.HeaderBlock;
import tls.ResponseBuilder;

import stream.ByteSink;
import stream.ByteSource;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

public interface ExchangeCodec {
    void flushRequest();

    void writeRequestHeaders(Request request) throws IOException;

    void finishRequest();

    void cancel();

    long reportedContentLength(Response response);

    ByteSource openResponseBody(Response response);

    HeaderBlock getTrailers();

    ByteSink createRequestBody(Request request, long contentLength) throws ProtocolException;

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;

    RealConnection getConnection();
}
