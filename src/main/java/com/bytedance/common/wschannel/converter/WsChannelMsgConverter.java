/*
 * Translates between the wire-format Frame message and the WsChannelMsg model in both directions.
 * decodeFrame parses bytes through Frame.ADAPTER, substitutes the Frame defaults or empty strings
 * for absent fields, and copies each Header into a new MsgHeader. encodeFrame fills a FrameBuilder
 * from the message's getters, rebuilds each header through HeaderBuilder, and serializes with the
 * same adapter. Both methods are static and keep no fields of their own.
 */
package com.bytedance.common.wschannel.converter;

import com.bytedance.common.wschannel.model.Frame;
import com.bytedance.common.wschannel.model.FrameBuilder;
import com.bytedance.common.wschannel.model.Header;
import com.bytedance.common.wschannel.model.HeaderBuilder;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.squareup.wire.Wire;
import com.squareup.wire.internal.Internal;

import h6.n_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class WsChannelMsgConverter {
  public static WsChannelMsg decodeFrame(byte[] bytes) throws IOException {
    Frame frame;
    // Malformed input surfaces as the IOException thrown by the adapter; nothing in this method
    // catches it.
    frame = Frame.ADAPTER.decode(bytes);
    long seqId = Wire.get(frame.seqid, Frame.DEFAULT_SEQID).longValue();
    long logId = Wire.get(frame.logid, Frame.DEFAULT_LOGID).longValue();
    int service = Wire.get(frame.service, Frame.DEFAULT_SERVICE).intValue();
    int method = Wire.get(frame.method, Frame.DEFAULT_METHOD).intValue();
    // Wire.get returns the field itself unless it is null, so an absent header list becomes an
    // empty list, and the decoded message then gets an empty rather than null header list below.
    List<Header> headers = Wire.get(frame.headers, Collections.<Header>emptyList());
    String payloadEncoding = Wire.get(frame.payload_encoding, "");
    String payloadType = Wire.get(frame.payload_type, "");
    byte[] payload = Wire.get(frame.payload, Frame.DEFAULT_PAYLOAD).l();
    WsChannelMsg msg = new WsChannelMsg();
    msg.setLogId(logId);
    msg.setSeqId(seqId);
    msg.setService(service);
    msg.setMethod(method);
    if (headers != null && headers.size() >= 0) {
      ArrayList<WsChannelMsg.MsgHeader> msgHeaders = new ArrayList<>();
      for (Header header : headers) {
        // A missing header key or value becomes an empty string rather than null.
        String key = Wire.get(header.key, "");
        String value = Wire.get(header.value, "");
        WsChannelMsg.MsgHeader msgHeader = new WsChannelMsg.MsgHeader();
        msgHeader.setKey(key);
        msgHeader.setValue(value);
        msgHeaders.add(msgHeader);
      }
      msg.setMsgHeaders(msgHeaders);
    }
    msg.setPayloadEncoding(payloadEncoding);
    msg.setPayloadType(payloadType);
    msg.setPayload(payload);
    return msg;
  }

  public static byte[] encodeFrame(WsChannelMsg wsChannelMsg) {
    // A null message encodes to null rather than to an empty frame.
    if (wsChannelMsg == null) {
      return null;
    }
    n_2 payload;
    // A missing payload is replaced by the n_2.d constant, so the builder's payload field is never
    // null.
    if (wsChannelMsg.getPayload() != null) {
      payload = n_2.g(wsChannelMsg.getPayload());
    } else {
      payload = n_2.d;
    }
    FrameBuilder builder = new FrameBuilder();
    builder.logid = wsChannelMsg.getLogId();
    builder.seqid = wsChannelMsg.getSeqId();
    builder.service = wsChannelMsg.getService();
    builder.payload_encoding = wsChannelMsg.getPayloadEncoding();
    builder.payload_type = wsChannelMsg.getPayloadType();
    builder.payload = payload;
    builder.method = wsChannelMsg.getMethod();
    List<WsChannelMsg.MsgHeader> msgHeaders = wsChannelMsg.getMsgHeaders();
    ArrayList<Header> headers = new ArrayList<>();
    if (msgHeaders != null) {
      for (WsChannelMsg.MsgHeader msgHeader : msgHeaders) {
        HeaderBuilder headerBuilder = new HeaderBuilder();
        headerBuilder.key = msgHeader.getKey();
        headerBuilder.value = msgHeader.getValue();
        headers.add(headerBuilder.build());
      }
    }
    // Headers are attached only when at least one exists; checkElementsNotNull throws if any built
    // header in the list is null.
    if (!headers.isEmpty()) {
      Internal.checkElementsNotNull(headers);
      builder.headers = headers;
    }
    return Frame.ADAPTER.encode(builder.build());
  }
}
