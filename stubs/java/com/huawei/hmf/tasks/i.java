package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMF task API (not served): OnSuccessListener.
 */
public interface i<TResult> {
    void onSuccess(TResult result);
}
