// Stand-in for an obfuscated ByteDance WsChannel model (com.bytedance.common.wschannel.model.a_2): the channel a parcel names.
package com.bytedance.common.wschannel.model;

import android.os.Parcel;

/**
 * Names one ws channel by its id.
 */
public class a_2 {
    /** Channel id. */
    public int a;

    public a_2(Parcel in) {
        a = in.readInt();
    }
}
