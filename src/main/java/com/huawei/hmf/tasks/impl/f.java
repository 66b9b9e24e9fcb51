package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.k;

import java.util.concurrent.Executor;

/**
 * Passes a failed task's exception on to an OnFailureListener on its executor; cancel() drops the listener, so a later
 * completion is not passed on.
 */
public class f<TResult> implements com.huawei.hmf.tasks.e<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    private com.huawei.hmf.tasks.h listener;

    public f(Executor executor, com.huawei.hmf.tasks.h listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final k<TResult> task) {
        // Skipped when v() or t() is true; only the remaining outcome reaches the listener, with
        // q() as argument.
        if (task.v() || task.t()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                com.huawei.hmf.tasks.h l;
                // Read under the lock, so a cancel() that ran before this point stops the call
                // even though it was already queued.
                synchronized (lock) {
                    l = listener;
                }
                if (l != null) {
                    l.a(task.q());
                }
            }
        });
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener = null;
        }
    }
}
