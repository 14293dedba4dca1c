/*
 * Hands out threads that all share the name WsChannel-frontier, logging each creation when debug
 * logging is on; each thread runs a g_2 built from 20, this factory and the given runnable, and is
 * returned unstarted.
 */
package com.bytedance.common.wschannel.utils;

import android.support.v4.media.g_2;

import com.bytedance.common.utility.Logger;

import java.util.concurrent.ThreadFactory;

public final class WsChannelThreadFactory implements ThreadFactory {
  public static final int DEFAULT_PRIORITY = 0;
  public final String threadName;

  public WsChannelThreadFactory() {
    this.threadName = "WsChannel-frontier";
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    if (Logger.debug()) {
      Logger.d("e", "creating newThread " + threadName);
    }
    return new Thread(new g_2(20, this, runnable),
        threadName);
  }
}
