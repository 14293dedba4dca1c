/*
 * Single-method callback, so a lambda taking the start request can implement it.
 */
package app.base;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;

/** Told when a home tile is about to start a practice, with the request it starts. */
public interface PracticeListener {
    void onStart(AiPracticeStartReq request);
}
