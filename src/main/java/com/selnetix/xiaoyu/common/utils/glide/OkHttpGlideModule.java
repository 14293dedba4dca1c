/*
 * Under the lock of the DecoderHolder found in the instance's field a, this removes the entry
 * stored for RequestKey(0) in the RequestQueue payload and then clears the cache of the
 * CacheRegistry target. Holding that monitor keeps both steps together for any code that
 * synchronizes on the same holder.
 */
package com.selnetix.xiaoyu.common.utils.glide;

import net.PendingRequest;
import net.RequestQueue;

import glide.RequestKey;

import com.bumptech.glide.i_2;

import app.cache.CacheRegistry;

import app.decode.DecoderHolder;

import java.util.ArrayList;
import java.util.Iterator;

public class OkHttpGlideModule {
    public final void clearRequestCache(i_2 instance) {
        RequestKey requestKey = new RequestKey(0);
        DecoderHolder decoderHolder = instance.a;
        synchronized (decoderHolder) {
            Iterator it = ((ArrayList<PendingRequest>) ((RequestQueue) decoderHolder.payload).remove(requestKey)).iterator();
            while (it.hasNext()) {
                ((PendingRequest) it.next()).getClass();
            }
            ((CacheRegistry) decoderHolder.target).cache.clear();
        }
    }
}
