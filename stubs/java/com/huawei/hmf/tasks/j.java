package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMF task API (not served): SuccessContinuation: maps a result to a further task.
 */
public interface j<TResult, TContinuationResult> {
    k<TContinuationResult> a(TResult result) throws Exception;
}
