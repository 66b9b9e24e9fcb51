package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.k;

import java.util.concurrent.Executor;

/**
 * Passes a cancelled task on to an OnCanceledListener on its executor; cancel() drops the listener, so a later
 * completion is not passed on.
 */
public class b<TResult> implements com.huawei.hmf.tasks.e<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    private com.huawei.hmf.tasks.f listener;

    public b(Executor executor, com.huawei.hmf.tasks.f listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final k<TResult> task) {
        // Only a task whose t() is true reaches the listener; other completions are ignored here.
        if (!task.t()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                com.huawei.hmf.tasks.f l;
                // Read under the lock, so a cancel() that ran before this point stops the call
                // even though it was already queued.
                synchronized (lock) {
                    l = listener;
                }
                if (l != null) {
                    l.b();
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
