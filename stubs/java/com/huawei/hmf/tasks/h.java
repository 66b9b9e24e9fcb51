package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMF task API (not served): OnFailureListener.
 */
public interface h {
    void a(Exception e);
}
