package com.huawei.hmf.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the HMF task API's TaskExecutors (not served): b() runs at once on the calling
 * thread, c() posts to the main thread.
 */
public final class m {
    private static final Executor IMMEDIATE = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };

    private static final Executor UI = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    public static Executor b() {
        return IMMEDIATE;
    }

    public static Executor c() {
        return UI;
    }
}
