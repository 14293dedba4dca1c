/*
 * Base Runnable carrying a start delay and a repeat period; only a period above zero marks it
 * repeating, so the no-argument constructor gives a one-shot task.
 */
package com.bytedance.common.wschannel.utils;

public abstract class TimedTask implements Runnable {
  public final long delay;
  public final long period;
  public boolean repeating;

  public TimedTask() {
    this(0L, 0L);
  }

  public TimedTask(long delay, long period) {
    this.delay = delay;
    this.period = period;
    if (this.period > 0L) {
      repeating = true;
    }
  }
}
