package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMF task API (not served): ExecuteResult, a listener wrapper that a task
 * completes, or that is cancelled first.
 */
public interface e<TResult> {
    void onComplete(k<TResult> task);

    void cancel();
}
