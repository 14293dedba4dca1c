/*
 * Each instance acts on one task fixed at construction. d() calls the task's notifyListeners by
 * name, with no arguments, through PrivateMembers, so it depends on that method keeping its name.
 */
package com.airbnb.lottie;

import java.util.concurrent.ExecutorService;

import app.motion.PrivateMembers;

/**
 * Obfuscated name of a Lottie load task in the other app version: d tells the task's listeners
 * its result; e is the executor Lottie loads on.
 */
public final class C_2 {
    public static final ExecutorService e = (ExecutorService) LottieTask.EXECUTOR;

    public final LottieTask task;

    public C_2(LottieTask task) {
        this.task = task;
    }

    public void d() {
        PrivateMembers.call(task, "notifyListeners", new Class[0]);
    }
}
