package com.huawei.hmf.tasks;

/**
 * Stand-in for the HMF task API (not served): OnCanceledListener.
 */
public interface f {
    void b();
}
