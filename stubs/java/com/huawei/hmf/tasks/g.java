package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMF task API (not served): OnCompleteListener.
 */
public interface g<TResult> {
    void onComplete(k<TResult> task);
}
