// Stand-in for ByteDance WsChannel's message model (com.bytedance.common.wschannel.model.WsChannelMsg), which no Maven registry serves.
package com.bytedance.common.wschannel.model;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/**
 * One frame of the ws channel: ids, service and method, headers and payload, read back from a
 * parcel in the order it was written.
 */
public class WsChannelMsg {
    public long seqId;
    public long logId;
    public int service;
    public int method;
    public List<MsgHeader> msgHeaders = new ArrayList<>();
    public String payloadEncoding;
    public String payloadType;
    public byte[] payload;
    public int channelId;

    public WsChannelMsg(Parcel in) {
        seqId = in.readLong();
        logId = in.readLong();
        service = in.readInt();
        method = in.readInt();
        int headerCount = in.readInt();
        for (int i = 0; i < headerCount; i++) {
            MsgHeader header = new MsgHeader();
            header.key = in.readString();
            header.value = in.readString();
            msgHeaders.add(header);
        }
        payloadEncoding = in.readString();
        payloadType = in.readString();
        payload = in.createByteArray();
        channelId = in.readInt();
    }

    /** One key/value header of a frame. */
    public static class MsgHeader {
        public String key;
        public String value;
    }
}
