// Stand-in for an obfuscated ByteDance WsChannel model (com.bytedance.common.wschannel.model.b_2): one channel's connection entry.
package com.bytedance.common.wschannel.model;

/**
 * A ws channel connection entry, filled field by field (int, int, string, int, int, string, int).
 */
public class b_2 {
    public int a;
    public int b;
    public String c;
    public int d;
    public int e;
    public String f;
    public int g;
}
