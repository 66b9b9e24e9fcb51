package com.huawei.hmf.tasks.impl;

import com.huawei.hmf.tasks.k;

import java.util.concurrent.Executor;

/**
 * Passes a successful task's result on to an OnSuccessListener on its executor; cancel() drops the listener, so a later
 * completion is not passed on.
 */
public class h<TResult> implements com.huawei.hmf.tasks.e<TResult> {
    private final Object lock = new Object();
    private final Executor executor;
    private com.huawei.hmf.tasks.i<TResult> listener;

    public h(Executor executor, com.huawei.hmf.tasks.i<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final k<TResult> task) {
        // Only a task whose v() is true reaches the listener, with r() as argument.
        if (!task.v()) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                com.huawei.hmf.tasks.i<TResult> l;
                // Read under the lock, so a cancel() that ran before this point stops the call
                // even though it was already queued.
                synchronized (lock) {
                    l = listener;
                }
                if (l != null) {
                    l.onSuccess(task.r());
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
