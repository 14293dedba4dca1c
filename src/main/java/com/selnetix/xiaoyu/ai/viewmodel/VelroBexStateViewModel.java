/*
 * Holds the practice state as an atomic integer and guards every transition through changeState.
 * changeState checks a table of allowed moves, records previousState and timestamps, and lets
 * subclasses act in beforeStateChange and afterStateChange. It then publishes the new value to
 * status and a StateEmitter. States of 9990 and above count as ended, 99 is the pause state
 * entered by pause, and the waiting flag decides whether the AI's turn ends in 29 or 31.
 * pauseStartMs and pausedElapsedMs add up the time spent outside pause and ended states.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.practice.ThrottleGate;

import velrobex.StateEmitter;

import N5.D_2;
import N5.z_2;

import app.context.AppContextHolder;

import app.common.AppUtils;

import android.content.Context;

import velrobex.VelroBexViewModel;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.crop.util.Logger2;

// 核心状态职责:
//   1. changeState: 校验合法性后切换
//   2. beforeStateChange / afterStateChange: 子类在状态变更前后处理(如刷新样式)
public class VelroBexStateViewModel extends VelroBexViewModel {
    public final D_2 stateFlow = z_2.c(0);

    //region ==================== 通用属性 ====================
    public final Context context = AppContextHolder.appContext;
    public final AtomicInteger state = new AtomicInteger(0);
    public final AtomicLong stateChangeTime = new AtomicLong();
    public int previousState;
    /**
     * Spaces out user pauses: pause refuses one while this gate's 3000 ms interval has not
     * elapsed.
     */
    public final ThrottleGate throttle = new ThrottleGate(3000L);
    /**
     * Start of the currently running time interval, or 0 while none runs; accumulateElapsed folds
     * it into pausedElapsedMs.
     */
    public long pauseStartMs;
    public long pausedElapsedMs;
    public boolean pausedByUser;
    /**
     * Allows a move to 29, and makes the next exit from a speaking state record 29 as
     * previousState.
     */
    public boolean waiting;

    public static boolean isEndedState(int s) {
        return s >= 9990;
    }

    public static boolean isModelEnded(VelroBexStateViewModel vm) {
        return isEndedState(vm.state.get());
    }

    public static boolean isAwaitState(int s) {
        return s == 21 || s == 39;
    }

    public static boolean isListeningState(int s) {
        return s == 31 || s == 35;
    }

    /**
     * 9990 is also an ended state, so entering it does not trigger onFinish in afterStateChange.
     */
    public static boolean isSpeakingState(int s) {
        return s == 2 || s == 25 || s == 9990;
    }

    public void beforeStateChange(int i, int i2) {
    }

    //region ==================== 状态管理门面 ====================

    // 所有状态变更的入口
    // 目标状态 → (条件允许) → state.set + afterStateChange
    public final boolean changeState(int targetState) {
        int oldState = this.state.get();
        Logger2.debug("changeState==>from=" + oldState + ";target=" + targetState + ";old=" + this.previousState + ";wait=" + this.waiting);

        // Staying in the same state counts as success but runs no hooks.
        if (targetState == oldState) return true;

        // From 0 any target passes. When the state before the current one was 1, moves to 21 or 31
        // pass from any current state, even an ended one.
        boolean valid = oldState == 0
                || (this.previousState == 1
                && (targetState == 21
                || targetState == 31));

        if (!valid) {
            // Examples: from 31, moves to 35 and 39 pass but 2 fails; from 1, moves to 2, 21 and
            // 31 pass; from 99, any positive target passes. Targets not listed, such as 9990 or
            // 10001, pass from any state below 9990.
            if (!isEndedState(oldState) && targetState > 0) {
                if (oldState == 99) {
                    valid = true;
                } else {
                    valid = switch (targetState) {
                        case 2 -> oldState == 1;
                        case 21 -> oldState == 31
                                || oldState == 35
                                || oldState == 39
                                || oldState == 29
                                || oldState == 1;
                        case 25 -> isAwaitState(oldState)
                                || oldState == 2
                                || oldState == 35
                                || oldState == 31;
                        // A move to 29 depends only on the waiting flag, not on the current state.
                        case 29 -> this.waiting;
                        case 31 -> oldState == 2
                                || oldState == 1
                                || oldState == 29
                                || oldState == 21
                                || oldState == 25
                                || oldState == 39;
                        case 35 -> oldState == 31;
                        case 39 -> oldState == 31
                                || oldState == 35;
                        default -> oldState < 9990;
                    };
                }
            } else {
                valid = false;
            }
        }

        if (!valid) return false;

        // Validity was decided while waiting was still set. Leaving a speaking state with the flag
        // set records 29 instead of the old state and clears the flag.
        if (isSpeakingState(oldState) && this.waiting) {
            this.waiting = false;
            this.previousState = 29;
        } else {
            this.previousState = oldState;
        }
        this.stateChangeTime.set(System.currentTimeMillis());
        this.statusChangedAt = this.stateChangeTime.get();
        // The practice's clock starts with its first state and restarts on leaving pause.
        if ((oldState == 0 || oldState == 99) && this.pauseStartMs <= 0) {
            this.pauseStartMs = System.currentTimeMillis();
        }

        // 子类在状态写入前处理
        beforeStateChange(oldState, targetState);

        // 1. 更新状态
        this.state.set(targetState);
        // status is written after beforeStateChange, so hooks there still read the old state;
        // afterStateChange runs after the StateEmitter launch is requested.
        this.status.setValue(screenStatus(targetState));
        // 2. 启动 StateEmitter 协程
        w1.a_2.K(K5.D_2.n(this), null, null, new StateEmitter(this, targetState, null), 3);
        // 3. 子类后处理
        afterStateChange(oldState, targetState);
        return true;
    }

    // AI 说完后: 已结束则收尾, 否则切到 29(等待中) 或 31
    public void onAiSpeakDone(int fromState) {
        Logger2.debug("changeStateAfterAiSpeak==>from=" + fromState + ";" + this.waiting);
        // Ended states, including 9990 reached while speaking, are finished here.
        if (isModelEnded(this)) {
            onFinish();
        } else {
            // The move to 29 is valid because this branch runs only while waiting is set;
            // afterStateChange then clears the flag.
            changeState(this.waiting ? 29 : 31);
        }
    }

    // 进入结束状态时收尾并累计时长; 进入 29 时清除等待标记
    public void afterStateChange(int oldState, int newState) {
        if (!isEndedState(newState)) {
            if (newState == 29) {
                this.waiting = false;
            }
            return;
        }
        // States above 9990 finish at once, while 9990 only adds time and leaves onFinish to
        // onAiSpeakDone.
        if (!isSpeakingState(newState)) {
            onFinish();
        }
        accumulateElapsed();
    }

    //region ==================== 暂停 ====================
    public boolean pause(boolean fromUser) {
        // Already being paused counts as success without throttling or hooks.
        if (this.state.get() == 99) return true;

        if (fromUser && !this.throttle.isIntervalElapsed()) {
            AppUtils.showMessage("暂停太频繁了");
            return false;
        }

        // changeState runs afterStateChange first, so onPause sees state 99 and accumulateElapsed
        // closes the interval.
        if (changeState(99)) {
            onPause();
            this.pausedByUser = fromUser;
            return true;
        }
        return false;
    }

    public void onFinish() {
        accumulateElapsed();
    }

    public void onPause() {
        accumulateElapsed();
    }

    /**
     * Drops the work of the current task (session, engines, files); each layer above releases what
     * it holds.
     */
    public void onTaskReset() {
    }

    public final void accumulateElapsed() {
        if (this.pauseStartMs > 0) {
            // Example: an interval opened at 10000 and closed at 15000 adds 5000 ms. The interval
            // stays closed (0) in 99 or an ended state; otherwise it reopens at the current time.
            this.pausedElapsedMs += System.currentTimeMillis() - this.pauseStartMs;
            int s = this.state.get();
            this.pauseStartMs = (s == 99 || isEndedState(s))
                    ? 0
                    : System.currentTimeMillis();
        }
    }

    public final boolean tryRecoverState() {
        int s = this.state.get();
        // Await and speaking states are handled as if the AI had finished, which moves to 29 or 31
        // or finishes; other states return false.
        if (isAwaitState(s) || isSpeakingState(s)) {
            onAiSpeakDone(s);
            return true;
        }
        return false;
    }
}
