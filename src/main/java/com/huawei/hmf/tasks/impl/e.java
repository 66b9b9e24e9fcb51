package com.huawei.hmf.tasks.impl;

/**
 * The counter behind Tasks.whenAllComplete: each task reports once, by success, failure or
 * cancellation, and when the last of count tasks has reported the task is completed with null,
 * whatever the outcomes were.
 */
public class e<TResult> implements com.huawei.hmf.tasks.i<TResult>, com.huawei.hmf.tasks.h, com.huawei.hmf.tasks.f {
    private final Object lock = new Object();
    private final TaskImpl<Void> task;
    private int count;

    public e(int count, TaskImpl<Void> task) {
        this.count = count;
        this.task = task;
    }

    private void done() {
        synchronized (lock) {
            // Decremented under the lock, so each report counts once even across threads; only the
            // one reaching zero completes the task.
            if (--count != 0) {
                return;
            }
        }
        task.setResult(null);
    }

    @Override
    public void onSuccess(TResult result) {
        done();
    }

    @Override
    public void a(Exception e) {
        done();
    }

    @Override
    public void b() {
        done();
    }
}
