// Stand-in for an obfuscated ByteDance WsChannel model (com.bytedance.common.wschannel.model.c_2): one channel's configuration.
package com.bytedance.common.wschannel.model;

import java.util.List;
import java.util.Map;

/**
 * A ws channel configuration: extra headers, server urls and the id/key fields that follow them.
 */
public class c_2 {
    public Map<String, String> a;
    public List<String> b;
    public int c;
    public String d;
    public int e;
    public String f;
    public String g;
    public int h;
    public int i;
    public int j;
    public String k;
}
