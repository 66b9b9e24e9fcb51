package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMF task API (not served): Continuation: maps a finished task to a value.
 */
public interface d<TResult, TContinuationResult> {
    TContinuationResult a(k<TResult> task) throws Exception;
}
