package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.k;

import java.util.concurrent.Executor;

/**
 * Passes every completed task on to an OnCompleteListener on its executor; cancel() drops the listener, so a later
 * completion is not passed on.
 */
public class d<TResult> implements com.huawei.hmf.tasks.e<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    private com.huawei.hmf.tasks.g<TResult> listener;

    public d(Executor executor, com.huawei.hmf.tasks.g<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final k<TResult> task) {
        // Every completion is passed on, whatever its outcome.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                com.huawei.hmf.tasks.g<TResult> l;
                // Read under the lock, so a cancel() that ran before this point stops the call
                // even though it was already queued.
                synchronized (lock) {
                    l = listener;
                }
                if (l != null) {
                    l.onComplete(task);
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
